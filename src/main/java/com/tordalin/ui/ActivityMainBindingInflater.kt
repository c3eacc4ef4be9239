/*
 * Exposes ActivityMainBinding.inflate as a function value taking a LayoutInflater.
 */
package com.tordalin.ui

import android.view.LayoutInflater
import com.tordalin.databinding.ActivityMainBinding

internal val mainBindingInflater: (LayoutInflater) -> ActivityMainBinding =
    ActivityMainBinding::inflate
