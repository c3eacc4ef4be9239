/*
 * Shows and hides one shared loading popup that cannot be dismissed by touch or back, and shows
 * nothing while the network is disconnected.
 */
package com.tordalin.utils

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import com.tordalin.base.BaseLoadingPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object LoadPopUtil {

    /**
     * One shared popup, rebuilt when the context changes and reused on later calls with the same context.
     */
    private var mLoadingPop: BasePopupView? = null

    fun showLoadPop(context: Context) {
        if (NetworkUtils.isConnected().not()) {
            return
        }
        // Any popup already showing is dismissed first, so repeated calls never stack popups.
        mLoadingPop?.dismiss()
        // Contexts are compared by identity; a different context gets a freshly built popup.
        if (mLoadingPop == null || mLoadingPop?.context !== context) {
            mLoadingPop = XPopup.Builder(context)
                .hasStatusBar(true)
                .moveUpToKeyboard(false)
                .hasShadowBg(false) //设置有无阴影,默认有
                .popupAnimation(PopupAnimation.NoAnimation) //进入退出动画
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(BaseLoadingPopup(context))
        }
        mLoadingPop?.show()
    }

    fun hideLoadPop() {
        // The reference is kept, so a later showLoadPop with the same context reuses this popup.
        mLoadingPop?.dismiss()
    }
}
