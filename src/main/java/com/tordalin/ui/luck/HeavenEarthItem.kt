package com.tordalin.ui.luck

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * @param title1 标题1
 * @param title2 标题2
 * @param heavenStem 天干 【年干，月干，时干】
 * @param earthBranch 地支 【年支，月支，时支】
 * @param isBirthday 是否是生日
 * @param type 表格 单元的类型 全部初始化 0
 */
@Parcelize
data class HeavenEarthItem(
    val title1: String, //标题1 【年，月，日，时】
    val title2: String, //标题2 【年干支，月干支，日干支，时干支】
    val heavenStem: HeavenEarthItemChild, //天干 【年干，月干，时干】
    val earthBranch: HeavenEarthItemChild,//地支 【年支，月支，时支】
    var isBirthday: Boolean = false,  //是否是生日
    var isCurrentDecadeFortune: Boolean = false,  //是否是当前的大运
    var isToday: Boolean = false,  //是否是当前的流年、月、日

    var type: Int = 0
) : Parcelable, MultiItemEntity {

    /**
     * The multi-item adapter reads this to pick the cell layout; it follows the mutable type
     * field, so reassigning type changes the view type.
     */
    override val itemType: Int
        get() =   type
}
