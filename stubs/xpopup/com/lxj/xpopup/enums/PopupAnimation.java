// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
package com.lxj.xpopup.enums;

/** How a popup's content enters: not at all, scaled and faded in from the centre, or slid up from the bottom. */
public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateFromBottom
}
