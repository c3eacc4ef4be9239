/*
 * Shows which of phone, email and WeChat are linked to the current account and lets the user bind,
 * change or unbind them. initView wires the rows: the phone and email rows open a bind or a change
 * screen, and the WeChat row either confirms an unbind or starts WeChat authorization. The
 * authorization result is parsed into a WechatMob and posted to mHandler, which calls
 * bindMobWechat on the main looper. Both server calls replace UserManager.user with the returned
 * UserInfo and refresh the labels through setUser. setUser also runs in onResume, so changes made
 * on other screens show on return.
 */
package com.tordalin.ui.setting

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBindBinding
import com.tordalin.entity.UserInfo
import com.tordalin.entity.WechatMob
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.toAwait
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BindFragment :
    BaseFragment<FragmentBindBinding>(FragmentBindBinding::inflate) {
    // Receives the WeChat auth result on the main thread and binds it to the account
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The only sender in this class is bindWeChat, which always puts a WechatMob in obj; a
            // message with another payload would throw ClassCastException here.
            val mob: WechatMob = msg.obj as WechatMob
            bindMobWechat(
                mob.openid,
                mob.token,
                mob.refresh_token,
                mob.unionid
            )
        }
    }
    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.login_bind)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        setUser()
        binding.llBindTel.setOnClickListener {
            // A null or empty mobile counts as unbound, so it leads to the bind screen; any other
            // value leads to the change screen. The email row below follows the same rule.
            if (UserManager.user.mobile.isNullOrEmpty()) {
                findNavController().navigate(R.id.bindNewPhoneFragment)
            } else {
                findNavController().navigate(R.id.changPhoneFragment)
            }
        }
        binding.llBindEmail.setOnClickListener {
            if (UserManager.user.email.isNullOrEmpty()) {
                findNavController().navigate(R.id.bindEmailFragment)
            } else {
                findNavController().navigate(R.id.changeEmailFragment)
            }
        }
        binding.llBindWechat.setOnClickListener {
            if (UserManager.user.bindWeChat) {
                // The unbind request runs only from the confirm callback, so dismissing the popup
                // leaves the binding untouched.
                XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(
                        getString(R.string.login_un_bind_wechat_remind1),
                        getString(R.string.login_un_bind_wechat_remind2),
                        { unBindWechat() }).show()
            } else {
                bindWeChat()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun unBindWechat() {
        showLoadDialog()
        lifecycleScope.launch {
            // toAwait only builds the call; the request is sent when await() runs inside
            // runCatching, and the wrapped parser turns the response body into a UserInfo.
            val await = RxHttp.postJson("User/PostAppleUnBindWechat")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            runCatching {
                await.await()
            }.onFailure {
                // This first handler lets a coroutine cancellation propagate instead of treating
                // it as an ordinary error, so the toast and dialog handling below do not run for
                // it.
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // The user is stored before setUser runs because setUser reads UserManager.user to
                // pick each label.
                UserManager.user = it
                setUser()
                hideLoadDialog()
                toast(R.string.login_is_un_bind)
            }.onFailure {
                // If errorMsg is null, no toast is shown, but the loading dialog is still hidden
                // so the screen does not stay blocked.
                it.errorMsg?.let { it1 ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it1)
                }
                hideLoadDialog()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun bindMobWechat(
        openId: String,
        accessToken: String,
        refreshToken: String,
        unionId: String
    ) {
        showLoadDialog()
        lifecycleScope.launch {
            // The four fields come from the WechatMob that mHandler unpacked from the exported
            // authorization data.
            val await = RxHttp.postJson("User/PostMobbindWechat")
                .add("openId", openId)
                .add("accessToken", accessToken)
                .add("refreshToken", refreshToken)
                .add("unionId", unionId)
                .toAwait(BaseRxHttp.wrapResponseParser<UserInfo>(typeOf<UserInfo>().javaType))
            runCatching {
                await.await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                UserManager.user = it
                setUser()
                hideLoadDialog()
                toast(R.string.login_bind_success)
            }.onFailure {
                it.errorMsg?.let { it1 ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it1)
                }
                hideLoadDialog()
            }
        }
    }

    private fun bindWeChat() {
        var platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                action: Int,
                res: HashMap<String, Any?>?
            ) {
                // The exported auth data is asserted non-null, so a missing export throws here
                // before any message is sent.
                var authJson = platform.db.exportData()!!
                val mobData: WechatMob = Gson().fromJson<WechatMob>(
                    authJson,
                    WechatMob::class.java
                )
                // The handler moves the bind call onto the main looper, where the loading dialog
                // and the binding views are touched.
                val msg = Message()
                msg.obj = mobData
                mHandler.sendMessage(msg)
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                // A null throwable or message yields an empty toast text.
                toast(throwable?.message ?: "")
            }

            override fun onCancel(platform: Platform?, i: Int) {
            }
        }
        // This starts the authorization flow, and its outcome arrives later in the listener set
        // above.
        platform.authorize()
    }

    override fun onResume() {
        super.onResume()
        setUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued authorization message, so a late result cannot start bindMobWechat
        // after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Each row shows the bound text only when its value is present. For example, an email of ""
     * shows the go-bind text. Visitor accounts have the WeChat row hidden entirely.
     */
    fun setUser() {
        val user = UserManager.user
        if (!user.email.isNullOrEmpty()) {
            binding.mTvEmail.setText(R.string.login_is_bind)
        } else {
            binding.mTvEmail.setText(R.string.login_go_bind)
        }
        if (user.bindWeChat) {
            binding.mTvWeChat.setText(R.string.login_is_bind)
        } else {
            binding.mTvWeChat.setText(R.string.login_go_bind)
        }
        if (!user.mobile.isNullOrEmpty()) {
            binding.mTvTel.setText(R.string.login_is_bind)
        } else {
            binding.mTvTel.setText(R.string.login_go_bind)
        }
        if (user.isVisitor) {
            binding.llBindWechat.hide()
        } else {
            binding.llBindWechat.show()
        }
    }
}
