/*
 * Holds one gift card agent type entry, each property read from a capitalized JSON key. Data-class
 * equality compares all five fields, which the list's contains and indexOf rely on.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MyGiftCardAgentTypeListItem(
    @SerializedName("BuyDate") val buyDate: String,
    @SerializedName("Content") val content: String,
    @SerializedName("IconImage") val iconImage: String,
    @SerializedName("Id") val id: String,
    @SerializedName("PriceTitle") val priceTitle: String
) : Serializable
