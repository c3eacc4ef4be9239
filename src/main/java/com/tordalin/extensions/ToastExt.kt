/*
 * Shows centred toasts through Toaster from a string, a string resource id or a lambda producing
 * either. Gravity is set again before every show, so the centring holds even if other code changes
 * it.
 */
package com.tordalin.extensions

import android.view.Gravity

import com.hjq.toast.Toaster

inline fun toast(value: () -> String) {
    value().toast()
}

inline fun toastInt(value: () -> Int) {
    value().toast()
}

fun Int.toast() {
    Toaster.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
    Toaster.show(this)
}

/**
 * A null string is skipped silently, and gravity is left untouched.
 */
fun String?.toast() {
    this?.let {
        Toaster.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
        Toaster.show(it)
    }
}
