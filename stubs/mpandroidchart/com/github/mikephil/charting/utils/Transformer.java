// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels of the content area: x grows to the right, y upwards (or downwards when inverted). */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /** Turns pairs of (x, y) values into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelForX(pts[i]);
            pts[i + 1] = pixelForY(pts[i + 1]);
        }
    }

    public float pixelForX(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentWidth();
    }

    public float pixelForY(float y) {
        float share = (y - yMin) / yRange;
        if (inverted) return mViewPortHandler.contentTop() + share * mViewPortHandler.contentHeight();
        return mViewPortHandler.contentBottom() - share * mViewPortHandler.contentHeight();
    }

    public float valueForPixelX(float px) {
        float width = mViewPortHandler.contentWidth();
        if (width <= 0f) return xMin;
        return xMin + (px - mViewPortHandler.contentLeft()) / width * xRange;
    }
}
