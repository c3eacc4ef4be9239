/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws if the fragment
 * is detached.
 */
package com.tordalin.ui.emt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducerAlt(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
