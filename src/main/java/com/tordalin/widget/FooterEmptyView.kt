package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.FooterEmptyViewBinding
import com.tordalin.utils.DipPxUtils

/**
 * Blank space added as a list header or footer, so the first or last rows can scroll clear of
 * whatever covers the list's edge. The height comes from the layout unless setHeight is called.
 */
class FooterEmptyView : LinearLayout {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private lateinit var binding: FooterEmptyViewBinding

    private fun initView() {
        binding = FooterEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Takes dp and stores the result as whole pixels.
     */
    fun setHeight(dpValue: Float) {
        binding.mView.layoutParams.also {
            it.height = DipPxUtils.dip2px(context, dpValue).toInt()
        }
    }
}
