/*
 * Shows a confirm popup that cannot be dismissed with the back key or by touching outside it. It
 * forwards the button presses to an optional listener.
 */
package com.tordalin.utils

import android.content.Context
import com.tordalin.R
import com.lxj.xpopup.XPopup

object BgPlayUtil {
    interface BgPlayUtilListener {
        fun onConfirm()
        fun onCancel()
    }

    fun showPop(context: Context, listener: BgPlayUtilListener?) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                null, context.getString(R.string.bg_play_des),
                context.getString(R.string.skip), context.getString(R.string.setting),
                { listener?.onConfirm() },
                { listener?.onCancel() },
                false
            )
            .show()
    }

}
