package com.tordalin.entity

/**
 * These are mutable vars in a data class, so changing one alters equals and hashCode.
 */
data class MsgInfoItem(
    var CreatedDate: String,
    var MessageId: String,
    var MessageType: Int,
    var NoticeContent: String,
    var NoticeTitle: String,
    var ProductId: String,
    var ProductType: String,
    var RedSign: Boolean
)
