/*
 * Pads views so content clears the system bars, only on API 35 and later;
 * applyNavigationBarPadding targets an activity's content view and delegates to
 * applyNavigationBarInsets.
 */
package com.tordalin.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationBarUtil {
    /** Android 15 的API级别is SDK 35. */
    val SUPPORT_EDGE_TO_EDGE_VERSION: Int = 35

    /** 是否支持edge to edge. */
    @JvmField
    val isEdgeToEdgeSupported: Boolean =
        (Build.VERSION.SDK_INT >= SUPPORT_EDGE_TO_EDGE_VERSION)

    /** 给Activity的主View应用导航栏内边距. */
    fun applyNavigationBarPadding(activity: Activity) {
        if (isEdgeToEdgeSupported) {
            val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
            rootView?.let { applyNavigationBarInsets(it) }
        }
    }

    /** 给一个View应用底部内边距 */
    fun applyNavigationBarInsets(view: View) {
        // Captured once before the listener is set, so repeated inset dispatches replace rather
        // than stack: 16px padding with a 48px bar stays at 64px.
        val originalPadding = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View,
                                                          insets: WindowInsetsCompat ->
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                originalPadding + insetsCompat.bottom
            )
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
    }
}
