/*
 * Returns the hosting activity's ViewModel store, so ViewModels are shared with the activity.
 */
package com.tordalin.ui.emt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducerAlt(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
