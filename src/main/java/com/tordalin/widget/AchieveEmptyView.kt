/*
 * An empty-state layout that inflates its binding into itself and lets callers replace the
 * reminder text.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.AchieveEmptyViewBinding

class AchieveEmptyView : LinearLayout {

    private lateinit var binding: AchieveEmptyViewBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        // Every constructor calls this, so binding is set before setRemindText can be used.
        // attachToParent true places the inflated views inside this LinearLayout.
        binding = AchieveEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRemindText(text: String?) {
        // A null text leaves the current reminder text, such as the layout default, unchanged.
        text?.let {
            binding.emptyRemind.text = it
        }
    }
}
