/*
 * Bubble popup attached to an anchor view that inflates R.layout.lrc_pop and, when mPlayLin is
 * tapped, calls the listener and then closes itself.
 */
package com.tordalin.ui.main.music

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.LrcPopBinding
import com.lxj.xpopup.core.BubbleAttachPopupView

class LrcAttachPopup(context: Context, val listener: OnLrcAttachPopupListener) :
    BubbleAttachPopupView(context) {
    private lateinit var binding: LrcPopBinding

    override fun getImplLayoutId(): Int {
        return R.layout.lrc_pop
    }

    override fun onCreate() {
        super.onCreate()
        // The binding can only be made here, once the base popup has inflated getImplLayoutId into
        // popupImplView.
        binding = LrcPopBinding.bind(popupImplView)
        binding.mPlayLin.setOnClickListener {
            listener.onClick()
            // The listener runs before dismiss, so it acts while the popup is still shown.
            dismiss()
        }
    }

    interface OnLrcAttachPopupListener {
        fun onClick();
    }
}
