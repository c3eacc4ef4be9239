/*
 * Account cancellation screen: the back arrow and the cancel button only navigate up, while
 * confirm opens a popup whose confirm callback sends the cancellation request. The request runs in
 * the fragment's lifecycleScope behind a loading dialog. On success it posts a TokenEvent on the
 * default EventBus. On failure it shows the error text as a centred toast. Both outcomes hide the
 * loading dialog.
 */
package com.tordalin.ui.setting

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentCleanBinding
import com.tordalin.entity.TokenEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.widget.UserCleanPopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

/**
 * 注销
 */
class UserCleanFragment : BaseFragment<FragmentCleanBinding>(FragmentCleanBinding::inflate) {


    override fun initView(view: View) {
        super.initView(view)

        binding.mTitleView.paddingSmart()
        // Alpha 0x66 gives a semi-transparent black bar over the content behind it.
        binding.mTitleView.setBackgroundColor(Color.parseColor("#66000000"))
        binding.mTitleView.setTitle(R.string.cancel_user)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        // Leaving here sends nothing; only the popup's confirm path reaches clearUser.
        binding.mCancelBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mConfirmBtn.setOnClickListener {

            openPop()
        }
    }

    private fun openPop() {

        // The popup cannot be closed by outside touches or the back key, so the user must act
        // inside it; only onConfirm triggers the request.
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(UserCleanPopup(requireContext(), object : UserCleanPopup.UserCleanListener {
                override fun onConfirm() {
                    clearUser()
                }
            }))
            .show()
    }

    private fun clearUser() {

        // Shown before launching; the success and failure branches are the places that hide it
        // again.
        showLoadDialog()
        // lifecycleScope cancels the request when the fragment's lifecycle is destroyed; that
        // cancellation is rethrown below rather than shown as an error.
        lifecycleScope.launch {
            // The body is parsed as Any, so its content is discarded; only whether the call
            // succeeds or throws matters.
            val await = RxHttp.postJson("User/PostUserCancellation")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            // 失败时若是协程取消则继续抛出，否则作为失败结果处理
            try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
                .onSuccess {

                    // Success is only announced through this event; the fragment does not navigate
                    // by itself.
                    EventBus.getDefault().post(TokenEvent())
                    hideLoadDialog()
                }
                .onFailure {

                    // A null errorMsg shows no toast, but the loading dialog is still hidden.
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadDialog()
                }
        }
    }
}
