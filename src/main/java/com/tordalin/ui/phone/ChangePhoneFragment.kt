/*
 * Shows the phone number bound to the signed-in user and starts a number change. The title bar's
 * back arrow pops the navigation stack, and the submit button moves on to checkPhoneFragment.
 */
package com.tordalin.ui.phone

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentChangePhoneBinding
import com.tordalin.manager.UserManager

class ChangePhoneFragment : BaseFragment<FragmentChangePhoneBinding>(FragmentChangePhoneBinding::inflate) {
    val mViewModel by viewModels<ChangePhoneViewModel>()
    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.login_change_tel)
        // The mobile number is read from UserManager only once, when the view is set up, so the
        // text does not change while this screen stays open.
        binding.phoneNum.text=String.format(getString(R.string.login_have_bind_tel_format), UserManager.getUser().mobile)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.commentSubmit.setOnClickListener {
            findNavController().navigate(R.id.checkPhoneFragment)
        }
    }
}
