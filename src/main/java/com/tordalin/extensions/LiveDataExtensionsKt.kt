/*
 * Observes LiveData and passes each non-null value to the callback as its receiver.
 */
package com.tordalin.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observe(owner: LifecycleOwner, onEmission: T.() -> Unit) {
    this.observe(owner) {
        it ?: return@observe
        onEmission(it)
    }
}
