/*
 * Supplies ViewModel creation extras: the caller's producer when given, otherwise the hosting
 * activity's defaults.
 */
package com.tordalin.ui.emt

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it() }
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
