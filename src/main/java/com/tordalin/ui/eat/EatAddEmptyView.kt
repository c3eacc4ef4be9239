/*
 * An empty-state view with a message and an add button. Taps go to onConfirmListener, which is
 * read at click time and ignored when null.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tordalin.databinding.EatAddEmptyViewBinding

class EatAddEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = EatAddEmptyViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var onConfirmListener: (() -> Unit)? = null

    init {
        binding.mAddBtn.setOnClickListener {
            onConfirmListener?.invoke()
        }
    }

    /* 添加进食方式确定按钮的回调*/
    fun setConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    /**
     * The Int is passed to setText as a string resource id, not as text.
     */
    fun setContent(content: Int) {
        binding.mContentTv.setText(content)
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button takes no layout space.
     */
    fun showAddBtn(show: Boolean) {
        binding.mAddBtn.visibility = if (show) View.VISIBLE else View.GONE
    }


}
