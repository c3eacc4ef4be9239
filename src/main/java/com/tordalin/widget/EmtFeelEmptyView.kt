/*
 * Inflates an empty-state layout into this LinearLayout and lets callers set its reminder text, as
 * a string or a string resource id, and reveal its image. Every constructor calls initView, so
 * binding is ready before any setter runs.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.EmtFeelEmptyViewBinding
import com.tordalin.extensions.show

class EmtFeelEmptyView : LinearLayout {
    private lateinit var binding: EmtFeelEmptyViewBinding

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
        // Passing this with attachToParent true adds the inflated layout as this view's child.
        binding = EmtFeelEmptyViewBinding.inflate(LayoutInflater.from(context!!), this, true)
    }

    fun setRemindText(text:String?){
        binding.emptyRemind.text=text
    }

    fun setRemindText(str:Int){
        binding.emptyRemind.setText(str)
    }

    fun showImage(){
        binding.emptyImg.show()
    }
}
