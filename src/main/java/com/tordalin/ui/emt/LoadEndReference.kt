package com.tordalin.ui.emt

import com.tordalin.entity.EmtFinish

/**
 * Function object that forwards each finish result to the fragment's loadEnd.
 */
class LoadEndReference(private val fragment: EmtPlayFragment) : (EmtFinish) -> Unit {
    override fun invoke(emtFinish: EmtFinish) {
        fragment.loadEnd(emtFinish)
    }
}
