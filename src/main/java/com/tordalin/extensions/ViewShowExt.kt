package com.tordalin.extensions

import android.view.View

/** show(view), hide(view) and showOrHide(view, show): the call forms of View.show(), View.hide() and View.showOrHide(). */
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun showOrHide(view: View, show: Boolean) = view.showOrHide(show)
