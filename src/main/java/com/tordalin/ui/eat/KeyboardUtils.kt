package com.tordalin.ui.eat

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

object KeyboardUtils {

    /**
     * Sets a keyboard listener on the provided activity's content view to detect keyboard visibility changes.
     *
     * @param activity The activity in which the keyboard listener is registered.
     * @param onKeyboardShow A lambda function to be called when the keyboard is shown, providing the keyboard height.
     * @param onKeyboardHide A lambda function to be called when the keyboard is hidden.
     * @return The registered listener, so a caller can remove it again.
     */
    fun setKeyboardListener(activity: Activity, onKeyboardShow: (keyboardHeight: Int) -> Unit, onKeyboardHide: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
        val contentView = activity.window.decorView  // The root view of the activity
        // The listener stays attached to this decor view's observer and fires on every layout
        // pass.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private val rect = Rect()
            // Remembers the last reported state so each callback fires once per change, not on
            // every layout.
            private var isKeyboardVisible = false

            override fun onGlobalLayout() {
                contentView.getWindowVisibleDisplayFrame(rect)  // Get the visible display frame

                // Calculate screen height and the keyboard height
                val screenHeight = contentView.rootView.height
                // Height hidden below the visible frame, which can include system bars; the
                // threshold below filters those out.
                val keypadHeight = screenHeight - rect.bottom  // The height of the keyboard

                // More than 15% of root height counts as a keyboard. For example, a root of 2000
                // needs over 300 px, so a shorter bar still counts as hidden.
                if (keypadHeight > screenHeight * 0.15) {  // If the keyboard is shown
                    if (!isKeyboardVisible) {
                        isKeyboardVisible = true
                        onKeyboardShow(keypadHeight)  // Call the onKeyboardShow callback
                    }
                } else {
                    if (isKeyboardVisible) {
                        isKeyboardVisible = false
                        onKeyboardHide()  // Call the onKeyboardHide callback
                    }
                }
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return listener
    }

}
