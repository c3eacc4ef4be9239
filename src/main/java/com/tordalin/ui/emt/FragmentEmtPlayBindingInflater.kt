/*
 * Function object that inflates the play screen's view binding, passing the inflater, the optional
 * parent and the attach flag straight to the generated inflate method.
 */
package com.tordalin.ui.emt

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordalin.databinding.FragmentEmtPlayBinding

class FragmentEmtPlayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmtPlayBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEmtPlayBinding {
        return FragmentEmtPlayBinding.inflate(inflater, parent, attachToParent)
    }
}
