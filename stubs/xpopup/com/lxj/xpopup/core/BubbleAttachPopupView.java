// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup drawn as a rounded bubble next to the view given to the builder's atView(): above it for
 * PopupPosition.Top, otherwise below it; aligned to the view's left edge, or centred on it with
 * isCenterHorizontal(true); then moved by offsetX / offsetY.
 */
public class BubbleAttachPopupView extends BasePopupView {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        getPopupContentView().setBackground(bubble);
    }

    /** Fill colour of the bubble behind the content. */
    public void setBubbleBgColor(int color) {
        bubble.setColor(color);
    }

    @Override
    PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @Override
    LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        if (anchor == null) return;
        int[] anchorPos = new int[2];
        int[] myPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(myPos);
        float anchorX = anchorPos[0] - myPos[0];
        float anchorY = anchorPos[1] - myPos[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();

        float x = popupInfo.isCenterHorizontal ? anchorX + (anchor.getWidth() - w) / 2f : anchorX;
        x += popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - w));
        float y = popupInfo.popupPosition == PopupPosition.Top
                ? anchorY - h - popupInfo.offsetY
                : anchorY + anchor.getHeight() + popupInfo.offsetY;
        content.setX(x);
        content.setY(y);
    }
}
