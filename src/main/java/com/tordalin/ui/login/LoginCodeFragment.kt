/*
 * Lets the user enter an SMS verification code for the phone and area code passed in the
 * arguments, and logs in once every code box is filled. MessageCodeManager keeps countdown data
 * per area code and phone, so reopening this screen continues the remaining wait instead of
 * restarting it. The view model's load state drives the loading dialog. Its login result sends
 * first-time users to a setup screen and everyone else to the main activity.
 */
package com.tordalin.ui.login

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentLoginCodeBinding
import com.tordalin.extensions.observe
import com.tordalin.manager.UserManager
import com.tordalin.ui.MainActivity
import com.tordalin.view.CountDownTimerUtils
import com.tordalin.widget.separatededittext.SeparatedEditText
import android.view.View

class LoginCodeFragment : BaseFragment<FragmentLoginCodeBinding>(
    FragmentLoginCodeBinding::inflate
) {
    private val mViewModel: LoginViewModel by viewModels()
    private var downTimerUtils: CountDownTimerUtils? = null
    private var phone: String = ""
    private var areaCode: String = ""

    override fun initView(view: View) {
        binding.mTitleView.binding.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.binding.toolbar.background = null

        // Missing argument values become empty strings; requireArguments itself throws if no
        // bundle was set.
        phone = requireArguments().getString("phone") ?: ""
        areaCode = requireArguments().getString("areaCode") ?: ""
        binding.tvSendCode.setOnClickListener {
            mViewModel.postSendVCode(areaCode, phone)   //获取验证码
            // Records the resend with the manager so that a later visit to this screen sees the
            // new countdown.
            MessageCodeManager.addMessageCodeData(areaCode, phone)
            // 60000 ms total with 1000 ms ticks gives 60 one-second steps on the send button.
            downTimerUtils = CountDownTimerUtils(
                binding.tvSendCode,
                this@LoginCodeFragment,
                60000L,
                1000L
            )
            downTimerUtils?.start()
        }

        observe(this, mViewModel.loadState, ::changeLoadState)

        observe(this, mViewModel.stateLiveData, ::onNewState)

        observe(this, mViewModel.sendCodeLiveData, ::sendCodeLiveData)

        val model = MessageCodeManager.getCodeCountdownData(areaCode, phone)
        // A stored record continues from its remaining time, for example 42000 ms after 18 s have
        // passed; otherwise a fresh record is added and the full 60000 ms is used.
        val leftCountdownTime = if (model != null) {
            model.leftCountdownTime
        } else {
            MessageCodeManager.addMessageCodeData(areaCode, phone)
            60000L
        }
        downTimerUtils = CountDownTimerUtils(
            binding.tvSendCode,
            this,
            leftCountdownTime,
            1000L
        )
        downTimerUtils?.start()

        binding.etCode.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(changeText: CharSequence?) {

            }

            // Called once all code boxes are filled; the keyboard is hidden before the login
            // request is made with the entered text.
            override fun textCompleted(text: CharSequence?) {
                KeyboardUtils.hideSoftInput(binding.etCode)
                mViewModel.codeLogin(phone, text.toString(), areaCode)
            }
        })
        KeyboardUtils.showSoftInput(binding.etCode)
    }

    fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }

    /**
     * The Boolean value is not read: any emission is handled as a completed login, and the route
     * depends only on the stored user's firstLogin flag.
     */
    fun onNewState(state: Boolean) {
        KeyboardUtils.hideSoftInput(binding.etCode)
        if (UserManager.getUser().firstLogin) {
            // This fragment is popped first so that it is not left beneath the first-login screen.
            findNavController().navigateUp()
            findNavController().navigate(R.id.loginFirstFragment)
        } else {
            MainActivity.start(requireActivity())
        }
    }

    fun sendCodeLiveData(sendCode: Boolean) {
    }
}
