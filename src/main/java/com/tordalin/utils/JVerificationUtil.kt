/*
 * Wraps the JiGuang verification SDK for one-tap phone-number login. init starts the SDK with
 * debug logging off. preLogin drops any cached pre-login data and relays the SDK's pre-login
 * result. loginQuick styles the SDK's authorization page, opens it, and reports only a successful
 * result. The nested PreLoginListener and VerifyListener interfaces let callers avoid the SDK's
 * own listener types. All calls go through the static JVerificationInterface that init sets up.
 */
package com.tordalin.utils

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.RequestCallback
import com.tordalin.R
import com.tordalin.constant.Constant
import com.tordalin.ui.main.home.ThemeUtil
import com.qmuiteam.qmui.kotlin.dip

object JVerificationUtil {

    fun init(context: Context, callback: RequestCallback<String>) {
        // The caller's callback receives the SDK's init result; debug mode is switched off only
        // after init has been issued.
        JVerificationInterface.init(context, callback);
        JVerificationInterface.setDebugMode(false);
    }


    fun preLogin(context: Context, listener: PreLoginListener) {
        // Clearing the cache first means every call asks for a fresh pre-login rather than reusing
        // an earlier one.
        JVerificationInterface.clearPreLoginCache();
        // Timeout is 5000 ms. The SDK's code and content are passed to the caller's listener
        // unchanged.
        JVerificationInterface.preLogin(context, 5000,
            object : cn.jiguang.verifysdk.api.PreLoginListener {
                override fun onResult(code: Int, content: String) {
                    listener.onResult(code, content);
                }
            })
    }

    fun loginQuick(context: Context,listener:VerifyListener) {
        // If the SDK reports verification unavailable, this returns without touching the listener,
        // so the caller gets no callback at all.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            return
        }

        val color = Color.parseColor("#ffffff");
        // White "other way" label drawn as a pill-shaped button and added to the auth page as a
        // custom view.
        val loginOtherWayView = TextView(context)
        loginOtherWayView.text = context.getString(R.string.login_other_way1)
        loginOtherWayView.textSize = 15f
        loginOtherWayView.setTextColor(color);
        loginOtherWayView.background = context.resources.getDrawable(R.drawable.login_other_bg)
        val padding = DipPxUtils.dip2px(context, 28f).toInt()
        loginOtherWayView.setPadding(padding, 0, padding, 0)
        val loginOtherWayViewLP = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // With ALIGN_PARENT_BOTTOM, the 120dp bottom margin fixes the button 120dp above the
        // bottom edge. Height is 44dp; at density 2 that is 88 px.
        val offsetY = DipPxUtils.dip2px(context, 450f).toInt()
        val otherViewOffsetY = context.dip(120)
        loginOtherWayViewLP.height = DipPxUtils.dip2px(context, 44f).toInt()
        loginOtherWayViewLP.setMargins(0, offsetY, 0, otherViewOffsetY)
        loginOtherWayViewLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        loginOtherWayViewLP.addRule(RelativeLayout.CENTER_HORIZONTAL)
        loginOtherWayView.layoutParams = loginOtherWayViewLP
        loginOtherWayView.gravity = Gravity.CENTER

        // A linear interpolator keeps the spin speed constant. The 36dp spinner sits centred while
        // the SDK is loading.
        val anim = AnimationUtils.loadAnimation(context, R.anim.login_img_rotate)
        val lin = LinearInterpolator()
        anim.interpolator = lin
        val loadingView = ImageView(context)
        loadingView.setImageResource(R.mipmap.login_load)
        val loadingLP = RelativeLayout.LayoutParams(context.dip(36), context.dip(36))
        loadingLP.addRule(RelativeLayout.CENTER_IN_PARENT)
        loadingView.layoutParams = loadingLP


        //setup style
        val theme = ThemeUtil.getCurrentTheme(context)
        // Vertical offsets are given to the SDK as plain numbers: slogan 250, login button 300,
        // privacy 30. The privacy line is built as remind1, then the privacy link followed by ",",
        // then the service link followed by remind2.
        val config = JVerifyUIConfig.Builder()
            .setAuthBGImgPath(theme.bgImgBlurVerticalPath)
            .setLogBtnImgPath("selector_login_quick")
            .setLogBtnHeight(44)
            .setLogBtnWidth(328)
            .setStatusBarDarkMode(true)
            .setNavHidden(true)
            .setLogoWidth(75)
            .setLogoHeight(75)
            .setLogoHidden(false)
            .setPrivacyCheckboxHidden(false)
            .setNumberColor(color)
            .setPrivacyNavColor(color)
            .setSloganTextColor(color)
            .setLoadingView(loadingView, anim)
            .setSloganTextSize(12)
            .setSloganOffsetY(250)
            .setPrivacyCheckboxSize(14)
            .setAppPrivacyColor(color, Color.parseColor("#4A90E2"))
            .setPrivacyTextCenterGravity(true)
            .setPrivacyText(context.getString(R.string.login_privacy_remind1), "")
            .setPrivacyNameAndUrlBeanList(
                arrayListOf(
                    PrivacyBean(
                        context.getString(R.string.login_privacy),
                        Constant.urlPrivacy2(),
                        ","
                    ),
                    PrivacyBean(
                        context.getString(R.string.login_service),
                        Constant.urlService2(),
                        context.getString(R.string.login_privacy_remind2)
                    )
                )
            )
            .setNumberSize(25)
            .setLogBtnText(context.getString(R.string.login_quick_verify_btn))
            .setLogBtnOffsetY(300)
            .setLogBtnTextSize(15)
            .setPrivacyNavTitleTextColor(Color.parseColor("#000000"))
            .setLogBtnTextColor(Color.parseColor("#000000"))
            .setPrivacyState(false)
            .addCustomView(loginOtherWayView, true, object : JVerifyUIClickCallback {
                override fun onClicked(p0: Context?, p1: View?) {

                }
            })
            .setPrivacyOffsetY(30)
            .build()

        // The config must be set before loginAuth so that the page it opens uses this styling.
        JVerificationInterface.setCustomUIWithConfig(config)

        val loginSettings = LoginSettings()
        // With auto-finish on, the SDK closes the page itself after login. The login timeout is
        // 5000 ms.
        loginSettings.isAutoFinish = true
        loginSettings.timeout = 5000

        loginSettings.authPageEventListener = object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String) {

            }
        }


        // Opens the styled authorization page. The result arrives asynchronously in onResult
        // below.
        JVerificationInterface.loginAuth(
            context,
            loginSettings,
            object : cn.jiguang.verifysdk.api.VerifyListener {
                override fun onResult(code: Int, content: String, operator: String) {
                    // Only code and operator are logged; content is never written to the log.
                    Log.d(
                        "JVerificationInterface:", "code=" + code + " ,operator=" + operator
                    )
                    // 6000: login token obtained successfully
                    if (code == 6000) {
                        // The page is dismissed before the caller is notified. Every other code is
                        // only logged and never reaches the listener.
                        JVerificationInterface.dismissLoginAuthActivity()
                        listener.onResult(code,content,operator);
                    }

                }
            })
    }


    /**
     * App-side copy of the SDK pre-login callback, carrying its code and content unchanged.
     */
    interface PreLoginListener{
        fun onResult(code: Int, content: String);
    }

    /**
     * Called only for code 6000, with the SDK's content and operator strings.
     */
    interface VerifyListener{
        fun onResult(code: Int, content: String, operator: String);
    }

}
