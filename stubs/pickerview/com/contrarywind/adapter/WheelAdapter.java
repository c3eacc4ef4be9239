// Stand-in for contrarywind WheelView (com.contrarywind), written for this app from its calls; not the library's own code.
package com.contrarywind.adapter;

/** The items of a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
