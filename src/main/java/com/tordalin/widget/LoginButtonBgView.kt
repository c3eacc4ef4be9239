package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.databinding.LoginButtonBgViewBinding

/**
 * Background of the login confirm button. It looks pressable only while it is clickable, which
 * the screens switch on once the inputs are filled.
 */
class LoginButtonBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoginButtonBgViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.mContentView.isSelected = clickable
        binding.mContentView.alpha = if (clickable) 1f else 0.5f
    }
}
