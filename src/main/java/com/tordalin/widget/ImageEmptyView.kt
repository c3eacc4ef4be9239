/*
 * Shows an empty-state view built from the EmptyVipViewBinding layout. Every constructor inflates
 * that layout into this RelativeLayout, and setRemind then fills its text view with a string and a
 * drawable loaded from resource ids.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources

import com.tordalin.databinding.EmptyVipViewBinding
import com.tordalin.extensions.addHeadImg

class ImageEmptyView : RelativeLayout {

    private lateinit var binding: EmptyVipViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflates with attachToRoot true, so the layout's views become children of this view.
        // Every constructor runs this, so binding is set before setRemind can be called.
        binding = EmptyVipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRemind(imgRes: Int, textRes: Int) {
        binding.mTextView.addHeadImg(
            context.getString(textRes),
            AppCompatResources.getDrawable(
                context, imgRes)
        )
    }
}
