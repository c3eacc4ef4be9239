/*
 * Gson-parsed anniversary day entry that also serves as a multi-type adapter item; its item type
 * depends only on whether an anniversary id is present.
 */
package com.tordalin.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class PostAnniversaryDayListItem(
    @SerializedName("AnniversaryDay") var anniversaryDay: String = "",
    @SerializedName("AnniversaryDayBg") var anniversaryDayBg: String = "",            //背景
    @SerializedName("AnniversaryDayId") var anniversaryDayId: String = "",            //纪念日ID
    @SerializedName("AnniversaryDayName") var anniversaryDayName: String = "",          //纪念日名称
    @SerializedName("AfterDay") var afterDay: Int = 0,        // 天数
    var RemainDay: String = "",  //剩余的天数
    @SerializedName("IsRed") var isRed: Boolean = false
    ):MultiItemEntity {
    override val itemType: Int get() {
        // An entry parsed without AnniversaryDayId keeps the empty default and yields type 1; any
        // non-empty id, such as "5", yields 0.
        return if(anniversaryDayId.isNullOrEmpty()){ 1 }else{ 0 }

    }
}
