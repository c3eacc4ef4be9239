/*
 * A LinearLayout that inflates its empty-view content into itself from every constructor. setWidth
 * and setHeight size the inner mView in dp, converting with DipPxUtils.dip2px and cutting off the
 * fraction to whole pixels.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.EmptyViewBinding
import com.tordalin.utils.DipPxUtils

class EmptyView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private lateinit var binding: EmptyViewBinding

    private fun initView(context: Context) {
        // attachToRoot is true, so the inflated views become this layout's children.
        binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setWidth(dpValue: Float) {
        // The edited params are assigned back through the setter so the view lays itself out
        // again; changing the fields alone would not.
        binding.mView.layoutParams.also {
            it.width = DipPxUtils.dip2px(context, dpValue).toInt()
            binding.mView.layoutParams = it
        }
    }

    fun setHeight(dpValue: Float) {
        binding.mView.layoutParams.also {
            it.height = DipPxUtils.dip2px(context, dpValue).toInt()
            binding.mView.layoutParams = it
        }
    }
}
