package com.tordalin.entity

class MsgItemData {
    var MessageName: String? = null

    /**
     * Defaults to false, so an item without the flag reads as not new.
     */
    var IsNewMessage = false
    var MessageTitle: String? = null

    // 消息类型，取值见 MsgType
    var MessageType: Int? = null
    var RecentDate: String? = null
}
