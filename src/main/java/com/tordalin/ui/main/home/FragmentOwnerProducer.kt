/*
 * Supplies the same Fragment, given at construction, on every invocation.
 */
package com.tordalin.ui.main.home

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
