/*
 * Shows a centered popup filled from a gift card code result. The title, message, button label,
 * user name and user note are set as text, and the background image and user icon are loaded into
 * image views. The bottom button and the close button act the same way: each dismisses the popup
 * and then calls the listener's onBack. The caller gets that single callback whichever way the
 * popup is closed.
 */
package com.tordalin.widget

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.GiftCardCodeVipPopBinding
import com.tordalin.extensions.load
import com.tordalin.http.bean.GiftCardCodeData
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CustomGiftCardCodeVipPop
        (context: Context, listener: CustomGiftCardCodeVipPopListener,
                                               val result: GiftCardCodeData)
    : CenterPopupView(context) {

    val listen: CustomGiftCardCodeVipPopListener = listener

    private lateinit var binding: GiftCardCodeVipPopBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, which holds the layout from getImplLayoutId, so the binding can
        // only be used from onCreate onward.
        binding = GiftCardCodeVipPopBinding.bind(popupImplView)
        binding.mTitleTv.text = result.title
        binding.mContentTv.text = result.msg
        binding.mBtnView.text = result.bottomTitle
        binding.mNameTv.text = result.user.name
        binding.mRemindTv.text = result.user.msg
        binding.mCenterImg.load(result.backgroundImage)
        binding.mHeadImg.load(result.user.iconPath)

        binding.mBtnView.setOnClickListener {
            dismiss()
            listen.onBack()
        }

        binding.mCloseBtn.setOnClickListener {
            dismiss()
            listen.onBack()
        }
    }

    override fun getMaxWidth(): Int {

        // Lets the popup grow as wide as the app window.
        return XPopupUtils.getAppWidth(context)
    }

    override fun getImplLayoutId(): Int {

        return R.layout.gift_card_code_vip_pop
    }


    interface CustomGiftCardCodeVipPopListener {
        fun onBack()
    }
}
