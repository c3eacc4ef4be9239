/*
 * Stateless singleton usable wherever a (LayoutInflater) -> ActivityLuckResultBinding function is
 * expected, inflating the luck result binding.
 */
package com.tordalin.ui.luck

import android.view.LayoutInflater
import com.tordalin.databinding.ActivityLuckResultBinding

internal object LuckResultBindingInflater : (LayoutInflater) -> ActivityLuckResultBinding {
    override fun invoke(inflater: LayoutInflater): ActivityLuckResultBinding = ActivityLuckResultBinding.inflate(inflater)
}
