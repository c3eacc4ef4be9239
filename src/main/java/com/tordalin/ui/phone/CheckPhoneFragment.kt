/*
 * Verifies the current user's phone before it is changed. The screen shows the stored area code
 * and number and sends a verification code with a 60-second resend countdown. It then submits the
 * entered code through the view model, and a true check result moves on to the bind-phone screen.
 * Load state shows or hides a loading dialog. The countdown is built again on each send and, when
 * the view is created, resumed from MessageCodeManager if a record exists.
 */
package com.tordalin.ui.phone

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentCheckPhoneBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.http.bean.CodeLoginModel
import com.tordalin.manager.UserManager
import com.tordalin.ui.login.MessageCodeManager
import com.tordalin.view.CountDownTimerUtils

class CheckPhoneFragment : BaseFragment<FragmentCheckPhoneBinding>(FragmentCheckPhoneBinding::inflate) {

    private val mViewModel: CheckPhoneViewModel by viewModels()

    private var areaCode:String = Constant.AREA_CODE_DEFAULT

    private lateinit var downTimerUtils: CountDownTimerUtils


    override fun onDestroyView() {
        // Both flags are reset before the view goes away, so a new view that observes again is not
        // handed a stale true that would navigate to the bind screen at once.
        mViewModel.sendCodeLiveData.value = false
        mViewModel.checkCodeLiveData.value = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        downTimerUtils.cancel()
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.login_change_tel)
        areaCode = UserManager.user.areaCode
        binding.mTvAreaCode.text = areaCode
        observe(mViewModel.checkCodeLiveData, ::checkCodeLiveData)
        observe(mViewModel.loadState, ::changeLoadState)

        binding.etPhone.setText(UserManager.user.mobile)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvSendCode.setOnClickListener {
            sendCode()
        }
        binding.commentSubmit.setOnClickListener {
            checkCode()
        }

        // resume a countdown still running for this number, otherwise prepare a full one
        val messageCodeData = MessageCodeManager.getCodeCountdownData(areaCode,UserManager.user.mobile?:"")
        // The elvis covers the whole product, so a missing record gives 60 * 1000 = 60000 ms. The
        // timer only starts when a record exists, so this default just prepares a full countdown.
        var leftTime = messageCodeData?.leftCountdownTime?:60 * 1000L
        downTimerUtils =
            CountDownTimerUtils(binding.tvSendCode,this, leftTime, 1000)
        if (messageCodeData != null) {
            downTimerUtils.start()
        }

    }

    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
                showLoadDialog()
            }

            is LoadState.Fail -> {
                hideLoadDialog()
            }

            else -> {
                hideLoadDialog()
            }
        }
    }

    private fun checkCodeLiveData(sendCode: Boolean) {
        if(sendCode){
            findNavController().navigate(R.id.bindPhoneFragment)
        }
    }

    private fun sendCode() {
        // The running timer is cancelled before it is replaced, so two timers never drive the same
        // button.
        downTimerUtils.cancel()
        downTimerUtils =
            CountDownTimerUtils(binding.tvSendCode,this, 60 * 1000, 1000)
        downTimerUtils.start()
        // Recording the send lets a later initView resume the time left for this area code and
        // number.
        MessageCodeManager.addMessageCodeData(areaCode,UserManager.user.mobile?:"")
        mViewModel.postSendVCode(areaCode, UserManager.user.mobile?:"")
    }

    private fun checkCode() {
        val code = binding.etCode.text.toString().trim()
        // Blank or whitespace-only input is rejected here with a hint toast, and no request is
        // sent.
        if (code.isEmpty()) {
            toast(R.string.login_code_hint)
            return
        }
        val login = CodeLoginModel(UserManager.user.mobile?:"",code , areaCode)
        mViewModel.postCheckVCode(login)
    }
}
