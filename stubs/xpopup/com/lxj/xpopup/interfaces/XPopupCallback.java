// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
// Java on purpose: the app implements it with both BasePopupView and BasePopupView? parameters.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Life-cycle events of one popup. Every method has an empty default, so implementers pick what they need. */
public interface XPopupCallback {
    /** The content was inflated and the popup's onCreate has run (once per creation). */
    default void onCreated(BasePopupView popupView) {}

    /** The popup was added over the activity and is about to appear. */
    default void beforeShow(BasePopupView popupView) {}

    /** The popup is on screen. */
    default void onShow(BasePopupView popupView) {}

    /** The popup was removed. */
    default void onDismiss(BasePopupView popupView) {}

    /** dismiss() was called and the popup is still on screen. */
    default void beforeDismiss(BasePopupView popupView) {}

    /** Back was pressed while the popup shows; returning true keeps the popup. */
    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    /** The soft keyboard's height changed; this stand-in never reports it. */
    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {}

    /** The popup was dragged; this stand-in has no dragging and never reports it. */
    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {}

    /** A touch ended outside the popup's content. */
    default void onClickOutside(BasePopupView popupView) {}
}
