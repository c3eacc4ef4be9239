/*
 * Shows a themed bubble popup attached to an anchor, offering four choices. Each tap reports a
 * zero-based index to the listener, 0 for mSelectTv1 through 3 for mSelectTv4, and then dismisses
 * the popup. The listener therefore runs before the popup closes.
 */
package com.tordalin.ui.luck

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.LuckBirthSelectPopBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.lxj.xpopup.core.BubbleAttachPopupView

class LuckBirthSelectPop(
    context: Context, val listener: OnLuckBirthSelectPopListener
) : BubbleAttachPopupView(context) {
    private lateinit var binding: LuckBirthSelectPopBinding

    override fun onCreate() {
        super.onCreate()
        binding = LuckBirthSelectPopBinding.bind(popupImplView).apply {
            // The background is read from the theme that is current when the popup is created.
            mSelectPopLayout.setBackgroundResource(ThemeUtil.getCurrentTheme().luckBirthPopBg)
            mSelectTv1.setOnClickListener {
                listener.onClick(0)
                dismiss()
            }
            mSelectTv2.setOnClickListener {
                listener.onClick(1)
                dismiss()
            }
            mSelectTv3.setOnClickListener {
                listener.onClick(2)
                dismiss()
            }
            mSelectTv4.setOnClickListener {
                listener.onClick(3)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.luck_birth_select_pop

    interface OnLuckBirthSelectPopListener {
        fun onClick(index: Int)
    }
}
