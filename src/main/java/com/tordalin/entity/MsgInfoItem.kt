/*
 * Gson model for one message notice, holding its title, content, creation time, message type and
 * linked product.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON key given in its SerializedName annotation.
 */
data class MsgInfoItem(
    @SerializedName("CreatedDate") var createdDate: String,
    @SerializedName("MessageId") var messageId: String,
    @SerializedName("MessageType") var messageType: Int,
    @SerializedName("NoticeContent") var noticeContent: String,
    @SerializedName("NoticeTitle") var noticeTitle: String,
    @SerializedName("ProductId") var productId: String,
    @SerializedName("ProductType") var productType: String,
    @SerializedName("RedSign") var redSign: Boolean
)
