package com.tordalin.ui.eat

/**
 * 可编辑的拍照所用到的food列表
 */
data class EatCameraFoodListItem(
    /**
     * name
     */
    var name: String,

    /**
     * nameId
     */
    val nameId: String,

    /**
     * 克数
     */
    var weight: Float = 0f,

    /**
     * 克数输入框里面的内容
     */
    var weightStr: String = "",
)
