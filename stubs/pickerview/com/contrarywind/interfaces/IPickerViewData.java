// Stand-in for contrarywind WheelView (com.contrarywind), written for this app from its calls; not the library's own code.
package com.contrarywind.interfaces;

/** An item that supplies its own text for a wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
