/*
 * Fills a frame layout with its own inflated child and sets that child's background to the current
 * theme's blurred background resource. This is done once at construction, so the view does not
 * follow a later theme change unless it is created again.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.databinding.CustomThemeBgViewBinding
import com.tordalin.ui.main.home.ThemeUtil

class CustomThemeBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {


    private val binding: CustomThemeBgViewBinding = CustomThemeBgViewBinding.inflate(LayoutInflater.from(context), this, true)


    init {

        binding.mBgImg.setBackgroundResource(ThemeUtil.getCurrentTheme(context).bgImgBlurPath)
    }

}
