/*
 * Delegates to the wrapped producer, calling it anew on each invocation, without caching.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
