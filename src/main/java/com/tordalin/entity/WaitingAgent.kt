/*
 * Holds a Gson-mapped JSON record like Waiting, with order title and remark fields in place of its
 * pay type and money text fields. It is Serializable for Java serialization.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, so a decoded record can be edited in place. Changing one also
 * changes the record's equals and hashCode.
 */
data class WaitingAgent(
        @SerializedName("DetailMoneyPayTime") var detailMoneyPayTime: String,
        @SerializedName("DetailMoneyPayTimeContent") var detailMoneyPayTimeContent: String,
        @SerializedName("GiftStatus") var giftStatus: String,
        @SerializedName("GiftStatusContent") var giftStatusContent: String,
        @SerializedName("OrderTitle") var orderTitle: String,
        @SerializedName("OrderId") var orderId : String,
        @SerializedName("ImageSrc") var imageSrc: String,
        @SerializedName("Name") var name: String,
        @SerializedName("MiddleTitle") var middleTitle: String,
        @SerializedName("OrderRemarkTitle") var orderRemarkTitle: String,
        @SerializedName("OrderRemarkTip") var orderRemarkTip: String,
        @SerializedName("OrderRemark") var orderRemark : String,
        @SerializedName("Title") var title: String ) : Serializable
