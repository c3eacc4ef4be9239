/*
 * Extension that gives a RecyclerView an item animator whose add, change and remove durations are
 * zero.
 */
package com.tordalin.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllAnimation(){
    itemAnimator = DefaultItemNoAnimAnimator().apply {
        supportsChangeAnimations = false;
        addDuration = 0
        changeDuration = 0
        removeDuration = 0
    }
}
