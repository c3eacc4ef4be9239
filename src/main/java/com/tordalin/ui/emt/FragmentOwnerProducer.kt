package com.tordalin.ui.emt

import androidx.fragment.app.Fragment

/**
 * Function object that returns the same fragment it was given on every call.
 */
class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
