/*
 * Empty-state view for an eat home tab: a FrameLayout that inflates its layout into itself when
 * constructed and adds no behaviour of its own.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.databinding.EatHomeTabEmptyView1Binding

class EatHomeTabEmptyView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EatHomeTabEmptyView1Binding =
        EatHomeTabEmptyView1Binding.inflate(LayoutInflater.from(context), this, true)

}
