/*
 * BaseActivity variant that plays the same alpha enter and exit animation pair when the screen
 * opens and again when it finishes.
 */
package com.tordalin.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.tordalin.R

abstract class BaseAlphaActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseActivity<VB>(inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.default_alpha_enter_anim, R.anim.default_alpha_exit_anim)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // The override comes after super.finish so that it replaces the default exit transition.
        overridePendingTransition(R.anim.default_alpha_enter_anim, R.anim.default_alpha_exit_anim)
    }
}
