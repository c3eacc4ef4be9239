// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Plays a popup content's entrance with a ViewPropertyAnimator. */
public class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation == null ? PopupAnimation.NoAnimation : popupAnimation;
    }

    /** Puts the target in its start state, before it is first laid out. */
    public void initAnimator() {
        if (targetView == null) return;
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:
                targetView.setAlpha(0f);
                targetView.setScaleX(0.85f);
                targetView.setScaleY(0.85f);
                break;
            case TranslateFromBottom:
                // Far enough for any content; animateShow measures the real height.
                targetView.setTranslationY(targetView.getResources().getDisplayMetrics().heightPixels);
                break;
            default:
                break;
        }
    }

    public void animateShow() {
        if (targetView == null) return;
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:
                targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
                break;
            case TranslateFromBottom:
                targetView.setTranslationY(targetView.getHeight());
                targetView.animate().translationY(0f).setDuration(animationDuration).start();
                break;
            default:
                break;
        }
    }

    /** Puts the target back in its resting state, so a popup shown again starts clean. */
    public void animateDismiss() {
        if (targetView == null) return;
        targetView.animate().cancel();
        targetView.setAlpha(1f);
        targetView.setScaleX(1f);
        targetView.setScaleY(1f);
        targetView.setTranslationY(0f);
    }
}
