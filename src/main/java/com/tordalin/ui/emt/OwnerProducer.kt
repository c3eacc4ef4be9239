package com.tordalin.ui.emt

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function object that calls the wrapped owner producer again on every invocation.
 */
class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
