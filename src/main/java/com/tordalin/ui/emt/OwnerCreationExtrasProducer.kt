/*
 * Supplies creation extras: the given producer's result when present, otherwise the default extras
 * of the lazily resolved owner.
 */
package com.tordalin.ui.emt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it() }
        // Reading value resolves the lazy owner.
        val owner = ownerDelegate.value
        // Owners without a default factory have no default extras, so Empty is returned.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
