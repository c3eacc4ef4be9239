package com.tordalin.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PostAnniversaryDayListItem(
    var AnniversaryDay: String = "",
    var AnniversaryDayBg: String = "",            //背景
    var AnniversaryDayId: String = "",            //纪念日ID
    var AnniversaryDayName: String = "",          //纪念日名称
    var AfterDay: Int = 0,        // 天数
    var RemainDay: String = "",  //剩余的天数
    var IsRed: Boolean = false
    ):MultiItemEntity {
    override fun getItemType(): Int {
        // An empty AnniversaryDayId gives type 1, otherwise 0; default-built items are type 1.
        return if(AnniversaryDayId.isNullOrEmpty()){ 1 }else{ 0 }

    }
}
