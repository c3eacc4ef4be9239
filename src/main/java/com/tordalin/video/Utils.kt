package com.tordalin.video

import android.view.View
import android.view.ViewGroup

object Utils {
    /**
     * Detaches the view from its parent, so it can be added to another; a view without a parent
     * (or null) is left alone.
     */
    fun removeViewFormParent(v: View?) {
        (v?.parent as? ViewGroup)?.removeView(v)
    }
}
