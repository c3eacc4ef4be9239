/*
 * Lets the user edit the account email and submit it through a view model, then leave the screen.
 * Each text change validates the address, marks the indicator image as selected and makes the
 * confirm button clickable only when the address is valid. Confirm checks the address again and
 * posts it. The view model's load state shows or hides a loading dialog. A successful result
 * either returns with a toast or, when the user has no password, asks whether to go and set one.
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
import com.tordalin.databinding.FragmentChangeEmailBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.tordalin.ui.phone.CheckPhoneViewModel
import com.tordalin.utils.StringUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class ChangeEmailFragment : BaseFragment<FragmentChangeEmailBinding>(FragmentChangeEmailBinding::inflate) {

    /**
     * Scoped to this fragment; initView observes its changeEmailLiveData and loadState.
     */
    private val  mViewModel : CheckPhoneViewModel by viewModels()
    /**
     * Kept so the dialog's button callbacks can dismiss the popup they belong to; it stays null
     * until a successful change finds no password.
     */
    private var xPopup: BasePopupView? = null

    override fun initView(view: View) {
        super.initView(view)

        binding.mTitleView.setTitle(R.string.login_change_email)

        observe(this, mViewModel.changeEmailLiveData, this::changeEmailData)
        observe(this, mViewModel.loadState, this::changeLoadState)

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mBtnConfirmBg.setOnClickListener {
            changeEmail()
        }

        // Mirrors the field's focus state onto its background view.
        binding.mEditEmail.setOnFocusChangeListener { p0, p1 ->
            binding.mEditEmailBg.setFocus(p1)
        }

        binding.mEditEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                // Validity is held in the image's selected state, which checkBtn then reads; for
                // example, text that StringUtil.isEmail accepts selects it and an empty field
                // deselects it.
                binding.mEditEmailImg.show()
                binding.mEditEmailImg.setSelected(StringUtil.isEmail(str))
                checkBtn()
            }
        })

        // The button starts disabled. Setting the stored email afterwards fires afterTextChanged,
        // so a valid saved address enables the button at once.
        binding.mBtnConfirmBg.setClickable(false)
        binding.mEditEmail.setText(UserManager.user.email ?: "")

    }

    /**
     * Clickability follows the indicator's selected state, so this must run after setSelected.
     */
    private fun checkBtn() {
        binding.mBtnConfirmBg.setClickable(binding.mEditEmailImg.isSelected)
    }

    fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }

    /**
     * A false result leaves the screen unchanged.
     */
    fun changeEmailData(success: Boolean) {
        if (success) {

            if (UserManager.user.isHavePassword) {
                toast(R.string.login_change_email_success)
                findNavController().navigateUp()
            } else {
                xPopup = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(getString(R.string.not_have_password), null,getString(R.string.cancel), getString(R.string.go_setting),
                        {

                            // Pops this screen first, so the password screen opens on top of the
                            // previous screen rather than above this one.
                            xPopup?.dismiss()
                            findNavController().navigateUp()
                            findNavController().navigate(R.id.changePasswordFragment)
                        }, {

                            xPopup?.dismiss()
                            findNavController().navigateUp()
                        }, false)
                    .show()
            }


        }
    }

    private fun changeEmail() {
        val email = binding.mEditEmail.text.toString()
        // An empty field gets its own message before the format check runs.
        if (email.length == 0) {
            toast(R.string.login_email_hit)
            return
        }

        if (!StringUtil.isEmail(email)) {
            toast(R.string.login_edit_right_email)
            return
        }

        mViewModel.postSaveEditEmail(email)
    }
}
