/*
 * Drives a phone-binding screen where the user enters a number, requests a verification code and
 * submits it. Both the send and the submit taps check that the number is non-blank and matches
 * `PhoneUtil.regexPhoneWithArea` for the current area code before calling the view model. The view
 * model's `loadState` shows or hides a loading dialog. A true value from `bindCodeLiveData` ends
 * the flow. The countdown on the send button is built in `initView` and cancelled in `onDestroy`.
 */
package com.tordalin.ui.phone

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentBindPhoneBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.http.bean.BindPhoneModel
import com.tordalin.manager.UserManager
import com.tordalin.utils.PhoneUtil
import com.tordalin.view.CountDownTimerUtils

class BindPhoneFragment : BaseFragment<FragmentBindPhoneBinding>(FragmentBindPhoneBinding::inflate) {

    private val mPageName: String = "BindPhoneFragment"

    /**
     * This file never changes the area code after setting it, so the label, the validation and
     * both requests all use the default.
     */
    private var areaCode = Constant.AREA_CODE_DEFAULT
    /**
     * Created only in `initView`, so `sendCode` expects that to have run.
     */
    private var downTimerUtils: CountDownTimerUtils? = null

    private val mViewModel by viewModels<CheckPhoneViewModel>()

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.login_bind_tel)
        observe(mViewModel.bindCodeLiveData, ::bindCodeLiveData)
        observe(mViewModel.loadState, ::changeLoadState)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvSendCode.setOnClickListener {
            sendCode()
        }
        binding.commentSubmit.setOnClickListener {
            checkCode()
        }
        binding.mTvAreaCode.text = areaCode
        // 60 s countdown, ticking every second
        downTimerUtils = CountDownTimerUtils(
            binding.tvSendCode,
            this@BindPhoneFragment,
            60000L,
            1000L
        )
    }

    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) showLoadDialog() else hideLoadDialog()
    }

    private fun bindCodeLiveData(success: Boolean) {
        if (success) {
            toast(R.string.edit_success)
            // With inclusive set to true, `changPhoneFragment` is also popped. A false result
            // leaves the user on this screen with no message.
            findNavController().popBackStack(R.id.changPhoneFragment, true)

        }
    }

    private fun sendCode() {
        val phoneCode = binding.etPhone.text.toString().trim()
        if (phoneCode.isNullOrBlank()) {
            toast(R.string.login_phone_num_hit)
            return
        }
        if (!PhoneUtil.regexPhoneWithArea(
                phoneCode, areaCode
            )
        ) {
            toast(R.string.login_edit_right_phone_num)
            return
        }
        // The countdown starts before the request is sent, whatever its result.
        downTimerUtils!!.start()
        mViewModel.postEditMobile(areaCode, phoneCode)
    }

    private fun checkCode() {
        val phoneCode = binding.etPhone.text.toString().trim()
        val editCode = binding.etCode.text.toString().trim()

        if (phoneCode.isNullOrBlank()) {
            toast(R.string.login_phone_num_hit)
            return
        }
        if (!PhoneUtil.regexPhoneWithArea(
                phoneCode, areaCode
            )
        ) {
            toast(R.string.login_edit_right_phone_num)
            return
        }
        if (editCode.isNullOrBlank()) {
            toast(R.string.login_code_hint)
            return
        }

        // Arguments go in the order phone, code, the current user's `loginId`, area code.
        mViewModel.postBindVCode(
            BindPhoneModel(
                phoneCode, editCode, UserManager.getUser().loginId, areaCode
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        downTimerUtils?.cancel()
    }

}
