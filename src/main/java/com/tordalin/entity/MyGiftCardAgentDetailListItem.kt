/*
 * Describes one gift card agent entry read from JSON by Gson, with nested GivenAgent and
 * WaitingAgent objects under the Given and Waiting keys. All fields are vars, so they can change
 * after parsing.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MyGiftCardAgentDetailListItem(
    @SerializedName("ImageSrcSmall") var imageSrcSmall:String,
    @SerializedName("Name") var name:String,
    @SerializedName("OrderId") var orderId:String,
    @SerializedName("Title") var title:String,
    @SerializedName("SendStatusIcon") var sendStatusIcon:String,
    @SerializedName("StatusTitle") var statusTitle:String, 
    @SerializedName("ReceivedUsername") var receivedUsername:String,
    @SerializedName("Given") var given:GivenAgent,
    @SerializedName("Waiting") var waiting:WaitingAgent
):Serializable {
}
