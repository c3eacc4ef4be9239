/*
 * Holds one record decoded from JSON: Gson maps each capitalized JSON key onto a camelCase String
 * property through @SerializedName, and Serializable lets Java serialization write the record.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are read-only Strings, so a changed record must be made with copy().
 * Each annotation key must match the JSON spelling exactly.
 */
data class Waiting(
        @SerializedName("DetailMoneyPayTime") val detailMoneyPayTime: String,
        @SerializedName("DetailMoneyPayTimeContent") val detailMoneyPayTimeContent: String,
        @SerializedName("DetailMoneyPayType") val detailMoneyPayType: String,
        @SerializedName("DetailMoneyPayTypeContent") val detailMoneyPayTypeContent: String,
        @SerializedName("DetailMoneyText") val detailMoneyText: String,
        @SerializedName("DetailMoneyTextContent") val detailMoneyTextContent: String,
        @SerializedName("GiftStatus") val giftStatus: String,
        @SerializedName("OrderId") val orderId: String,
        @SerializedName("GiftStatusContent") val giftStatusContent: String,
        @SerializedName("ImageSrc") val imageSrc: String,
        @SerializedName("Name") val name: String,
        @SerializedName("MiddleTitle") val middleTitle : String,
        @SerializedName("Title") val title: String ): Serializable
