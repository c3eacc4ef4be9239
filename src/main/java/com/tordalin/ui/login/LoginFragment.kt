/*
 * Runs the login screen, which offers phone-code login, WeChat authorization login and visitor
 * login, each allowed only while the privacy checkbox is ticked; on first run it also shows a
 * privacy popup. Button handlers check the input and call LoginViewModel, and the results come
 * back through the observed LiveData streams. Those results lead either to navigation or to
 * login(), which opens the first-login screen or MainActivity depending on
 * UserManager.user.firstLogin. WeChat results arrive in a platform callback and are passed through
 * the main-looper mHandler before they reach the view model. EventBus registration in initView is
 * paired with unregistering in onDestroy, and a BindWechatEvent completes login after a phone
 * number is bound.
 */
package com.tordalin.ui.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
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
import com.tordalin.databinding.FragmentLoginBinding
import com.tordalin.entity.UserInfo
import com.tordalin.entity.WechatMob
import com.tordalin.event.BindWechatEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.hide
import com.tordalin.extensions.loadCorner
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.manager.UserManager
import com.tordalin.ui.MainActivity
import com.tordalin.ui.web.WebActivity
import com.tordalin.utils.DeviceUtil
import com.tordalin.utils.LoginAnimUtil
import com.tordalin.utils.PhoneUtil
import com.tordalin.utils.getPreferences
import com.tordalin.widget.PrivacyPopup
import com.lxj.xpopup.XPopup
import com.mob.MobSDK
import com.mob.OperationCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment : BaseFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    /**
     * 是否可以返回
     */
    private var canBack = false

    /**
     * 默认区号
     */
    private var areaCode: String = Constant.AREA_CODE_DEFAULT

    /**
     * viewModel
     */
    private val mViewModel: LoginViewModel by viewModels()

    /**
     * 初始化
     */
    override fun initView(view: View) {
        // Listeners and LiveData observers are wired first, so the screen is fully bound even
        // while the first-run popup covers it.
        binds()
        // Loads the launcher icon with a 20F corner radius and no disk caching.
        binding.mImageView.loadCorner(R.mipmap.ic_launcher, 20F, DiskCacheStrategy.NONE)
        // 第一次打开弹出隐私弹窗
        if (getPreferences().isFirstOpen) {
            openPrivacy()
        }
        // Needed for onEvent to receive BindWechatEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * 打开隐私弹窗
     */
    private fun openPrivacy() {
        // Neither an outside touch nor the back key closes this popup, so the user must respond
        // inside PrivacyPopup itself.
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PrivacyPopup(requireContext()))
            .show()
    }

    /**
     * 绑定监听
     */
    private fun binds() {
        //返回
        if (!canBack) {
            //判断是否可以返回
            binding.mTitleView.binding.toolbarBack.hide()
        }
        // The listener is set even when the arrow is hidden, so it only takes effect if canBack is
        // true.
        binding.mTitleView.binding.toolbarBack.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.binding.toolbar.background = null
        //同意隐私
        binding.mCheckBox.touchBig()
        //下一步
        binding.mBtnSignIn.clickDelay {
            KeyboardUtils.hideSoftInput(binding.etPhone)
            // The same checkbox gate is used by the next, WeChat and visitor buttons; if it is
            // unchecked, shake() runs instead.
            if (binding.mCheckBox.isChecked) {
                sendCode()
            } else {
                shake()
            }
        }
        //微信
        binding.mIvWechat.clickDelay {
            if (binding.mCheckBox.isChecked) {
                // The privacy grant is submitted to MobSDK before WeChat authorization starts;
                // on failure the error message is shown.
                MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void>() {
                    override fun onComplete(data: Void?) {
                        // WeChat authorization starts only after MobSDK accepts the privacy grant.
                        loginWechat()
                    }

                    override fun onFailure(throwable: Throwable?) {
                        val message = throwable?.message ?: ""
                        // runOnUiThread puts the toast on the UI thread whichever thread the
                        // callback uses; if activity is null, nothing is shown.
                        activity?.runOnUiThread { toast(message) }
                    }

                })
            } else {
                shake()
            }
        }
        binding.lookBtn.clickDelay {
            if (binding.mCheckBox.isChecked) {
                // The device's unique ID is the identity passed to visitor login.
                val imieStr = DeviceUtil.getUniqueID(context)
                mViewModel.visitorLogin(imieStr!!)
            } else {
                shake()
            }
        }
        //忘记密码
        binding.tvForgetPassword.setOnClickListener {
            //跳转忘记密码
            findNavController().navigate(R.id.loginFragment2, Bundle().apply {
                // The forgot-password screen receives the current area code.
                putString("areaCode", areaCode)
            })
        }
        //登录成功
        observe(mViewModel.stateLiveData, ::onNewState)
        //发送验证码
        observe(mViewModel.sendCodeLiveData, ::sendCodeLiveData)
        //微信登录
        observe(mViewModel.wechatLoginLiveData, ::onWeChat)
        //等待结果
        observe(mViewModel.loadState, ::changeLoadState)

        // Builds the agreement sentence with its two tappable links.
        setTvLoginPrivacyPolicySpecialText()

        // Fills in the stored phone number if there is one. areaCode is never reassigned in this
        // class, so the label and every navigation bundle carry Constant.AREA_CODE_DEFAULT.
        val phone = getPreferences().loginUserPhoneCode
        phone?.let {
            binding.etPhone.setText(it)
        }
        binding.mTvAreaCode.text = areaCode
    }

    /**
     * 抖动
     */
    private fun shake() {
        // Plays the overshoot animation on mRemindLin and shows a toast saying the box is
        // unchecked.
        LoginAnimUtil.overShootAnimation(binding.mRemindLin)
        toast(R.string.login_check_not)
    }

    /**
     * 微信登录
     */
    internal fun loginWechat() {
        // authorize() opens WeChat. onComplete exports the platform's stored auth data as JSON,
        // parses it into WechatMob and posts it to mHandler, so wechatMobLogin runs on the main
        // looper. onCancel does nothing, so a cancelled authorization leaves the screen unchanged.
        val plat: Platform = ShareSDK.getPlatform(Wechat.NAME)
        plat.setPlatformActionListener(object : PlatformActionListener {
            // If the throwable or its message is null, an empty toast text is used.
            override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                //失败
                toast(throwable?.message ?: "")
            }

            override fun onComplete(
                platform: Platform,
                action: Int,
                result: HashMap<String, Any>?
            ) {
                val authJson = platform.db.exportData()!!
                // Gson maps the JSON keys onto WechatMob fields by name, so those field names must
                // match the exported keys.
                val wechatMob = Gson().fromJson(authJson, WechatMob::class.java)
                val msg = Message()
                msg.obj = wechatMob
                //将消息发送出去
                mHandler.sendMessage(msg)
            }

            override fun onCancel(platform: Platform?, action: Int) {
                //取消
            }

        })
        plat.authorize()
    }

    /**
     * Every message is expected to carry a WechatMob in obj, and the cast throws on anything else.
     * onDestroy drops pending messages so that none reaches the view model after the fragment is
     * gone.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mob = msg.obj as WechatMob
            mViewModel.wechatMobLogin(
                mob.openid,
                mob.token,
                mob.refresh_token,
                mob.unionid
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused to receive key events through setOnKeyListener.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // While canBack is false, BACK on key-down finishes the whole host activity instead of
        // popping the navigation stack, and returning true consumes the key. Key-up events and all
        // other keys return false and pass through.
        requireView().setOnKeyListener { _, keyCode, event ->
            if (!canBack) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            //按返回键，直接关闭该页面
                            requireActivity().finish()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 等待结果
     */
    internal fun changeLoadState(loadState: LoadState) {
        // Every state other than Loading, success or error, hides the popup.
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }

    /**
     * 发送验证码结果
     */
    internal fun sendCodeLiveData(sendCode: Boolean) {
        // The Boolean is ignored, so any emission counts as success. The phone number is read
        // again from the field at that moment.
        toast(R.string.login_send_code_success)
        val phone = binding.etPhone.text.toString().trim()
        // 发送成功后，将区号和手机号传给下一个fragment
        findNavController().navigate(R.id.loginCodeFragment, Bundle().apply {
            putString("phone", phone)
            putString("areaCode", areaCode)
        })
    }

    /**
     * 登录成功
     */
    internal fun onNewState(state: Boolean) {
        // The value is ignored; any emission means the user is logged in.
        login()
    }

    /**
     * 微信登录成功
     */
    internal fun onWeChat(user: UserInfo) {
        //判断是否绑定手机号
        if (user.isBinded) {
            // Users already bound to a phone log in at once. Others go to the bind screen with
            // isBindWechat = true, and onEvent finishes login when a BindWechatEvent arrives.
            login()
        } else {
            findNavController().navigate(R.id.bindNewPhoneFragment, Bundle().apply {
                putBoolean("isBindWechat", true)
            })
        }
    }

    /**
     * 获取验证码
     */
    private fun sendCode() {
        val phone = binding.etPhone.text.toString().trim()
        // Checks run in order: empty field, then the number's format for areaCode, then an
        // existing countdown; the first failure shows its toast and stops.
        if (phone.isEmpty()) {
            toast(R.string.login_edit_phone_num)
            return
        }
        if (!PhoneUtil.regexPhoneWithArea(phone, areaCode)) {
            toast(R.string.login_edit_right_phone_num)
            return
        }
        // If MessageCodeManager holds countdown data for this area code and phone pair, no new
        // code is requested and the code screen opens with the same arguments.
        if (MessageCodeManager.getCodeCountdownData(areaCode, phone) != null) {
            findNavController().navigate(R.id.loginCodeFragment, Bundle().apply {
                putString("phone", phone)
                putString("areaCode", areaCode)
            })
            return
        }
        // On success, sendCodeLiveData handles navigation to the code screen.
        mViewModel.postSendVCode(areaCode, phone)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with registering in initView; the handler is cleared so a
        // queued WechatMob message is not handled after destruction.
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 绑定微信成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BindWechatEvent) {
        // The cached user is marked as bound and saved before routing, so the stored user already
        // reflects the binding.
        UserManager.user.isBinded = true
        UserManager.saveUser()
        login()
    }

    /**
     * 登录
     */
    private fun login() {
        // The screen is chosen by firstLogin alone; this method does not pop this fragment or
        // finish the activity.
        if (UserManager.user.firstLogin) {
            //首次登录
            findNavController().navigate(R.id.loginFirstFragment)
        } else {
            MainActivity.start(requireActivity())
        }
    }

    /**
     * 文本
     */
    private fun setTvLoginPrivacyPolicySpecialText() {
        // The final text is the reminder string, the clickable service link, login_privacy_remind2
        // and then the clickable privacy link, appended in that order.
        binding.mRemindTv.setText(R.string.login_quick_verify_remind)
        //服务协议
        val serviceText = SpannableString(getString(R.string.login_service))
        // The span covers the whole service string and is exclusive at both ends, so text appended
        // afterwards does not inherit the link.
        serviceText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.jump(requireContext(), Constant.urlService())
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Links are drawn in the theme blue with no underline.
                    ds.color = resources.getColor(R.color.public_color_4A90E2)
                    ds.isUnderlineText = false //下划线
                }
            }, 0, serviceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.mRemindTv.append(serviceText)
        //와
        binding.mRemindTv.append(SpannableString(getString(R.string.login_privacy_remind2)))

        //隐私政策
        val privacyText = SpannableString(getString(R.string.login_privacy))
        privacyText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.jump(requireContext(), Constant.urlPrivacy())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.public_color_4A90E2)
                    ds.isUnderlineText = false //下划线
                }
            }, 0, privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.mRemindTv.append(privacyText)
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // not respond.
        binding.mRemindTv.movementMethod = LinkMovementMethod.getInstance()
        // Returning true consumes the long press, so no selection or context menu appears on this
        // text.
        binding.mRemindTv.setOnLongClickListener { true }
    }


}
