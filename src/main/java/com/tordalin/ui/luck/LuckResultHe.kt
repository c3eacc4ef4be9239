package com.tordalin.ui.luck

/**
 * Plain value holder; equality and copy are generated from all six fields.
 */
data class LuckResultHe(
    val color: String,//颜色
    val isDividingLine: Boolean,//是否分割线
    val isDottedLine: Boolean,//是否点线
    val isTwoLines: Boolean,//是否两行
    val list: List<LuckResultHeItem>,//文字集合
    val title: String,//标题
) {
    data class LuckResultHeItem(
        val index: Int,//位置
        val name: String//名称
    )
}
