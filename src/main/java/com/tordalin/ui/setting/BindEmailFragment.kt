/*
 * Screen for binding an email address. Each edit to the field re-validates the text, which sets an
 * indicator icon and the confirm button's clickability. Confirm posts the address through the view
 * model, whose observed LiveData drives a loading dialog and the result. On success, a user with a
 * password gets a toast and goes back. Any other user sees a popup that cannot be dismissed,
 * offering to set a password or return.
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
import com.tordalin.databinding.FragmentBingEmailBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.tordalin.ui.phone.CheckPhoneViewModel
import com.tordalin.utils.StringUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * description:  绑定邮箱
 */
class BindEmailFragment:BaseFragment<FragmentBingEmailBinding>(FragmentBingEmailBinding::inflate){
    private val mViewModel:CheckPhoneViewModel by viewModels()
    /**
     * Kept as a field so the popup's own button callbacks can dismiss it. It stays null until a
     * successful bind by a user without a password.
     */
    private var xPopup: BasePopupView?=null
    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.login_bind_email)
        // bindEmailData acts only on true, so a failed bind leaves the screen as it is.
        observe(this,mViewModel.bindEmailLiveData,this::bindEmailData)
        observe(this,mViewModel.loadState,this::changeLoadState)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mBtnConfirmBg.setOnClickListener {
            bindEmail()
        }
        binding.mEditEmail.onFocusChangeListener= View.OnFocusChangeListener { v, hasFocus -> binding.mEditEmailBg.setFocus(hasFocus) }
        binding.mEditEmail.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                val email = s.toString()
                // The icon is shown after any edit, even one that empties the field. Its selected
                // state holds the StringUtil.isEmail result, which checkBtn then copies to the
                // button.
                binding.mEditEmailImg.show()
                binding.mEditEmailImg.isSelected = StringUtil.isEmail(email)
                checkBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // The button starts unclickable and only becomes clickable once a text change yields a
        // valid address.
        binding.mBtnConfirmBg.isClickable = false
    }

    private fun checkBtn() {
        binding.mBtnConfirmBg.isClickable = binding.mEditEmailImg.isSelected
    }

    internal fun changeLoadState(loadState: LoadState) {
        // Every state other than Loading hides the dialog, so it closes on both success and error.
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }
    internal fun bindEmailData(success: Boolean) {
        if (success) {
            if (UserManager.user.isHavePassword){
                toast(R.string.login_change_email_success)
                findNavController().navigateUp()
            }else{

                xPopup = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(null  ,this.getString(R.string.not_have_password),
                    this.getString(R.string.cancel), getString(R.string.go_setting),
                    {
                        xPopup?.dismiss()
                        // 确定
                        findNavController().navigateUp()
                        findNavController().navigate(R.id.changePasswordFragment)
                    },
                    {
                        xPopup?.dismiss()
                        findNavController().navigateUp()
                    },
                    false)
                    .show()
            }
        }
    }
    private fun bindEmail(){

        val email = binding.mEditEmail.text.toString()
        // Validated again on confirm: an empty field and a malformed address get different toasts,
        // and only a valid address is posted.
        if (email.isEmpty()){
            toast(R.string.login_email_hit)
        }else{
            if (StringUtil.isEmail(email)){
                mViewModel.postUserBindEmail(email)
            }else{
                toast(R.string.login_edit_right_email)
            }
        }
    }
}
