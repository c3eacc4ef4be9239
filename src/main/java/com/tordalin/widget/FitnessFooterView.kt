/*
 * Inflates a footer layout into this LinearLayout and exposes setRemindText for its reminder
 * label. All three constructors go through initView, so binding is ready before the setter is
 * used.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.FitnessFooterViewBinding

class FitnessFooterView : LinearLayout {
    private lateinit var binding: FitnessFooterViewBinding

    constructor(context: Context?) :super(context){
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) :super(context,attrs){
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) :super(context,attrs,defStyle){
        initView(context)
    }

    private fun initView(context: Context?){
        binding=FitnessFooterViewBinding.inflate(LayoutInflater.from(context!!), this, true)
    }

    fun setRemindText(text:String?){
        // A null text is ignored, so the label keeps whatever it showed before.
        text?.let {
            binding.emptyRemind.text=it
        }
    }
}
