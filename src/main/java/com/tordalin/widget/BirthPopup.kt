/*
 * A centred XPopup dialog that binds the birth_pop content, starts its animation view, and fills
 * the title and button text from the given HomeBirth. Both the close control and the main button
 * just dismiss it.
 */
package com.tordalin.widget

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.BirthPopBinding
import com.tordalin.entity.HomeBirth
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class BirthPopup(context: Context, val data : HomeBirth) : CenterPopupView(context) {
    private lateinit var binding : BirthPopBinding
    override fun onCreate() {
        super.onCreate()
        binding = BirthPopBinding.bind(popupImplView)
        binding.mCloseBtn.setOnClickListener {
            dismiss()
        }
        binding.mBtnView.setOnClickListener {
            dismiss()
        }
        // Lets the animation run even when the device has system animations turned off, so the
        // popup still plays it.
        binding.mAnimView.setIgnoreDisabledSystemAnimations(true)
        binding.mAnimView.playAnimation()
        binding.mTitleView.setText(data.title)
        binding.mBtnView.setText(data.buttonTitle)
    }

    /**
     * Sets the popup's maximum width to the full app width.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.birth_pop
    }
}
