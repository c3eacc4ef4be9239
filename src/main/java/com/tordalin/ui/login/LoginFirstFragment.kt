/*
 * Collects a display name after login, or lets the user skip it, and then opens the main screen.
 * Both buttons call perfectNamePd: mode 1 with the trimmed name, mode 2 with none. The user
 * returned by the view model is stored in UserManager before MainActivity starts. The view model's
 * load state shows or hides the loading popup.
 */
package com.tordalin.ui.login

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentLoginFirstBinding
import com.tordalin.entity.UserInfo
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.tordalin.ui.MainActivity
import com.tordalin.ui.phone.CheckPhoneViewModel

class LoginFirstFragment :
    BaseFragment<FragmentLoginFirstBinding>(FragmentLoginFirstBinding::inflate) {

    private val mViewModel: CheckPhoneViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)
        observe(mViewModel.changeNamePdData, ::changeNameData)
        observe(mViewModel.loadState, ::changeLoadState)

        binding.mBtnSignIn.setOnClickListener {
            saveName()
        }

        binding.mJumpBtn.setOnClickListener {
            mViewModel.perfectNamePd(2)
        }
        // Passing this ties the callback to the fragment's lifecycle, so back presses are consumed
        // only while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // 禁用返回按钮
        }
    }

    private fun changeLoadState(loadState: LoadState) {
        // Every state other than Loading, including failures, hides the popup.
        when (loadState) {
            is LoadState.Loading -> {
                showLoadPop()
            }
            else -> {
                hideLoadPop()
            }
        }
    }


    private fun changeNameData(data: UserInfo) {
        UserManager.user = data
        MainActivity.start(requireActivity())
    }

    private fun saveName() {
        // Trimming makes whitespace-only input such as "  " count as empty, so it shows the toast
        // and sends no request.
        val newName = binding.nameEdit.text.toString().trim()
        if (newName.isEmpty()) {
            toast(R.string.user_info_name_empty)
            return
        }
        mViewModel.perfectNamePd(1, newName)
    }
}
