package com.tordalin.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.tordalin.R
import com.tordalin.databinding.UserCleanPopBinding

/**
 * Asks once more before the account is cancelled. Confirm tells the listener and closes; cancel
 * only closes.
 */
class UserCleanPopup(context: Context, private val listener: UserCleanListener) :
    CenterPopupView(context) {

    interface UserCleanListener {
        fun onConfirm()
    }

    private lateinit var binding: UserCleanPopBinding

    override fun getImplLayoutId(): Int {
        return R.layout.user_clean_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = UserCleanPopBinding.bind(popupImplView)
        binding.mCancelBtn.setOnClickListener { dismiss() }
        binding.mConfirmBtn.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }
}
