/*
 * A CoordinatorLayout that, from any of its three constructors, inflates the TimeIncludeTitle
 * layout and keeps the binding private. Because inflate attaches to this view, the inflated views
 * become its children and are laid out by the coordinator.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.tordalin.databinding.TimeIncludeTitleBinding

class BottomPlayerView : CoordinatorLayout{
    private lateinit var binding : TimeIncludeTitleBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = TimeIncludeTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
