/*
 * Layout holding a reminder text and a button, and every constructor inflates the same binding.
 * Callers set the texts through the setters and attach their own click handling to the view
 * returned by getBtn.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tordalin.databinding.DateEmptyViewBinding

class DateEmptyView: LinearLayout {

    private lateinit var binding: DateEmptyViewBinding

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
        binding = DateEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRemindText(text: String?) {
        binding.emptyRemind.text = text

    }

    /**
     * Takes a string resource id, which setText resolves.
     */
    fun setRemindText(text: Int) {
        binding.emptyRemind.setText(text)
    }

    /**
     * A null text leaves the current button label unchanged, whereas setRemindText with null
     * clears the reminder.
     */
    fun setBtnText(text: String?) {
        text?.apply {
            binding.emptyBtnText.text = text
        }
    }

    fun getBtn(): View {
        return binding.emptyBtn
    }

}
