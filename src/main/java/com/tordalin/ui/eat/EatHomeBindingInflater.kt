/*
 * Function object that inflates ActivityEatHomeBinding from a given LayoutInflater, with no parent
 * view.
 */
package com.tordalin.ui.eat

import android.view.LayoutInflater

import com.tordalin.databinding.ActivityEatHomeBinding

internal object EatHomeBindingInflater : (LayoutInflater) -> ActivityEatHomeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityEatHomeBinding = ActivityEatHomeBinding.inflate(inflater)
}
