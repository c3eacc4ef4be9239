package com.tordalin.ui.eat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import org.jaaksi.pickerview.widget.DefaultCenterDecoration

/**
 * Marks the selected row of the eat pickers with a soft rounded light band instead of lines, to
 * sit on the pops' coloured backgrounds.
 */
class EatCenterDecoration(context: Context) : DefaultCenterDecoration(context) {
    init {
        setLineWidth(0f)
        setDrawable(GradientDrawable().apply {
            setColor(Color.parseColor("#1AFFFFFF"))
            cornerRadius = 8 * context.resources.displayMetrics.density
        })
    }
}
