package com.tordalin.widget

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.tordalin.base.BaseLoadingPopup

/**
 * Bottom popup base that can put the app's loading popup over itself while a request runs, the
 * same way BaseFragment does.
 */
open class BaseBottomPopupView(context: Context) : BottomPopupView(context) {

    private var mLoadingPop: BasePopupView? = null

    open fun showLoadPop() {
        // Offline, no loading popup is shown. A later hideLoadPop then has nothing to dismiss.
        if (!NetworkUtils.isConnected()) return

        // A single loading popup is reused, so repeated calls do not stack it.
        mLoadingPop?.dismiss()
        if (mLoadingPop == null) {
            mLoadingPop = XPopup.Builder(context)
                .hasStatusBar(true)
                .moveUpToKeyboard(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(BaseLoadingPopup(context))
        }
        mLoadingPop?.show()
    }

    open fun hideLoadPop() {
        mLoadingPop?.dismiss()
    }

}
