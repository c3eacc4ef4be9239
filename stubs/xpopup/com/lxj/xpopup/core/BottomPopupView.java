// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/** A popup whose content spans the screen's width at its bottom edge. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }

    @Override
    LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
