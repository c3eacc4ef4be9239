/*
 * Gson model for one entry in the message list, with its name, latest title and most recent date.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

class MsgItemData {
    @SerializedName("MessageName") var messageName: String? = null

    /**
     * Stays false when the JSON omits IsNewMessage.
     */
    @SerializedName("IsNewMessage") var isNewMessage = false
    @SerializedName("MessageTitle") var messageTitle: String? = null

    // 消息类型，取值见 MsgType
    @SerializedName("MessageType") var messageType: Int? = null
    @SerializedName("RecentDate") var recentDate: String? = null
}
