/*
 * Loads drawables through ContextCompat, reaching a fragment's host activity, and casts system
 * services to a caller-chosen type.
 */
package com.tordalin.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 *  Fragment 扩展函数 用于获取 Drawable
 */
fun Fragment.drawable(res: Int): Drawable? = activity?.drawable(res)

fun Activity?.drawable(res: Int): Drawable? {
    // A null activity, such as for a detached fragment, yields null.
    this ?: return null
    return ContextCompat.getDrawable(this, res)
}

fun <T> Context.systemService(name: String): T = this.getSystemService(name) as T
