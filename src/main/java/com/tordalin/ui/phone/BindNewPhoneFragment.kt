/*
 * Takes a new phone number, checks it against the area code, and then either asks the view model
 * to send a verification code or goes straight to the code-entry screen while MessageCodeManager
 * still holds countdown data for that number. Two send-code LiveData streams, one for WeChat
 * binding and one for changing the phone, feed the same handler. That handler acts only while
 * mWaitingSendCode is set by sendCode, so a result that arrives with no request pending from this
 * screen is ignored. On success it navigates to bindNewCodeFragment with the phone, area code and
 * WeChat flag. The load state shows or hides the loading dialog.
 */
package com.tordalin.ui.phone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentBindNewPhoneBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.ui.login.MessageCodeManager
import com.tordalin.utils.PhoneUtil

class BindNewPhoneFragment : BaseFragment<FragmentBindNewPhoneBinding>(FragmentBindNewPhoneBinding::inflate) {


    // 是否是微信绑定
    private var isBindWechat: Boolean = false
    /**
     * No code in this class reassigns it, so the default is both what mTvAreaCode shows and what
     * validation and the requests use.
     */
    private var areaCode: String = Constant.AREA_CODE_DEFAULT
    private val mPageName = "BindNewPhoneFragment"
    // Only a result for a request sent from this screen is handled.
    private var mWaitingSendCode = false

    private val mViewModel by viewModels<CheckPhoneViewModel>()


    override fun initView(view: View) {
        super.initView(view)
        // Missing arguments or a missing key both give false, which makes sendCode use the
        // phone-change request.
        isBindWechat = arguments?.getBoolean(IS_BIND_WECHAT, false) ?: false
        binding.mTitleView.setTitle(R.string.login_bind_tel)
        //微信修改验证码
        observe(mViewModel.sendCodeWeChatLiveData, ::sendCodeLiveData)
        //换绑手机验证码
        observe(
            mViewModel.sendCodeCheckPhoneLiveData,
            ::sendCodeLiveData
        )
        observe(mViewModel.loadState, ::changeLoadState)
        //点击返回键
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        //点击发送验证码
        binding.commentSubmit.setOnClickListener { sendCode() }
        //设置手机区号
        binding.mTvAreaCode.text = areaCode
    }


    fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            // Any state other than Loading hides the dialog.
            hideLoadDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    fun sendCodeLiveData(sendCode: Boolean) {
        // The flag is set just before a request and cleared here, so one request gives at most one
        // toast and one navigation.
        if (!mWaitingSendCode) return
        mWaitingSendCode = false
        if (sendCode) {
            toast(R.string.login_send_code_success)
            findNavController().navigate(
                R.id.bindNewCodeFragment,
                Bundle().apply {
                    // Re-reads the input field, trimmed the same way as in sendCode.
                    putString(PHONE_NUM, binding.etPhone.text.toString().trim())
                    putString(AREA_CODE, areaCode)
                    putBoolean(IS_BIND_WECHAT, isBindWechat)
                })
        } else {
            toast(R.string.login_send_code_fail)
        }
    }

    private fun sendCode() {
        val mEtPhone = binding.etPhone.text.toString().trim()
        // The text is trimmed first, so a field holding only spaces counts as empty.
        if (mEtPhone.isEmpty()) {
            toast(R.string.login_phone_num_hit)
            return
        }
        if (!PhoneUtil.regexPhoneWithArea(mEtPhone, areaCode)) {
            toast(R.string.login_edit_right_phone_num)
            return
        }
        // With countdown data present, no new request is sent and the user goes straight to code
        // entry.
        if (MessageCodeManager.getCodeCountdownData(areaCode, mEtPhone) != null) {
            findNavController().navigate(R.id.bindNewCodeFragment, Bundle().apply {
                putString(PHONE_NUM, mEtPhone)
                putString(AREA_CODE, areaCode)
                putString(AREA_CODE, areaCode)
                putBoolean(IS_BIND_WECHAT, isBindWechat)
            })
        } else if (isBindWechat) {
            // The flag must be set before posting, or sendCodeLiveData would drop the result.
            mWaitingSendCode = true
            mViewModel.postSendVCodeCheck(areaCode, mEtPhone)
        } else {
            mWaitingSendCode = true
            mViewModel.postEditMobile(areaCode, mEtPhone)
        }
    }

}
