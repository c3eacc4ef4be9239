/*
 * Builds a header with a main title, a second title line, left and right images, and status-bar
 * padding that callers opt into. initView inflates the layout and enlarges the touch areas of both
 * images. Unlike the other title views, this one applies no notch padding at construction; that
 * happens only when a caller invokes paddingSmart. Getters hand out the inner views so callers can
 * set images and click handlers themselves.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.tordalin.databinding.TitleViewSecNewBinding
import com.tordalin.extensions.touchBig
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils
import com.qmuiteam.qmui.kotlin.dip

class TitleSecViewNew : LinearLayout {

    private lateinit var binding: TitleViewSecNewBinding

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.initView(context)
    }

    private fun initView(context: Context) {
        binding = TitleViewSecNewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mTitleViewBackImg.touchBig()
        binding.mTitleViewRightImg.touchBig()
    }

    /**
     * width and height are given in dp and converted with dip; for example, 24 becomes 72 px at
     * density 3. The existing layout params object is changed in place.
     */
    fun setRightImgSize(width: Int, height: Int) {
        val params = binding.mTitleViewRightImg.layoutParams
        params.width = dip(width)
        params.height = dip(height)
    }

    fun getLeftImg(): ImageView {
        return binding.mTitleViewBackImg
    }

    fun getRightImg(): ImageView {
        return binding.mTitleViewRightImg
    }

    fun getTitleView(): TextView {
        return binding.mTitleViewTv
    }

    /**
     * A null title is ignored, so the current text stays.
     */
    fun setTitle(res: String?) {
        if (res != null) {
            binding.mTitleViewTv.text = res
        }
    }

    fun setTitle(@StringRes res: Int) {
        binding.mTitleViewTv.setText(res)
    }

    fun setTitleSec(@StringRes res: Int) {
        binding.mTitleSecViewTv.setText(res)
    }

    /**
     * A null text is ignored and the second line keeps its current text, while the Int overload
     * always replaces it.
     */
    fun setTitleSec(text: String?) {
        if (text != null) {
            binding.mTitleSecViewTv.text = text
        }
    }

    /**
     * Pads mTitleLayout only when called; a caller that needs the header to sit below the status
     * bar must invoke this after construction.
     */
    fun paddingSmart() {
        NotchStatusBarUtils.setPaddingSmart(context, binding.mTitleLayout)
    }

}
