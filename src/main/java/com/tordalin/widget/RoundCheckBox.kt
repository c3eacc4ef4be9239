/*
 * An AppCompatCheckBox whose one- and two-argument constructors chain into the three-argument one,
 * using R.attr.radioButtonStyle as the default style attribute.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.tordalin.R

/**
 * defStyle goes straight to super, so a caller's own style attribute takes precedence over the
 * radio-button default.
 */
class RoundCheckBox : AppCompatCheckBox {


    /**
     *<br></br> 作　用：Constructor
     */
    constructor(context: Context) : this(context, null) {}

    /**
     *
     *<br></br> 作　用：Constructor
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, R.attr.radioButtonStyle
    ) {
    }

    /**
     *
     *<br></br> 作　用：Constructor
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

}
