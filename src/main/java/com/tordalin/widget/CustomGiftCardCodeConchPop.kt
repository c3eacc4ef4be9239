/*
 * Shows a full-width centered popup for a gift card code result. It fills the titles, messages,
 * button text and background image from the GiftCardCodeData passed in. Each of the two buttons
 * closes the popup and then calls its own listener method.
 */
package com.tordalin.widget

import android.content.Context

import com.tordalin.R
import com.tordalin.databinding.GiftCardCodeConchPopBinding
import com.tordalin.extensions.load
import com.tordalin.http.bean.GiftCardCodeData
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

//礼品码弹窗
class CustomGiftCardCodeConchPop(
    context: Context,
    listener: CustomGiftCardCodeConchPopListener,
    val result: GiftCardCodeData
) :
    CenterPopupView(context) {
    private lateinit var binding: GiftCardCodeConchPopBinding
    /**
     * Keeps the constructor listener so the click handlers in onCreate can reach it.
     */
    val listen = listener

    interface CustomGiftCardCodeConchPopListener {
        fun onJump()

        fun onBack()
    }

    override fun onCreate() {
        super.onCreate()
        binding = GiftCardCodeConchPopBinding.bind(popupImplView)

        binding.run {
            mTitleTv.text = result.title //第一个标题
            mContentTv.text = result.msg //第一个内容
            mContentTv2.text = result.msg2 //第2个内容

            mBtnView.text = result.bottomTitle //按钮内容

            mCenterImg.load(result.backgroundImage)

            // The popup is dismissed before the listener runs, so the popup is already closing
            // when onJump or onBack acts.
            mBtnView.setOnClickListener {
                dismiss()
                listen.onJump()
            }

            mCloseBtn.setOnClickListener {
                dismiss()
                listen.onBack()
            }
        }
    }

    /**
     * The popup may use the full app width, unlike the 80% cap used by the countdown popups.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gift_card_code_conch_pop
    }
}
