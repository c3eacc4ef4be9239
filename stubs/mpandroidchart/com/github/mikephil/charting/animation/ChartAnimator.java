// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.animation;

/** How much of the data is drawn: phaseX is the share of entries, phaseY the share of each value's height (always all: no animation here). */
public class ChartAnimator {
    protected final float mPhaseX = 1f;
    protected final float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

}
