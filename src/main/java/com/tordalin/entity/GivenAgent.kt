/*
 * Holds one gift order record read from JSON. The pay time and the gift status each have a
 * separate companion Content text, and the other fields carry image, recipient and title or remark
 * strings.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the PascalCase key in its SerializedName annotation. Every field
 * is a non-null String with no default, and Serializable lets the object be put in an Intent or
 * Bundle.
 */
data class GivenAgent (
    @SerializedName("DetailMoneyPayTime") var detailMoneyPayTime: String,

    @SerializedName("DetailMoneyPayTimeContent") var detailMoneyPayTimeContent: String,

    // 礼物状态
    @SerializedName("GiftStatus") var giftStatus: String,

    @SerializedName("GiftStatusContent") var giftStatusContent: String,

    // 礼物图片路径
    @SerializedName("ImageSrc") var imageSrc: String,

    // 礼物名称
    @SerializedName("Name") var name: String,

    @SerializedName("OrderId") var orderId: String,

    @SerializedName("OrderTitle") var orderTitle: String,

    @SerializedName("ReceivedDate") var receivedDate: String,

    // 收礼人头像
    @SerializedName("ReceivedIconPath") var receivedIconPath: String,

    // 获取人姓名
    @SerializedName("ReceivedUsername") var receivedUsername: String,

    // 代赠人中间标题
    @SerializedName("MiddleTitle") var middleTitle: String,

    // 代赠人备注说明 描述
    @SerializedName("OrderRemarkTip") var orderRemarkTip: String,

    // 代赠人备注说明
    @SerializedName("OrderRemark") var orderRemark: String,

    // 代赠人加粗标题
    @SerializedName("Title") var title: String,

    ) : Serializable
