// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The options a {@link XPopup.Builder} collects for one popup. This stand-in always shows the popup
 * as a view over the activity's content; hasStatusBar, moveUpToKeyboard, enableDrag and isViewMode
 * are kept but change nothing.
 */
public class PopupInfo {
    public boolean hasStatusBar = true;
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    /** 0 means the app-wide colour from {@link XPopup#getShadowBgColor()}. */
    public int shadowBgColor = 0;
    public XPopupCallback xPopupCallback;
    public boolean autoFocusEditText = true;
    public boolean isViewMode = false;
    public boolean isCenterHorizontal = false;
    /** null means the popup type's own animation. */
    public PopupAnimation popupAnimation;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public boolean isRequestFocus = true;
    public PopupPosition popupPosition;
    public View atView;
    /** Negative means the default duration. */
    public int animationDuration = -1;
    public int offsetX = 0;
    public int offsetY = 0;
    public boolean isTouchThrough = false;
}
