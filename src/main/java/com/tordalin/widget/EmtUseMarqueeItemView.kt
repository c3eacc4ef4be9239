/*
 * Inflates a marquee item layout into this LinearLayout through view binding. Every constructor
 * funnels into initView, so binding is set as soon as the view exists.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tordalin.databinding.EmtUseMarqueeItemViewBinding
import com.tordalin.entity.EmtUseMarqueeItem

class EmtUseMarqueeItemView:LinearLayout {
    private lateinit var binding: EmtUseMarqueeItemViewBinding
    private var view:ViewGroup?=null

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
        // With attachToParent true, the inflated layout becomes this view's child, so the caller
        // does not need to add it.
        binding = EmtUseMarqueeItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDate(data: EmtUseMarqueeItem){

    }
}
