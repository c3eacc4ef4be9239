/*
 * Builds a toolbar header: it inflates a title layout, pads the toolbar for the status bar through
 * NotchStatusBarUtils, and exposes the back button, the back image and the right text so callers
 * can attach their own handlers. The binding is public and is set during construction, so callers
 * may also reach other inner views directly. The title and background setters write straight into
 * the inflated views.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tordalin.databinding.PublicIncludeTitleBinding
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils

class TitlePublicView : LinearLayout {

    lateinit var binding: PublicIncludeTitleBinding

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
        this.binding = PublicIncludeTitleBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs right after inflation in every constructor, so the toolbar view already exists when
        // the padding is applied; only the toolbar is padded, not this whole view.
        NotchStatusBarUtils.setPaddingSmart(
            context,
            binding.toolbar
        )
    }

    /**
     * Each read goes back to the binding and returns the same inner view instance.
     */
    val leftBtn: View get() {
        return binding.toolbarBack
    }

    val leftImg: ImageView get() {
        return binding.toolbarBackImg
    }

    val rightTv: TextView get() {
        return binding.tvRightTitle
    }

    /**
     * A null title is ignored and leaves the current text in place.
     */
    fun setTitle(res: String?) {
        if (res != null) {
            binding.toolbarTitle.text = res
        }
    }

    fun setTitle(res: Int) {
        binding.toolbarTitle.setText(res)
    }

    /**
     * Passing null removes the toolbar's background.
     */
    fun setBg(background: Drawable?) {
        binding.toolbar.background = background
    }
}
