// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app from its calls; not the library's own code.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen date when the time picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
