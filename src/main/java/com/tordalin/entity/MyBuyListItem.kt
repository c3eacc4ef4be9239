/*
 * Carries one purchase record read from JSON by Gson, where each annotated property takes the
 * capitalized key named in its annotation. ImageSrcSmall and Title have no annotation, so Gson
 * matches them by their own property names. Every field is a String, so implementing Serializable
 * lets a whole record be written by Java serialization.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MyBuyListItem(
    @SerializedName("CardText") val cardText: String,
    @SerializedName("DetailMoneyPayTime") val detailMoneyPayTime: String,
    @SerializedName("DetailMoneyPayTimeContent") val detailMoneyPayTimeContent: String,
    @SerializedName("DetailMoneyPayType") val detailMoneyPayType: String,
    @SerializedName("DetailMoneyPayTypeContent") val detailMoneyPayTypeContent: String,
    @SerializedName("DetailMoneyText") val detailMoneyText: String,
    @SerializedName("DetailMoneyTextContent") val detailMoneyTextContent: String,
    @SerializedName("ImageSrc") val imageSrc: String,
    val ImageSrcSmall: String,
    @SerializedName("ListGlobalPayAmount") val listGlobalPayAmount: String,
    @SerializedName("ListPayDate") val listPayDate: String,
    @SerializedName("Name") val name: String,
    val Title: String,
    @SerializedName("CardName") val cardName: String,
    @SerializedName("CardTitle") val cardTitle: String
):Serializable
