/*
 * Reads the system animator duration scale and tells the caller, through a callback, whether it
 * differs from the normal value of 1. When it differs, a confirm dialog also appears. The dialog
 * ignores back presses and outside touches, and its confirm action opens the web page from
 * Constant.urlAnimDuration().
 */
package com.tordalin.utils

import android.content.Context
import android.provider.Settings
import com.tordalin.R
import com.tordalin.constant.Constant
import com.tordalin.ui.web.WebActivity
import com.lxj.xpopup.XPopup

object AnimDurationUtil {

    interface AnimDurationListener {
        fun needFix(need: Boolean)
    }

    fun checkAnimDuration(context: Context, listener: AnimDurationListener) {
        val defaultValue = 1f
        // If the setting is missing, the read falls back to 1, which counts as normal.
        val animDuration = Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, defaultValue
        )

        // This is an exact float comparison, so a scale of 0.5, or 0 with animations turned off,
        // both count as needing a fix.
        if (animDuration == defaultValue) {
            listener.needFix(false)
        } else {
            // The listener gets its answer before the dialog is shown, and the cancel lambda does
            // nothing.
            listener.needFix(true)

            XPopup.Builder(context)
                .hasStatusBar(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    null,
                    context.getString(R.string.anim_duration_remind),
                    {
                        WebActivity.jump(context, Constant.urlAnimDuration())
                    },
                    {
                    }
                )
                .show()
        }
    }
}
