package com.tordalin.entity

/**
 * The message list stays null until set, so callers must handle null as well as empty.
 */
class MsgData : PageData() {
    var MessageData: List<MsgItemData>? = null
}
