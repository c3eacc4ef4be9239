/*
 * A footer view that inflates its layout into itself and forwards taps on its add button to a
 * replaceable callback.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tordalin.databinding.EatAddCustomFooterViewBinding

/**
 自定义食物底部footer
 */
class EatAddCustomFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = EatAddCustomFooterViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var onConfirmListener: (() -> Unit)? = null

    /**
     * The click reads onConfirmListener at tap time, so a listener set later still applies. With
     * no listener set, the tap does nothing.
     */
    init {
        binding.mAddBtn.setOnClickListener {
            onConfirmListener?.invoke()
        }
    }


    /* 添加进食方式确定按钮的回调*/
    fun setConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }
}
