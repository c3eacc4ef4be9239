/*
 * A LinearLayout that only inflates RunShareCodeViewBinding and attaches it as its own children,
 * whichever of the three constructors runs. It has no methods of its own, so the layout file alone
 * decides what the view shows.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.RunShareCodeViewBinding

class RunShareCodeView : LinearLayout {

    private lateinit var binding: RunShareCodeViewBinding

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

    /**
     * Because attachToParent is true, the inflated views become children of this LinearLayout and
     * follow its orientation.
     */
    private fun initView(context: Context) {
        binding = RunShareCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
