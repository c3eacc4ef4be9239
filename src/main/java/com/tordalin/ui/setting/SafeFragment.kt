/*
 * Security settings screen whose initView, after the base setup, titles the page, sends the back
 * arrow up the navigation stack and maps three rows to the changePasswordFragment, bindFragment
 * and userCleanFragment destinations in the navigation graph.
 */
package com.tordalin.ui.setting

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentSafeBinding

class SafeFragment : BaseFragment<FragmentSafeBinding>(FragmentSafeBinding::inflate) {
    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.safe)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.llChangePassWord.setOnClickListener {
            findNavController().navigate(R.id.changePasswordFragment)
        }
        binding.llSafe.setOnClickListener {
            findNavController().navigate(R.id.bindFragment)
        }
        binding.llCancelUser.setOnClickListener {
            findNavController().navigate(R.id.userCleanFragment)
        }
    }
}
