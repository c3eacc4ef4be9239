/*
 * Shows a centered popup for choosing how to pay, with its views looked up by id in the layout
 * from getImplLayoutId. The login and visitor buttons each call the matching listener method first
 * and then dismiss the popup. The close button only dismisses, so the listener gets no callback in
 * that case.
 */
package com.tordalin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.tordalin.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CustomPopup(context: Context, listener: OnPayTypeListener) : CenterPopupView(context) {

    val listen: OnPayTypeListener = listener

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.loginPay).setOnClickListener {
            listen.onLoginPay()
            dismiss()
        }

        findViewById<View>(R.id.visitorPay).setOnClickListener {
            listen.onVisitorPay()
            dismiss()
        }
    }
    interface OnPayTypeListener{

        fun onVisitorPay()

        fun onLoginPay()
    }

    /**
     * The size and animator overrides only return what the base class returns.
     */
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun getImplLayoutId():Int{
        return R.layout.check_pay_pop
    }

    override fun getPopupWidth() = 0
    override fun getPopupHeight() = 0
}
