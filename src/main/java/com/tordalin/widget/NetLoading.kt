package com.tordalin.widget

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.tordalin.base.BaseLoadingPopup

/**
 * The app-wide loading popup for requests made outside a fragment. Only one shows at a time; a
 * second show replaces the first, and cancel closes whichever is up.
 */
class NetLoading private constructor() {

    private var mLoadingPop: BasePopupView? = null

    fun show(activity: Activity) {
        if (activity.isFinishing) return
        cancel()
        mLoadingPop = XPopup.Builder(activity)
            .hasStatusBar(true)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(BaseLoadingPopup(activity))
            .show()
    }

    fun cancel() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    companion object {
        private val sInstance by lazy { NetLoading() }

        @JvmStatic
        fun getInstance(): NetLoading = sInstance
    }
}
