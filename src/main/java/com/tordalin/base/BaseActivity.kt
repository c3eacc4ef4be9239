/*
 * Base activity for screens built from a ViewBinding inflater passed to the constructor. It adds a
 * reusable loading popup, a saved font scale, the user-chosen locale and a shared payment flow.
 * onCreate inflates the binding and reads the saved scale from ACache, and the scale and locale
 * are applied again on every onResume and configuration change. Payment runs as a chain of popups:
 * visitors first choose between logging in and paying anyway, a super-VIP offer appears when the
 * model has goodsSuperVipTotal, and every path ends in the pay-type selector, which sets
 * channelCode and hands the model to PayUtil.
 */
package com.tordalin.base

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.tordalin.PaySelectPopup
import com.tordalin.entity.PayType
import com.tordalin.http.bean.PayModel
import com.tordalin.manager.UserManager
import com.tordalin.ui.conch.ConchSuperVipPop
import com.tordalin.ui.login.LoginActivity
import com.tordalin.utils.ACache
import com.tordalin.utils.PayUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.notchtools.NotchTools
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils
import com.tordalin.widget.CustomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import timber.log.Timber

abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    private var mLoadingPop: BasePopupView? = null
    private var mSelectPop: BasePopupView? = null
    /**
     * Stays 1.0 when nothing is saved under FONT_SCALE_KTY.
     */
    var fontScale: Float = 1.0f

    override fun onCreate(savedInstanceState: Bundle?) {

        NotchTools.getFullScreenTools().translucentStatusBar(this)
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        val obj = ACache.get(this).getAsObject(FONT_SCALE_KTY)
        if (obj != null) {
            // The cast assumes the cached object is a Float; any other stored type throws
            // ClassCastException.
            fontScale = obj as Float
        }
        initFontScale()
    }

    open fun showLoadPop() {
        // Offline, no popup is shown at all, so a paired hideLoadPop has nothing to dismiss.
        if (!NetworkUtils.isConnected()) return
        // The popup is built only on the first call and then reused; dismissing it before showing
        // keeps repeated calls from stacking.
        if (mLoadingPop != null) mLoadingPop!!.dismiss()
        if (mLoadingPop == null) {
            mLoadingPop = XPopup.Builder(this)
                .hasStatusBar(true)
                .moveUpToKeyboard(false)
                .hasShadowBg(false) // 去掉半透明背景
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(BaseLoadingPopup(this@BaseActivity))
        }
        mLoadingPop?.show()
    }

    open fun hideLoadPop() {
        mLoadingPop?.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setLanguage()
        initFontScale()
    }

    override fun onResume() {
        super.onResume()
        // Logs the concrete subclass name under the tag currentPage.
        Timber.tag("currentPage").d(javaClass.simpleName)
        setLanguage()
        initFontScale()
    }

    private fun setLanguage() {
        val currentLocal = LocaleUtils.getUserSetLocale(this)
        if (currentLocal != null)
            LocaleUtils.setLocaleWhenConfigChange(this, currentLocal!!)
    }


    /**
     * scaledDensity is derived from the stored scale; for example fontScale 1.2 at density 3.0
     * gives 3.6, so 14sp text is drawn at 50.4px.
     */
    private fun initFontScale() {
        val configuration = resources.configuration
        configuration.fontScale = fontScale
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    open fun startPay(payModel: PayModel, listener: PayUtil.PayListener? = null) {
        // A visitor must pick in CustomPopup: onLoginPay logs out through LoginActivity instead of
        // paying, and onVisitorPay continues as a guest.
        if (UserManager.user.isVisitor) {
            checkPayPop(object : CustomPopup.OnPayTypeListener {
                override fun onLoginPay() {
                    LoginActivity.logout(this@BaseActivity)
                }

                override fun onVisitorPay() {
                    payCourse(payModel, listener)
                }
            })
        } else {
            payCourse(payModel, listener)
        }
    }

    /**
     * 支付
     */
    private fun payCourse(payModel: PayModel, listener: PayUtil.PayListener? = null) {
        // Without goodsSuperVipTotal the super-VIP offer is skipped and the pay-type selector
        // opens directly.
        if (payModel.goodsSuperVipTotal != null) {
            showSuperVipPop(payModel, listener)
        } else {
            payMoney(payModel, listener)
        }
    }


    /**
     * 超级会员弹框
     */
    private fun showSuperVipPop(payModel: PayModel, listener: PayUtil.PayListener? = null) {
        XPopup.Builder(this@BaseActivity)
            .hasStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ConchSuperVipPop(
                    this@BaseActivity,
                    payModel,
                    object : ConchSuperVipPop.OnPayListener {
                        // Confirming the offer moves on to the same pay-type selection.
                        override fun onPay() {
                            payMoney(payModel, listener)
                        }
                    })).show()
    }

    /**
     * 支付费用
     */
    private fun payMoney(payModel: PayModel, listener: PayUtil.PayListener? = null) {
        showPaySelectPop(payModel, listener)
    }

    /**
     * 展示支付方式弹框
     */
    private fun showPaySelectPop(payModel: PayModel, listener: PayUtil.PayListener? = null) {
        // Any selector still open is dismissed first, so only one is visible at a time.
        mSelectPop?.dismiss()
        mSelectPop = XPopup.Builder(this@BaseActivity)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(PaySelectPopup(this@BaseActivity, payModel, object : PaySelectPopup.OnSelectListener {
                override fun onSelect(type: PayType) {
                    // WEXIN sets channelCode "1" and ALIPAY sets "2", each paying through a new
                    // PayUtil; any other PayType leaves the model unchanged and starts no payment.
                    when (type) {
                        PayType.WEXIN -> {
                            payModel.channelCode = "1"
                            PayUtil.newInstance(this@BaseActivity)
                                .addListener(listener).pay(payModel)
                        }

                        PayType.ALIPAY -> {
                            payModel.channelCode = "2"
                            PayUtil.newInstance(this@BaseActivity)
                                .addListener(listener).pay(payModel)
                        }

                        else -> {}
                    }
                }
            }))
        mSelectPop?.show()
    }

    /**
     * 支付提示弹框
     */
    private fun checkPayPop(listener: CustomPopup.OnPayTypeListener) {
        // A new popup is built on every call, and back presses or outside taps do not close it.
        XPopup.Builder(this@BaseActivity)
            .hasStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(CustomPopup(this@BaseActivity, listener))
            .show()
    }

    /**
     * 设置智能边距
     */
    open fun paddingSmart(view: View) {
        NotchStatusBarUtils.setPaddingSmart(this, view)
    }

}
