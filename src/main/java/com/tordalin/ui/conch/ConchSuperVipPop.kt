/*
 * Shows a centered popup listing a super VIP price, a course price and their total from a
 * PayModel, and passes the pay tap to the caller's OnPayListener. The base popup inflates the
 * layout named by getImplLayoutId. onCreate then binds to that view, wires the close and pay
 * buttons, and fills the price texts.
 */
package com.tordalin.ui.conch

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.ConchSuperVipPopBinding
import com.tordalin.extensions.removeZero
import com.tordalin.http.bean.PayModel
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView

class ConchSuperVipPop(
    context: Context,
    val payModel: PayModel,
    private val listener: OnPayListener
) : CenterPopupView(context) {
    /**
     * Lazy, so binding happens on first use in onCreate, once popupImplView has been inflated.
     */
    private val binding by lazy { ConchSuperVipPopBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.mPayBtn.setOnClickListener {
            // The listener runs before the popup closes.
            listener.onPay()
            dismiss()
        }
        val countPrice = payModel.goodsSuperVipTotal?.goodsPoint?.removeZero()
        binding.mPriceSuperVipTv.text =
            String.format(context.getString(R.string.price_format), payModel.goodsSuperVip?.goodsPoint?.removeZero())
        binding.mPriceCourseTv.text = String.format(
            context.getString(R.string.price_format),
            (payModel.goodsCourse?.goodsPoint ?: 0f).toString()
        )
        binding.mPriceCountTv.text = String.format(context.getString(R.string.price_format), countPrice)
        binding.mPayBtn.text = String.format(context.getString(R.string.conch_price_count_format), countPrice)
    }

    override fun getMaxWidth(): Int = super.getMaxWidth()

    override fun getMaxHeight(): Int = super.getMaxHeight()

    override fun getPopupAnimator(): PopupAnimator = super.getPopupAnimator()

    override fun getImplLayoutId(): Int = R.layout.conch_super_vip_pop

    interface OnPayListener {
        fun onPay()
    }
}
