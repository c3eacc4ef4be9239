package com.tordalin.http

import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.toast

object NetErrorUtil {

    /**
     * Shows the request error as a toast. A cancelled request gives an empty message and shows
     * nothing.
     */
    fun doFailure(e: Throwable) {
        val message = e.getErrorMsg()
        if (message.isNotEmpty()) {
            message.toast()
        }
    }
}
