package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * An image view that takes the full width it is given and sets its height from the picture's
 * aspect ratio, so tall or wide pictures show whole without side bars.
 */
class ResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val height = width * d.intrinsicHeight / d.intrinsicWidth
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** Loads the picture at its own size (not scaled down to the view), so its aspect ratio sets the height. */
    fun loadImageReal(url: String?) {
        Glide.with(this).load(url).override(Target.SIZE_ORIGINAL).into(this)
    }
}
