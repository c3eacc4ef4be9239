/*
 * Adds the status bar height to the top padding once, at construction, so this LinearLayout's
 * content starts below the status bar. Padding read from XML by super is kept, but a later
 * setPadding call replaces the added amount.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils

class LinearLayoutPadding : LinearLayout {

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

        setPadding(
            paddingLeft,
            paddingTop + NotchStatusBarUtils.getStatusBarHeight(context),
            paddingRight,
            paddingBottom
        )
    }
}
