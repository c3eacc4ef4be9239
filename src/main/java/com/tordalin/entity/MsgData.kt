/*
 * Gson model for one page of message summaries, adding them to PageData.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

class MsgData : PageData() {
    @SerializedName("MessageData") var messageData: List<MsgItemData>? = null
}
