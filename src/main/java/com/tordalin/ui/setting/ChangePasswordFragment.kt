/*
 * Provides a screen for setting a new password. Each of the two password fields marks its
 * indicator image as selected while it has text, and the confirm button is clickable only when
 * both indicators are selected. Pressing confirm checks length and match locally before asking the
 * view model to post the change. The view model's load state shows or hides a loading dialog, and
 * a successful result shows a toast and navigates back.
 */
package com.tordalin.ui.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentChangePassBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.ui.phone.CheckPhoneViewModel

class ChangePasswordFragment :
    BaseFragment<FragmentChangePassBinding>(FragmentChangePassBinding::inflate) {
    /**
     * Scoped to this fragment by viewModels(), so its live data is observed only for this screen.
     */
    private val mViewModel: CheckPhoneViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.set_pwd)
        observe(this, mViewModel.changePassLiveData, ::changePassData)
        observe(this, mViewModel.loadState, ::changeLoadState)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mBtnConfirmBg.setOnClickListener {
            changePassWord()
        }
        binding.mEditPassword1.setOnFocusChangeListener { _, isFocused ->
            binding.mEditPasswordBg1.setFocus(isFocused)
        }
        binding.mEditPassword1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val pass1 = s.toString()
                binding.mEditPasswordImg1.show()
                // The selected flag records whether the field is non-empty; checkBtn reads these
                // flags, not the text itself.
                binding.mEditPasswordImg1.isSelected = pass1.isNotEmpty()
                checkBtn()
            }
        })

        binding.mEditPassword2.setOnFocusChangeListener { _, isFocused ->
            binding.mEditPasswordBg2.setFocus(isFocused)
        }
        binding.mEditPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val pass2 = s.toString()
                binding.mEditPasswordImg2.show()
                binding.mEditPasswordImg2.isSelected = pass2.isNotEmpty()
                checkBtn()
            }
        })
        // Starts unclickable because both fields begin empty; the text watchers turn it on once
        // both have text.
        binding.mBtnConfirmBg.isClickable = false


    }

    private fun checkBtn() {
        // Both fields need text, so "abc" and "" leave the button unclickable. Untrimmed text
        // counts here, so spaces alone enable it.
        binding.mBtnConfirmBg.isClickable =
            binding.mEditPasswordImg1.isSelected && binding.mEditPasswordImg2.isSelected
    }

    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }

    private fun changePassData(success: Boolean) {
        // A false result is ignored, so the user stays on the screen with no message.
        if (success) {
            // 修改成功
            toast(R.string.login_change_pw_success)
            findNavController().navigateUp()
        }
    }


    /**
     * 通过用户点击开始修改密码
     */
    private fun changePassWord() {
        val newPassword = binding.mEditPassword1.getText().toString().trim()
        val confirmPassword = binding.mEditPassword2.getText().toString().trim()
        // Length is measured after trimming, so "  abc12  " counts as 5 and is rejected.
        if (newPassword.length < 6) {
            toast(R.string.login_new_pw_min_length)
            return
        }
        if (newPassword != confirmPassword) {
            toast(R.string.login_new_pw_check)
            return
        }
        // Reached only when both checks pass; the outcome comes back through changePassLiveData.
        mViewModel.postChangePassword(newPassword)
    }

}
