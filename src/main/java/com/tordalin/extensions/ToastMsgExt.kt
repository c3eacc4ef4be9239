package com.tordalin.extensions

import androidx.annotation.StringRes

/**
 * Shows msg centred; a null message shows nothing.
 */
fun toast(msg: String?) {
    msg.toast()
}

/**
 * Shows the string resource centred.
 */
fun toast(@StringRes id: Int) {
    id.toast()
}
