/*
 * Sets up the font screen: the toolbar title comes from a string resource, the back button pops
 * the navigation stack, and mFontView starts at slider grade 1.
 */
package com.tordalin.ui.font

import android.view.View

import androidx.navigation.fragment.findNavController

import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentFontBinding

class FontFragment: BaseFragment<FragmentFontBinding>(FragmentFontBinding::inflate) {

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.binding.toolbarTitle.text = resources.getString(R.string.font)
        binding.mTitleView.binding.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mFontView.setSliderGrade(1)
    }
}
