// Stand-in for XPopup (com.lxj.xpopup), written for this app from its calls; not the library's own code.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * A popup shown as a full-size layer over the activity's content view (android.R.id.content).
 * The layer carries the shadow background; the content (inflated from {@link #getImplLayoutId()})
 * sits in a container whose place is chosen by the subclass (centre, bottom, at a view...).
 *
 * Order of calls: show() inflates the content once and calls onCreate(), then beforeShow(); once
 * the layer is laid out, onShow(). dismiss() removes the layer and calls onDismiss(), and
 * onDestroy() too when the popup was built with isDestroyOnDismiss(true). The matching
 * {@link XPopupCallback} methods follow each of these.
 *
 * The popup is a LifecycleOwner: CREATED once its content is made, RESUMED while it shows, back
 * to CREATED when dismissed, and DESTROYED by destroy() or when its activity is destroyed.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** Options set by {@link XPopup.Builder}; a popup shown without a builder keeps the defaults. */
    public PopupInfo popupInfo = new PopupInfo();

    private final ContentContainer contentContainer;
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private boolean downOutside;
    private OnBackPressedCallback backCallback;
    private PopupAnimator popupAnimator;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new ContentContainer(context);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout inflated as the popup's content; 0 means none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Upper bound of the content's width in pixels; 0 means no bound. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** Upper bound of the content's height in pixels; 0 means no bound. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Fixed width of the content in pixels; 0 keeps the width of the inflated layout. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height of the content in pixels; 0 keeps the height of the inflated layout. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Called once after the content was inflated and attached to this popup. */
    protected void onCreate() {
    }

    /** Called on each show, after the popup was added to the activity. */
    protected void beforeShow() {
    }

    /** Called on each show, once the popup is laid out on screen. */
    protected void onShow() {
    }

    /** Called on each dismiss, after the popup was removed. */
    protected void onDismiss() {
    }

    /** Called when the popup is destroyed; it inflates its content again if shown later. */
    protected void onDestroy() {
    }

    /** The entrance animation of the content; subclasses pick the default kind. */
    protected PopupAnimator getPopupAnimator() {
        PopupAnimation kind = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        int duration = popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : XPopup.getAnimationDuration();
        return new PopupAnimator(contentContainer, duration, kind);
    }

    PopupAnimation getDefaultAnimation() {
        return PopupAnimation.NoAnimation;
    }

    /** Where the content container goes inside the full-size layer. */
    LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Builds the content view; by default inflates {@link #getImplLayoutId()}. */
    View createPopupImplView(ViewGroup container) {
        int id = getImplLayoutId();
        if (id == 0) return null;
        return LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    /** The content inflated from {@link #getImplLayoutId()} (null before the first show). */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The container holding the content. */
    ViewGroup getPopupContentView() {
        return contentContainer;
    }

    /** The activity this popup's context belongs to, or null. */
    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return this;

        if (!created) create();
        int shadow = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
        setBackgroundColor(popupInfo.hasShadowBg ? shadow : Color.TRANSPARENT);
        contentContainer.setLayoutParams(createContentLayoutParams());

        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        registerBackCallback(activity);
        if (activity instanceof LifecycleOwner && hostLifecycle == null) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        popupAnimator = getPopupAnimator();
        if (popupAnimator != null) popupAnimator.initAnimator();

        beforeShow();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeShow(this);

        post(() -> {
            if (!showing) return;
            if (popupAnimator != null) popupAnimator.animateShow();
            if (popupInfo.autoFocusEditText) focusFirstEditText();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            onShow();
            XPopupCallback cb = popupInfo.xPopupCallback;
            if (cb != null) cb.onShow(this);
        });
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        View focused = findFocus();
        if (focused != null) KeyboardUtils.hideSoftInput(focused);
        if (popupAnimator != null) popupAnimator.animateDismiss();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Dismisses the popup if it shows and drops its content. */
    public void destroy() {
        if (showing) {
            boolean destroyOnDismiss = popupInfo.isDestroyOnDismiss;
            popupInfo.isDestroyOnDismiss = false;
            dismiss();
            popupInfo.isDestroyOnDismiss = destroyOnDismiss;
        }
        if (!created) return;
        contentContainer.removeAllViews();
        popupImplView = null;
        created = false;
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    private void create() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        popupImplView = createPopupImplView(contentContainer);
        if (popupImplView != null) {
            if (popupImplView.getParent() == null) contentContainer.addView(popupImplView);
            ViewGroup.LayoutParams lp = popupImplView.getLayoutParams();
            if (getPopupWidth() > 0) lp.width = getPopupWidth();
            if (getPopupHeight() > 0) lp.height = getPopupHeight();
            popupImplView.setLayoutParams(lp);
        }
        created = true;
        onCreate();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.onCreated(this);
    }

    private void registerBackCallback(Activity activity) {
        if (!(activity instanceof ComponentActivity)) return;
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (callback != null && callback.onBackPressed(BasePopupView.this)) return;
                if (popupInfo.dismissOnBackPressed) dismiss();
            }
        };
        ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
    }

    private void focusFirstEditText() {
        EditText editText = findEditText(contentContainer);
        if (editText != null) KeyboardUtils.showSoftInput(editText);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean isInsideContent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        float left = contentContainer.getX();
        float top = contentContainer.getY();
        return x >= left && x < left + contentContainer.getWidth() && y >= top && y < top + contentContainer.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isInsideContent(ev) && !downOutside) return super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (popupInfo.isTouchThrough) {
            // The touch goes on to the views under the popup; the popup reacts at once.
            if (action == MotionEvent.ACTION_DOWN) onTouchedOutside();
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downOutside = true;
        } else if (action == MotionEvent.ACTION_UP) {
            if (downOutside) onTouchedOutside();
            downOutside = false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            downOutside = false;
        }
        return true;
    }

    private void onTouchedOutside() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.onClickOutside(this);
        if (popupInfo.dismissOnTouchOutside) dismiss();
    }

    /** Holds the content and keeps it within {@link #getMaxWidth()} / {@link #getMaxHeight()}. */
    private final class ContentContainer extends FrameLayout {
        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
        }

        private int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
