/*
 * Shows a purchase screen with one row for each option present in the PayModel from the fragment
 * arguments, and starts payment when a row's button is tapped. initView reads the arguments before
 * binds builds the rows, which come in course, VIP, super VIP, then all-super-VIP order. Each
 * button builds a narrowed PayModel holding the product id, a product type code and that one goods
 * entry. It hands this to startPay with one shared listener that drives the loading popup and
 * toasts, and on success posts ConfirmOrderEvent and leaves the screen.
 */
package com.tordalin.ui.pay

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentPayBinding
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.http.bean.PayModel
import com.tordalin.ui.pay.PayPageType.PAY_TYPE_COURSE
import com.tordalin.ui.pay.PayPageType.PAY_TYPE_SUPER_VIP
import com.tordalin.ui.pay.PayPageType.PAY_TYPE_SUPER_VIP_TOTAL
import com.tordalin.ui.pay.PayPageType.PAY_TYPE_VIP
import com.tordalin.utils.PayUtil
import com.tordalin.widget.FooterEmptyView
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class PayFragment :
    BaseFragment<FragmentPayBinding>(FragmentPayBinding::inflate) {

    companion object {
        /**
         * initView casts this argument with no fallback, so callers must always supply a PayModel
         * under this key.
         */
        const val PAY_MODEL_KEY = "pay_model_key"

        /**试听*/
        const val PAY_AUDITION_KEY = "pay_audition_key"
    }

    /**
     * Set in initView and read by binds and every buy method, so none of them may run before
     * initView.
     */
    private lateinit var mPayModel: PayModel

    /**是否是试听*/
    private var mIsAudition: Boolean = false

    private val dataList = ArrayList<PayType>()

    /**
     * Inner so convert can reach the fragment's getString and buy methods; product supplies the
     * prices shown in each row.
     */
    inner class PayAdapter(val product: PayModel) :
        BaseMultiItemQuickAdapter<PayType, BaseViewHolder>() {
        init {
            addItemType(PAY_TYPE_SUPER_VIP, R.layout.item_pay_super_vip)
            // Reuses the super VIP layout; convert tells the two rows apart by item type, not by
            // layout.
            addItemType(PAY_TYPE_SUPER_VIP_TOTAL, R.layout.item_pay_super_vip)
            addItemType(PAY_TYPE_VIP, R.layout.item_pay_vip)
            addItemType(PAY_TYPE_COURSE, R.layout.item_pay_money)

        }

        override fun convert(holder: BaseViewHolder, item: PayType) {
            val mTextTv: TextView = holder.getView(R.id.mTextTv)
            val mButton: TextView = holder.getView(R.id.mButton)
            val mLine: View = holder.getView(R.id.mLine)
            when (holder.itemViewType) {
                PAY_TYPE_SUPER_VIP -> {
                    mTextTv.text =
                        String.format(
                            getString(R.string.pay_price_format),
                            product.goodsSuperVip?.goodsPoint
                        )
                    mButton.setOnClickListener { buySuperVip() }
                }
                PAY_TYPE_VIP -> {
                    mTextTv.text =
                        String.format(
                            getString(R.string.pay_price_format),
                            product.goodsVip?.goodsPoint
                        )
                    mButton.setOnClickListener { buyVip() }
                }
                PAY_TYPE_COURSE -> {
                    mTextTv.text =
                        String.format(
                            getString(R.string.listen_to_the_complete_format),
                            product.goodsCourse?.goodsPoint
                        )
                    mButton.setOnClickListener { buyMoney() }
                }
                PAY_TYPE_SUPER_VIP_TOTAL -> {

                    mTextTv.text =
                        String.format(
                            getString(R.string.pay_price_format),
                            product.goodsSuperVipTotal?.goodsPoint
                        )
                    mButton.setOnClickListener { buySuperVipTotal() }
                }
            }
            // Every row but the last data row gets a divider: with three options, rows 0 and 1
            // show it and row 2 does not. The footer sits after the data, so it does not shift
            // this, but an added header would shift layoutPosition.
            mLine.showOrHide(holder.layoutPosition != data.size - 1)
        }
    }

    override fun initView(view: View) {
        mPayModel = arguments?.getSerializable(PAY_MODEL_KEY) as PayModel
        // Falls back to false when the flag or the whole arguments bundle is missing; true only
        // changes the title.
        mIsAudition = arguments?.getBoolean(PAY_AUDITION_KEY, false) ?: false
        binds()
    }

    private fun binds() {
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        if (mIsAudition) {
            binding.mTitleView.setTitle(R.string.listen_to_the_complete_title)
        }
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_white)
        val adapter = PayAdapter(mPayModel)
        binding.mRecyclerView.adapter = adapter
        adapter.addFooterView(FooterEmptyView(context))
        // The order of these checks is the display order, and a null goods entry means that option
        // gets no row at all.
        mPayModel.goodsCourse?.let { dataList.add(PayType(PAY_TYPE_COURSE)) }
        mPayModel.goodsVip?.let { dataList.add(PayType(PAY_TYPE_VIP)) }
        mPayModel.goodsSuperVip?.let { dataList.add(PayType(PAY_TYPE_SUPER_VIP)) }
        mPayModel.goodsSuperVipTotal?.let { dataList.add(PayType(PAY_TYPE_SUPER_VIP_TOTAL)) }
        adapter.setList(dataList)
        refreshUser()

    }

    /**
     * All four buy methods share this listener. onPayLaunch and each end callback hide the popup
     * shown by onPayStart, and an error with a null message only hides it.
     */
    private val mBuySuperVipPayListener = object : PayUtil.PayListener {

        override fun onPayStart() {
            showLoadPop()
        }

        override fun onPayLaunch() {
            hideLoadPop()
        }

        override fun onPayError(error: String?, errorCode: Int) {
            hideLoadPop()
            error?.let {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(it)
            }
        }

        override fun onPaySuccess(productId: String, productType: String, orderId: String) {
            hideLoadPop()
            // Posts the product id from the callback, then toasts and navigates back out of this
            // screen.
            EventBus.getDefault()
                .post(ConfirmOrderEvent(productId))
            toast(R.string.pay_success)
            findNavController().navigateUp()
        }
    }

    private fun buySuperVip() {
        // Sends only the super VIP goods with product type "10"; the other buy methods follow the
        // same pattern with their own code and goods field.
        val payModel =
            PayModel(
                mPayModel.productId,
                "10",
                goodsSuperVip = mPayModel.goodsSuperVip
            )
        startPay(payModel, mBuySuperVipPayListener)
    }

    /**购买全部超级会员*/
    private fun buySuperVipTotal() {
        // The named arguments here show that the second positional argument in the other buy
        // methods is productType.
        val payModel =
            PayModel(productId = mPayModel.productId,
                productType = "11",
                goodsSuperVipTotal = mPayModel.goodsSuperVipTotal

            )
        startPay(payModel, mBuySuperVipPayListener)
    }

    private fun buyVip() {
        val payModel =
            PayModel(
                mPayModel.productId,
                "2",
                goodsVip = mPayModel.goodsVip
            )
        startPay(payModel, mBuySuperVipPayListener)
    }

    private fun buyMoney() {
        val payModel =
            PayModel(mPayModel.productId, "1", goodsCourse = mPayModel.goodsCourse)
        startPay(payModel, mBuySuperVipPayListener)
    }
}
