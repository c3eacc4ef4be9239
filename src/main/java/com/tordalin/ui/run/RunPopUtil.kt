/*
 * Starts a run either directly or through a countdown popup, depending on a stored preference.
 * When the countdown is off, the type code picks which run activity to open. Otherwise a popup
 * hosting RunStartPopup is shown and receives the same type.
 */
package com.tordalin.ui.run

import androidx.fragment.app.FragmentActivity
import com.tordalin.utils.getPreferences
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

object RunPopUtil {
  fun showCountDownPop(context: FragmentActivity, type: Int) {
    // Countdown disabled: launch right away and return, so no popup is built.
    if (!getPreferences().runGoCountdownOpen) {
      // Only types 1, 3 and 5 launch anything; any other type does nothing here.
      when (type) {
        1 -> RunPlayChangeActivity.start(context)
        3 -> RunPlayMusicActivity.start(context)
        5 -> RunPlayActivity.start(context)
      }
      return
    }
    // Back press also cannot dismiss the popup, so it closes only through its own logic and is
    // destroyed on dismiss; zero animation shows it instantly.
    XPopup.Builder(context)
      .hasStatusBar(true)
      .hasShadowBg(false)
      .isDestroyOnDismiss(true)
      .dismissOnTouchOutside(false) //点击外部是否解散
      .dismissOnBackPressed(false)
      .setPopupCallback(object : XPopupCallback {
        // Every callback below is empty.
        override fun beforeDismiss(popupView: BasePopupView?) {

        }

        override fun beforeShow(popupView: BasePopupView?) {

        }

        override fun onBackPressed(popupView: BasePopupView?): Boolean {
          return false
        }

        override fun onClickOutside(popupView: BasePopupView?) {

        }

        override fun onCreated(popupView: BasePopupView?) {

        }

        override fun onDismiss(popupView: BasePopupView?) {

        }

        override fun onDrag(
          popupView: BasePopupView?,
          value: Int,
          percent: Float,
          upOrLeft: Boolean
        ) {

        }

        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

        }

        override fun onShow(popupView: BasePopupView?) {

        }

      })
      .isViewMode(true)
      .animationDuration(0)
      .asCustom(RunStartPopup(context, type))
      .show()
  }
}
