/*
 * Lifts a popup view upward when the soft keyboard would cover a given text field, and resets it
 * when the keyboard hides. Keyboard detection comes from KeyboardUtils. The field, popup, decor
 * view and listener are kept as weak references in shared singleton state, so only the most recent
 * field and popup pair is adjusted. After clearFocus, later keyboard events do nothing, because
 * both callbacks find null references.
 */
package com.tordalin.ui.eat

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.tordalin.base.BaseApplication
import java.lang.ref.WeakReference

object KeyboardAdjustmentUtils {
    /**
     * Weak references let these views be garbage-collected once their screen is gone, since this
     * object outlives them.
     */
    private var currentEditText: WeakReference<EditText>? = null
    private var currentPopupView: WeakReference<View>? = null
    private var currentDecorView: WeakReference<View>? = null
    private var currentListener: WeakReference<ViewTreeObserver.OnGlobalLayoutListener>? = null
    
    // 简化的键盘调整监听器，仅用于PopupView调整
    fun setKeyboardListenerWithAdjustment(editText: EditText, popupView: View) {
        currentEditText = WeakReference(editText)
        currentPopupView = WeakReference(popupView)
        
        // The window comes from the application's last recorded activity, not from the field's own
        // context.
        val activity = BaseApplication.INSTANCE.lastActivity
        // Each call replaces the listener the previous call added; it reads these latest shared
        // references.
        currentListener?.get()?.let { currentDecorView?.get()?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Remembering the decor view lets the next call remove the listener from the same tree
        // observer it was added to.
        currentDecorView = WeakReference(activity.window.decorView)
        // Only a weak reference is held here; the decor view's tree observer keeps the listener
        // itself alive.
        currentListener = WeakReference(KeyboardUtils.setKeyboardListener(
            activity,
            onKeyboardShow = { keyboardHeight ->
                val editTextRef = currentEditText?.get() ?: return@setKeyboardListener
                editTextRef.post {
                    // References are read again inside the deferred run, because they may have
                    // been cleared or replaced after the keyboard event fired.
                    val editTextRef = currentEditText?.get() ?: return@post
                    val popupViewRef = currentPopupView?.get() ?: return@post
                    
                    val editTextLocation = IntArray(2)
                    editTextRef.getLocationOnScreen(editTextLocation)

                    val activityContent = activity.window.decorView
                    // Space below the field: with a root height of 2000 and the field's bottom at
                    // 1500, bottomY is 500. An 800-pixel keyboard then gives translationY -300,
                    // which puts the field's bottom at 1200, the keyboard's top edge.
                    val bottomY = activityContent.rootView.height - (editTextLocation[1] + editTextRef.height)
                    // If the field already sits above the keyboard, the popup's translation is
                    // left as it is.
                    if (bottomY < keyboardHeight) {
                        popupViewRef.translationY = -(keyboardHeight - bottomY).toFloat()
                    }
                }
            },
            onKeyboardHide = {
                currentPopupView?.get()?.translationY = 0f
            }
        ))
    }

    fun clearFocus() {
        // 清理引用
        currentEditText = null
        currentPopupView = null
    }
}
