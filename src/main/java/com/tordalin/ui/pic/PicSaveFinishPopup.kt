package com.tordalin.ui.pic

import android.content.Context
import com.lxj.xpopup.core.PositionPopupView
import com.tordalin.R

/**
 * The "saved" notice dropped in at the top of the screen after a picture is saved to the gallery;
 * it goes away by itself after a moment.
 */
class PicSaveFinishPopup(context: Context) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pic_save_finish
    }

    override fun onShow() {
        super.onShow()
        postDelayed({ dismiss() }, 2000)
    }
}
