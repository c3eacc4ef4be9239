/*
 * Outcome of a message-list load that MsgViewModel sends to dataLive.
 */
package com.tordalin.ui.msg

import com.tordalin.entity.MsgData

data class MsgState(
    val success: Boolean,
    val throwable: Throwable?,
    val data: MsgData?
)
