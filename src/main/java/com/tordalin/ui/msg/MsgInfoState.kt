/*
 * Outcome of a message-detail load: success flag, error, and payload.
 */
package com.tordalin.ui.msg

import com.tordalin.entity.MsgInfoData

data class MsgInfoState(
    val success: Boolean,
    val throwable: Throwable?,
    val data: MsgInfoData?
)
