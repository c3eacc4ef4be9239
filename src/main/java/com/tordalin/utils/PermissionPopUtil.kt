/*
 * Keeps at most one permission popup: show dismisses any previous popup before building and
 * showing a new centered one with a scale-and-fade animation, and hide dismisses it.
 */
package com.tordalin.utils

import android.content.Context
import com.tordalin.widget.PermissionPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object PermissionPopUtil {
    private var pop: BasePopupView? = null
    fun show(context: Context, title: String, content: String) {
        pop?.let {
            it.dismiss()
        }
        // The new popup replaces the stored reference, so hide acts only on the latest one.
        pop = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) // 缩放动画
            .isCenterHorizontal(true)
            .hasStatusBar(true)
            .moveUpToKeyboard(false) //不移动到软键盘上面
            .offsetY(200)
            .asCustom(PermissionPop(context, title = title, content = content)).show()
    }

    fun hide() {
        // The reference is cleared after dismissal.
        pop?.let {
            it.dismiss()
        }
        pop = null
    }
}
