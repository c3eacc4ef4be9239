package com.tordalin.ui.phone

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentBindNewCodeBinding
import com.tordalin.entity.UserInfo
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.http.bean.BindPhoneFirstModel
import com.tordalin.http.bean.BindPhoneModel
import com.tordalin.manager.UserManager
import com.tordalin.ui.MainActivity
import com.tordalin.ui.login.MessageCodeManager
import com.tordalin.view.CountDownTimerUtils
import com.tordalin.widget.separatededittext.SeparatedEditText

/**
 * Code entry after [BindNewPhoneFragment] sent a code to [PHONE_NUM]. A WeChat login without a
 * phone ([IS_BIND_WECHAT]) binds the number for the first time and then finishes the login;
 * otherwise the account's number is changed and the user returns to the screen that opened
 * bindNewPhoneFragment.
 */
class BindNewCodeFragment :
    BaseFragment<FragmentBindNewCodeBinding>(FragmentBindNewCodeBinding::inflate) {

    private val mViewModel by viewModels<CheckPhoneViewModel>()
    private var downTimerUtils: CountDownTimerUtils? = null
    private var phone = ""
    private var areaCode = ""
    private var isBindWechat = false

    override fun initView(view: View) {
        super.initView(view)
        phone = requireArguments().getString(PHONE_NUM) ?: ""
        areaCode = requireArguments().getString(AREA_CODE) ?: ""
        isBindWechat = requireArguments().getBoolean(IS_BIND_WECHAT, false)

        binding.mTitleView.setTitle(R.string.login_bind_tel)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.tvPhoneDesc.text = "$areaCode $phone"

        observe(mViewModel.loadState, ::changeLoadState)
        observe(mViewModel.bindCodeLiveData, ::bindCodeLiveData)
        observe(mViewModel.bindCodeFirstLiveData, ::bindCodeFirstLiveData)

        binding.tvSendCode.setOnClickListener {
            // The same request as on the previous screen sends the code again.
            if (isBindWechat) {
                mViewModel.postSendVCodeCheck(areaCode, phone)
            } else {
                mViewModel.postEditMobile(areaCode, phone)
            }
            MessageCodeManager.addMessageCodeData(areaCode, phone)
            startCountdown(MessageCodeManager.COUNT_TIME)
        }

        // A code sent less than a minute ago keeps its remaining time; otherwise the send that led
        // here is recorded now and the full minute runs.
        val model = MessageCodeManager.getCodeCountdownData(areaCode, phone)
        val leftCountdownTime = if (model != null) {
            model.leftCountdownTime
        } else {
            MessageCodeManager.addMessageCodeData(areaCode, phone)
            MessageCodeManager.COUNT_TIME
        }
        startCountdown(leftCountdownTime)

        binding.etCode.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(changeText: CharSequence?) {
            }

            // The code is submitted once every box is filled.
            override fun textCompleted(text: CharSequence?) {
                KeyboardUtils.hideSoftInput(binding.etCode)
                submit(text.toString())
            }
        })
        KeyboardUtils.showSoftInput(binding.etCode)
    }

    private fun startCountdown(millis: Long) {
        downTimerUtils?.cancel()
        downTimerUtils = CountDownTimerUtils(binding.tvSendCode, this, millis, 1000L)
        downTimerUtils?.start()
    }

    private fun submit(code: String) {
        val loginId = UserManager.getUser().loginId
        if (isBindWechat) {
            mViewModel.postFirstBindCode(BindPhoneFirstModel(phone, code, loginId, areaCode))
        } else {
            mViewModel.postBindVCode(BindPhoneModel(phone, code, loginId, areaCode))
        }
    }

    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) showLoadDialog() else hideLoadDialog()
    }

    /**
     * Number changed: back to the screen that opened bindNewPhoneFragment.
     */
    private fun bindCodeLiveData(success: Boolean) {
        if (success) {
            toast(R.string.login_bind_success)
            findNavController().popBackStack(R.id.bindNewPhoneFragment, true)
        }
    }

    /**
     * First binding after a WeChat login: the returned user is kept and the login goes on as
     * LoginFragment's does.
     */
    private fun bindCodeFirstLiveData(user: UserInfo) {
        UserManager.setUser(user)
        toast(R.string.login_bind_success)
        if (user.firstLogin) {
            findNavController().navigate(R.id.loginFirstFragment)
        } else {
            MainActivity.start(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        downTimerUtils?.cancel()
    }
}
