// Stand-in for contrarywind WheelView (com.contrarywind), written for this app from its calls; not the library's own code.
package com.contrarywind.listener;

/** Told the index of the item a wheel came to rest on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
