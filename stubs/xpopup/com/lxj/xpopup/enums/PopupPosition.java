// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
package com.lxj.xpopup.enums;

/** Side of the anchor view on which an attached popup is placed. */
public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
