/*
 * Shows a placeholder that inflates a single remind text into itself and lets callers set that
 * text from a string or from a string resource.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tordalin.databinding.TextEmptyViewBinding

class TextEmptyView : LinearLayout {

    private lateinit var binding: TextEmptyViewBinding
    private var view: ViewGroup? = null

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.initView(context)
    }

    private fun initView(context: Context) {
        this.binding = TextEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null text is passed through and clears the label, unlike setTitle in the title views,
     * which ignores null.
     */
    fun setRemindText(text: String?) {
        binding.emptyRemind.text = text
    }

    /**
     * str must be a valid string resource id; TextView.setText throws Resources.NotFoundException
     * for an id that does not exist.
     */
    fun setRemindText(@StringRes str: Int) {
        binding.emptyRemind.setText(str)
    }
}
