/*
 * A LinearLayout that inflates its empty-state layout into itself from any of its three
 * constructors. Callers can then set the reminder text, either as a string or a string resource,
 * and reveal the image.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.AssistCustomEmptyViewBinding
import com.tordalin.extensions.show

class AssistCustomEmptyView : LinearLayout {

    private lateinit var binding: AssistCustomEmptyViewBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        binding = AssistCustomEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRemindText(text: String?) {
        binding.emptyRemind.text = text
    }

    /**
     * This overload treats the Int as a string resource id, not as text to display.
     */
    fun setRemindText(text: Int) {
        binding.emptyRemind.setText(text)
    }

    /**
     * Nothing in this class hides the image again once it has been shown.
     */
    fun showImage() {
        binding.emptyImg.show()
    }
}
