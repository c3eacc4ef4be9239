/*
 * Holds one given-gift record as an immutable value that Gson fills from JSON and that Java
 * serialization can write out whole.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a capitalized JSON key to its property, so properties can be renamed
 * freely but key strings must match the payload; Gson bypasses Kotlin null checks, so a missing
 * key leaves a non-null String holding null.
 */
data class Given (@SerializedName("DetailMoneyPayTime") val detailMoneyPayTime: String,
             @SerializedName("DetailMoneyPayTimeContent") val detailMoneyPayTimeContent: String,
             @SerializedName("DetailMoneyPayType") val detailMoneyPayType: String,
             @SerializedName("DetailMoneyPayTypeContent") val detailMoneyPayTypeContent: String,
             @SerializedName("DetailMoneyText") val detailMoneyText: String,
             @SerializedName("DetailMoneyTextContent") val detailMoneyTextContent: String,
             @SerializedName("GiftStatus") val giftStatus: String,
             @SerializedName("GiftStatusContent") val giftStatusContent: String,
             @SerializedName("ImageSrc") val imageSrc: String,
             @SerializedName("Name") val name: String,
             @SerializedName("ReceivedDate") val receivedDate: String,
             @SerializedName("ReceivedIconPath") val receivedIconPath: String,
             @SerializedName("ReceivedUsername") val receivedUsername:String,
             @SerializedName("MiddleTitle") val middleTitle:String,
             @SerializedName("Title") val title:String):Serializable{
}
