package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.databinding.LoginEditBgViewBinding

/**
 * Background frame behind a login input; it takes its selected look while the input has focus.
 */
class LoginEditBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoginEditBgViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setFocus(focus: Boolean) {
        binding.mContentView.isSelected = focus
    }
}
