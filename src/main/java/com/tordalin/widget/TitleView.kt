/*
 * Builds a compact title bar with a back image, a right image and a title, padded for the status
 * bar as soon as it is built. initView inflates the layout, widens the back image's touch area and
 * passes the binding root to NotchStatusBarUtils. Accessors then expose the inner views so callers
 * can configure them.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tordalin.databinding.TimeIncludeTitleBinding
import com.tordalin.extensions.touchBig
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils

class TitleView : LinearLayout {

    lateinit var binding: TimeIncludeTitleBinding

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
        binding = TimeIncludeTitleBinding.inflate(LayoutInflater.from(context), this, true)

        binding.toolbarBackImg.touchBig()
        // The padding goes on the binding root here, whereas TitlePublicView pads only its
        // toolbar.
        NotchStatusBarUtils.setPaddingSmart(context, binding.root)
    }

    val leftImg: ImageView get() {
        return binding.toolbarBackImg
    }

    val rightImg: ImageView get() {
        return binding.toolbarRightImg
    }

    fun getTitleView(): TextView {
        return binding.toolbarTitle
    }

    /**
     * Accepts only a string resource id; this class has no String overload for the title.
     */
    fun setTitle(res: Int) {
        binding.toolbarTitle.setText(res)
    }
}
