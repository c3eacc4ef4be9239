package com.tordalin.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * The app's wheel picker column, a WheelView placed from layouts. Written in Java so callers can
 * use both currentItem and getCurrentItem()/setCurrentItem(), as on WheelView itself.
 */
public class SWheelView extends WheelView {
    public SWheelView(Context context) {
        super(context);
    }

    public SWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
