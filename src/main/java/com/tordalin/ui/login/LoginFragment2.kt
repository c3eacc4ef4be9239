/*
 * Runs the login screen, which offers phone or email password login, WeChat login and visitor
 * login, each allowed only while the agreement checkbox is ticked. Each action hands its input to
 * LoginViewModel, and the results return through three LiveData streams registered in binds:
 * stateLiveData opens MainActivity, wechatLoginLiveData picks between MainActivity and the
 * bind-phone screen, and loadState shows or hides the loading popup. The WeChat path runs from the
 * checkbox to the MobSDK policy grant, then to ShareSDK authorization, then to the parsed
 * WechatMob. That object is posted through mHandler so wechatMobLogin is called on the main
 * looper. Input fields are prefilled from saved preferences.
 */
package com.tordalin.ui.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentLogin2Binding
import com.tordalin.entity.UserInfo
import com.tordalin.entity.WechatMob
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.loadCorner
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.ui.MainActivity
import com.tordalin.ui.web.WebActivity
import com.tordalin.utils.DeviceUtil
import com.tordalin.utils.LoginAnimUtil
import com.tordalin.utils.StringUtil
import com.tordalin.utils.getPreferences
import com.mob.MobSDK
import com.mob.OperationCallback
import java.util.HashMap

/**
 * 登录页面
 */
class LoginFragment2 : BaseFragment<FragmentLogin2Binding>(FragmentLogin2Binding::inflate){

