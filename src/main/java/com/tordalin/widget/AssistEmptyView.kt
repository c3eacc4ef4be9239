package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.AssistEmptyViewBinding

/**
 * Empty state of the assistant lists: title, explanation and an action button. The screens fill
 * the texts and the button through binding.
 */
class AssistEmptyView : LinearLayout {

    lateinit var binding: AssistEmptyViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = AssistEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
