// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app from its calls; not the library's own code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen index of each wheel when the options picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
