/*
 * A RelativeLayout that, once constructed, pushes its content down by adding the status bar height
 * from NotchStatusBarUtils to its current top padding, leaving the left, right and bottom padding
 * unchanged.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils

/**
 *@description 动态增加RelativeLayout 的 padding
 */
class RelativeLayoutPadding : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }
    private fun initView(context: Context) {
        // This runs after super has applied any XML padding, so the status bar offset is added on
        // top of it; a later setPadding call replaces it.
        setPadding(
                paddingLeft, paddingTop + NotchStatusBarUtils.getStatusBarHeight(context),
                paddingRight, paddingBottom
        )
    }


}
