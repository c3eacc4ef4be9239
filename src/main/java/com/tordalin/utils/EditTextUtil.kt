/*
 * Shows or hides the soft keyboard for one EditText, getting the InputMethodManager from the
 * activity or, when that is null, from the EditText's own context.
 */
package com.tordalin.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EditTextUtil {

    fun hideKeyboard(activity: Activity?, editText: EditText) {
        val imm = (activity ?: editText.context)
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        // Dropping focus after hiding leaves no field holding the cursor.
        editText.clearFocus()
    }

    fun showKeyboard(activity: Activity?, editText: EditText) {
        // requestFocus only works on a focusable view, so focus is allowed first.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = (activity ?: editText.context)
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
