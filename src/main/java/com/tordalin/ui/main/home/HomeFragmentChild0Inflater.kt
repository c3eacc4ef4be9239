/*
 * Exposes FragmentHome0Binding.inflate as a three-argument function value, so code that expects an
 * inflater lambda can build this binding.
 */
package com.tordalin.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordalin.databinding.FragmentHome0Binding

internal object HomeFragmentChild0Inflater : (
  LayoutInflater,
  ViewGroup?,
  Boolean,
) -> FragmentHome0Binding {
  /**
   * The Boolean is passed through unchanged as inflate's attach-to-parent flag.
   */
  override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): FragmentHome0Binding =
    FragmentHome0Binding.inflate(p0, group, z)
}
