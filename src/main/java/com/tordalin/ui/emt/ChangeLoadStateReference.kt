/*
 * Function object that forwards each load state it receives to the fragment's changeLoadState.
 */
package com.tordalin.ui.emt

import com.tordalin.base.LoadState

class ChangeLoadStateReference(private val fragment: EmtPlayFragment) : (LoadState) -> Unit {
    override fun invoke(loadState: LoadState) {
        fragment.changeLoadState(loadState)
    }
}
