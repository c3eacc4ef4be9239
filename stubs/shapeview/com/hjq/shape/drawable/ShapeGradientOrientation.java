// Stand-in for ShapeView (com.hjq.shape), written for this app from its calls; not the library's own code.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;

/** Direction of a gradient fill. */
public enum ShapeGradientOrientation {
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM);

    private final GradientDrawable.Orientation orientation;

    ShapeGradientOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }
}
