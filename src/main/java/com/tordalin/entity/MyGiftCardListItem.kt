/*
 * Holds one gift card row mapped from capitalized JSON keys, including nested Given, Received and
 * Waiting objects. Because the class is Serializable, those nested types must also be serializable
 * for Java serialization of a row to succeed.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MyGiftCardListItem(
    @SerializedName("ImageSrcSmall") val imageSrcSmall: String,
    @SerializedName("Name") val name: String,
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("Title") val title: String,
    @SerializedName("SendStatusIcon") val sendStatusIcon: String,
    @SerializedName("ReceivedUsername") val receivedUsername: String,
    @SerializedName("Given") val given: Given,
    @SerializedName("Received") val received: Received,
    @SerializedName("Waiting") val waiting: Waiting
) : Serializable
