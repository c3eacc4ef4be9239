/*
 * Tells whether a view is GONE; INVISIBLE and VISIBLE both give false.
 */
package com.jalsalin.ktx.ui

import android.view.View

val View.isGone: Boolean
    get() = visibility == View.GONE
