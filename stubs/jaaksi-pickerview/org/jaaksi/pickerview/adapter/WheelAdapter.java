// Stand-in for jaaksi pickerview (org.jaaksi.pickerview), written for this app from its calls; not the library's own code.
package org.jaaksi.pickerview.adapter;

/** The items of a PickerView. */
public interface WheelAdapter<T> {
    int getItemCount();

    T getItem(int index);
}