    /**
     * Starts at the default code and is not reassigned here, so every phone login sends this value
     * and the label shows it.
     */
    private var areaCode: String = Constant.AREA_CODE_DEFAULT
    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Receives only the messages posted by loginWechat, whose obj is a WechatMob. It runs on the
     * main looper, so the view model call happens on the UI thread rather than on the SDK callback
     * thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mob = msg.obj as WechatMob
            mViewModel.wechatMobLogin(mob.openid, mob.token, mob.refresh_token, mob.unionid)
        }
    }

    override fun initView(view: View) {
        // Loads the launcher icon with 20f rounded corners and skips the disk cache, then wires
        // all listeners and observers.
        binding.mImageView.loadCorner(R.mipmap.ic_launcher, 20f, DiskCacheStrategy.NONE)
        binds()
    }

    private fun binds() {

        // Clears the toolbar title and background, and the back button pops the navigation stack.
        binding.mTitleView.binding.toolbarTitle.text = ""
        binding.mTitleView.binding.toolbarBack.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.binding.toolbar.background = null
        //扩大点击区域
        binding.mCheckBox.touchBig()

        //登录
        binding.mBtnSignIn.clickDelay {
            KeyboardUtils.hideSoftInput(binding.etPhone)
            // The checkbox gates every login route; when it is unticked, shake animates the
            // reminder row instead of starting a login.
            if (binding.mCheckBox.isChecked) {
                loginCheck()
            } else {
                shake()
            }
        }

        //微信
        binding.mIvWechat.clickDelay {
            if (binding.mCheckBox.isChecked) {
                // The WeChat login starts only after the policy grant is reported successfully; on
                // failure the error message is shown.
                MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void>() {
                    override fun onComplete(v: Void?) {
                        loginWechat()
                    }

                    override fun onFailure(throwable: Throwable?) {
                        val message = throwable?.message ?: ""
                        activity?.runOnUiThread { toast(message) }
                    }
                })
            } else {
                shake()
            }
        }

        //忘记密码
        binding.tvForgetPassword.setOnClickListener {
            // Passes whatever is in the account field, trimmed, under PHONE_NUM_KEY, so it may be
            // an email as well as a phone number.
            findNavController().navigate(
                    R.id.loginForgetPhoneFragment, bundleOf("PHONE_NUM_KEY" to binding.etPhone.text.toString().trim())
            )
        }

        //游客
        binding.lookBtn.clickDelay {
            if (binding.mCheckBox.isChecked) {
                // The device's unique ID serves as the visitor identity, and the `!!` makes a null
                // ID fail before any request is made.
                val uuid = DeviceUtil.getUniqueID(context)
                mViewModel.visitorLogin(uuid!!)
            } else {
                shake()
            }
        }

        //LiveData
        observe(this, mViewModel.stateLiveData, this::onNewState)
        observe(this, mViewModel.wechatLoginLiveData, this::onWeChat)
        observe(this, mViewModel.loadState, this::changeLoadState)

        //协议设置
        setTvLoginPrivacyPolicySpecialText()
        // Prefill order is saved phone, then email, then phone-code account. Login saves no
        // password (it clears the stored ones), so the user types the password again.
        if ( !getPreferences().loginUserPhone.isNullOrEmpty()) {
            binding.etPhone.setText(getPreferences().loginUserPhone)
            binding.tvPassword.setText(getPreferences().loginUserPasswordPhone)
        } else if (!getPreferences().loginUserEmail.isNullOrEmpty()) {
            binding.etPhone.setText(getPreferences().loginUserEmail)
            binding.tvPassword.setText(getPreferences().loginUserPasswordEmail)
        } else if (!getPreferences().loginUserPhoneCode.isNullOrEmpty()) {
            binding.etPhone.setText(getPreferences().loginUserPhoneCode)
        }
        binding.mTvAreaCode.text = areaCode
    }

    private fun shake() {
        // Plays the overshoot animation on the reminder row and shows a toast asking the user to
        // accept the terms.
        LoginAnimUtil.overShootAnimation(binding.mRemindLin)
        toast(R.string.login_check_not)
    }

    private fun loginCheck() {
        val phone = binding.etPhone.text.toString()
        val pwd = binding.tvPassword.text.toString()
        val isPhone = StringUtil.isNumber(phone)


        if (phone.isEmpty()) {
            toast(R.string.login_phone_email_hit)
            return
        }
        if (pwd.isEmpty()) {
            toast(R.string.login_edit_password)
            return
        }
        if (isPhone) {
            mViewModel.passwordLogin(phone, pwd, areaCode)
        } else {
            mViewModel.emailLogin(phone, pwd)
        }
    }

    /**
     * 微信登录
     */
    fun loginWechat() {
        // Sets a new listener on the shared WeChat platform each time, replacing the previous one
        // before authorize starts the flow.
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>?) {
                // Exports the stored authorization data as JSON and maps it onto WechatMob; the
                // `!!` throws if the export is null.
                val authJson = platform.db.exportData()!!
                val wechatMob = Gson().fromJson(authJson, WechatMob::class.java)
                // Hands the parsed result to mHandler so that wechatMobLogin is called on the main
                // looper.
                val msg = Message()
                msg.obj = wechatMob
                mHandler.sendMessage(msg)
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                val message = throwable?.message ?: ""
                // Shows the error text, or an empty string when the throwable has no message.
                toast(message)
            }

            // A cancelled authorization does nothing, so the user stays on this screen with no
            // message.
            override fun onCancel(platform: Platform?, i: Int) {

            }
        })
        wechat.authorize()
    }

    /**
     * 改变加载状态
     */
    fun changeLoadState(loadState: LoadState) {
        // Only Loading shows the popup; every other state hides it.
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }

    /**
     * 监听登陆
     *
     * @param aBoolean
     */
    fun onNewState(aBoolean: Boolean) {
        // The Boolean value is ignored, so any emission opens MainActivity.
        login()
    }

    /**
     * 监听微信登录结果
     */
    fun onWeChat(no: UserInfo) {
        // An account already bound to a phone goes straight to MainActivity. Otherwise the
        // bind-phone screen opens with isBindWechat set to true.
        if (no.isBinded) {
            login()
        } else {
            findNavController().navigate(R.id.bindNewPhoneFragment, bundleOf("isBindWechat" to true))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued WechatMob message so it cannot start a view model login after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 跳转
     */
    private fun login() {
        // Starts MainActivity from the hosting activity.
        requireActivity().let { MainActivity.start(it) }
    }

    /**
     * 协议设置
     */
    private fun setTvLoginPrivacyPolicySpecialText() {
        // Builds the text in four parts: the reminder text, the clickable service link, the second
        // reminder text, and the clickable privacy link.
        binding.mRemindTv.setText(R.string.login_quick_verify_remind)
        val serviceText = SpannableString(getString(R.string.login_service))
        serviceText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.jump(requireContext(), Constant.urlService())
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the link in the blue colour with no underline.
                ds.color = resources.getColor(R.color.public_color_4A90E2)
                ds.isUnderlineText = false
            }
        }, 0, serviceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.mRemindTv.append(serviceText)
        binding.mRemindTv.append(SpannableString(getString(R.string.login_privacy_remind2)))

        val privacyText = SpannableString(getString(R.string.login_privacy))
        privacyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.jump(requireContext(), Constant.urlPrivacy())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.public_color_4A90E2)
                ds.isUnderlineText = false
            }
        }, 0, privacyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.mRemindTv.append(privacyText)
        // Without LinkMovementMethod the ClickableSpan onClick handlers never receive touches.
        binding.mRemindTv.movementMethod = LinkMovementMethod.getInstance()
        // Returning true consumes the long press, so the text view's default long-press handling
        // does not run on the links.
        binding.mRemindTv.setOnLongClickListener { true }
    }
}
