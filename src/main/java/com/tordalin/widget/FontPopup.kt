/*
 * Bottom popup with three choices. Each choice reports a fixed scale value (1.0, 1.125 or 1.25) to
 * the FontPopupListener and then dismisses. Cancel dismisses without calling the listener.
 */
package com.tordalin.widget

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.FontPopupBinding

class FontPopup(context: Context, private val listener: FontPopupListener) : BaseBottomPopupView(context) {
    private lateinit var binding:FontPopupBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is attached to popupImplView here, so the views can only be reached after
        // onCreate has run.
        binding=FontPopupBinding.bind(popupImplView)

        binding.mBtnCancel.setOnClickListener {
            dismiss()
        }

        binding.mBtn1.setOnClickListener {
            listener.onItemClick(1.0f)
            dismiss()
        }

        binding.mBtn2.setOnClickListener {
            listener.onItemClick(1.125f)
            dismiss()
        }

        binding.mBtn3.setOnClickListener {
            listener.onItemClick(1.25f)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.font_popup
    }

    interface FontPopupListener{
        fun onItemClick(value: Float)
    }
}
