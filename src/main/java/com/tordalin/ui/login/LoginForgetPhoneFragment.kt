/*
 * Drives the forgot-password screen, where the user resets a password by phone number and
 * verification code. Tapping the send-code button checks the phone number against the current area
 * code, starts the on-screen countdown and asks CheckPhoneViewModel to send a code. Tapping submit
 * checks each field in order and posts the phone, code, an MD5 hash of the new password and the
 * area code. Three LiveData observers link the view model back to the screen: loading shows or
 * hides the dialog, and a successful change shows a toast and goes back.
 */
package com.tordalin.ui.login

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentLoginForgetPhoneBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.http.bean.ChangePassWordModel
import com.tordalin.manager.UserManager
import com.tordalin.ui.phone.CheckPhoneViewModel
import com.tordalin.utils.PhoneUtil
import com.tordalin.view.CountDownTimerUtils
import okio.ByteString.Companion.encodeUtf8

//输入手机

const val PHONE_NUM_KEY = "PHONE_NUM_KEY"
/**
 * 忘记密码 输入手机
 */
class LoginForgetPhoneFragment :
    BaseFragment<FragmentLoginForgetPhoneBinding>(FragmentLoginForgetPhoneBinding::inflate) {

    /**
     * Created in initView and tied to tvSendCode; sendCode dereferences it with !!, so initView
     * must run before the button can be used.
     */
    private var downTimerUtils: CountDownTimerUtils? = null
    private val mViewModel : CheckPhoneViewModel by viewModels()
    /**
     * Starts at Constant.AREA_CODE_DEFAULT and is replaced by the logged-in user's area code; the
     * same value is used for phone validation and for both requests.
     */
    private var areaCode = Constant.AREA_CODE_DEFAULT


    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.forget_pw)
        // The observers are registered before any click listener, so every result posted by the
        // view model reaches these handlers.
        observe(mViewModel.sendCodeLiveData,::sendCodeLiveData)
        observe(mViewModel.changePassData,::changePassData)
        observe(mViewModel.loadState,::changeLoadState)
        binding.apply {
            mTitleView.leftImg.setOnClickListener {
                findNavController().navigateUp()
            }
            tvSendCode.setOnClickListener {
                sendCode()
            }
            commentSubmit.setOnClickListener {
                changePassWord()
            }
        }

        // COUNT_TIME is 60000 ms and the tick is 1000 ms, which gives 60 one-second ticks on the
        // button.
        downTimerUtils = CountDownTimerUtils(binding.tvSendCode, this, MessageCodeManager.COUNT_TIME, 1000)

        // A non-empty access token is treated as logged in; otherwise the default area code stays.
        if (UserManager.getUser().accessToken.isNotEmpty()){
            areaCode = UserManager.getUser().areaCode
        }
        binding.mTvAreaCode.text = areaCode
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun sendCodeLiveData(sendCode: Boolean){
    }

    /**
     * Every state other than Loading hides the dialog, so success and failure both close it.
     */
    fun changeLoadState(loadState: LoadState){
        if (loadState is LoadState.Loading){
            showLoadDialog()
        }else{
            hideLoadDialog()
        }
    }

    /**
     * A false result is ignored, and the user stays on the screen to try again.
     */
    fun changePassData(success: Boolean){
        if (success){
            toast(R.string.login_change_pw_success)
            findNavController().navigateUp()
        }
    }

    private fun sendCode(){
        val phone = binding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            toast(R.string.login_phone_num_hit)
            return
        }else if (!PhoneUtil.regexPhoneWithArea(phone,areaCode)) {
            toast(R.string.login_edit_right_phone_num)
            return
        }
        // The countdown starts before the request is sent and keeps running even if sending fails.
        downTimerUtils!!.start()
        mViewModel.postSendVCode(areaCode,phone)
    }

    private fun changePassWord(){
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        val newPassword = binding.passWord1.text.toString().trim()
        val confirmPassword = binding.passWord2.text.toString().trim()
        if (phone.isEmpty()) {
            toast(R.string.login_phone_not_empty)
            return
        }
        if (code.isEmpty()) {
            toast(R.string.login_code_hint)
            return
        }
        if (newPassword.isEmpty()) {
            toast(R.string.login_edit_password_new)
            return
        }
        // The length is measured after trimming, so "  abc12 " counts as 5 characters and is
        // rejected.
        if (newPassword.length < 6) {
            toast(R.string.login_new_pw_min_length)
            return
        }
        if (newPassword != confirmPassword) {
            toast(R.string.login_new_pw_check)
            return
        }

        // Only the lowercase hex MD5 of the UTF-8 password bytes (32 characters) is sent; the
        // confirmation field is used only for the equality check above.
        mViewModel.postForgetPassword(ChangePassWordModel(phone,code, newPassword.encodeUtf8().md5().hex(),areaCode))
    }

}
