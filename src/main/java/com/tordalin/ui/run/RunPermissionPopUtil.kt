/*
 * Keeps at most one permission sheet on screen. show dismisses any sheet it still holds before
 * building and showing a new one, and hide dismisses the sheet and forgets it.
 */
package com.tordalin.ui.run

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object RunPermissionPopUtil {
    /**
     * The last sheet returned by show. It stays set until hide is called, even after the user
     * closes the sheet.
     */
    private var pop: BasePopupView? = null
    fun show(context: Context,permissionType: RunPermissionPopType, isBlack: Boolean) {
        if (pop != null) {
            pop!!.dismiss()
        }
        pop = XPopup.Builder(context)
            .isCenterHorizontal(true)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .asCustom(RunPermissionPop(context,permissionType,isBlack))
            .show()
    }

    /**
     * The reference is cleared after dismiss, so repeated calls do nothing.
     */
    fun hide() {
        if (pop != null) {
            pop!!.dismiss()
            pop = null
        }
    }

}
