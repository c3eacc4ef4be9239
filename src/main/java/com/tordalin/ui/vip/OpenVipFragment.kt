/*
 * Shows a VIP purchase screen: it asks PayViewModel for VIP detail, fills one list with the
 * detail's center items and a second list with the selected plan's word list, and sets the open
 * button from the current user's VIP state. loadDetailData stores the detail and selects the first
 * plan. loadUser redraws the current selection whenever user data arrives, and onResume refreshes
 * name and avatar. Tapping the open button builds a PayModel from the selected plan and starts
 * payment. On success the listener refreshes the user, posts two EventBus events and shows a
 * finish popup.
 */
package com.tordalin.ui.vip

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.jalsalin.ktx.ui.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentOpenVipBinding
import com.tordalin.entity.UserInfo
import com.tordalin.entity.VipCardWord
import com.tordalin.entity.VipCenterItem
import com.tordalin.entity.VipDetail
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.OpenVipEvent
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.loadCircle
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.removeZero
import com.tordalin.http.bean.PayModel
import com.tordalin.http.bean.PayModelVipItem
import com.tordalin.manager.UserManager
import com.tordalin.ui.order.PayViewModel
import com.tordalin.ui.web.WebActivity
import com.tordalin.ui.web.service.Activity_webview
import com.tordalin.utils.ContextUtils
import com.tordalin.utils.PayUtil
import com.tordalin.utils.preferences
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.dip

import org.greenrobot.eventbus.EventBus

class OpenVipFragment : BaseFragment<FragmentOpenVipBinding>(FragmentOpenVipBinding::inflate) {

    private val mViewModel: PayViewModel by viewModels()

    private val mAdapter = InnerAdapter()

    private val mAdapterBottom = InnerBottomAdapter()

    /**
     * Index into mData.list, set only by itemSelect. It also picks the agreement URL and the popup
     * variant: 0 means the plain VIP case, any other value the super VIP case.
     */
    private var mSelectIndex: Int = 0

    /**
     * Null until the first detail arrives; the open button click and itemSelect do nothing while
     * it is null.
     */
    private var mData: VipDetail? = null

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.vip_center)
        binding.mTitleView.titleView.setTextColor(Color.BLACK)
        binding.mTitleView.titleView.setTypeface(
            Typeface.create(binding.mTitleView.titleView.typeface, Typeface.NORMAL),
            Typeface.BOLD
        )

        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_back_black)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mTitleView.rightImg.showOrHide(preferences.isShowService)
        binding.mTitleView.rightImg.setImageResource(R.mipmap.connect_service)
        binding.mTitleView.rightImg.setOnClickListener {
            startActivity(Intent(requireContext(), Activity_webview::class.java))
        }

        // loadUser only calls itemSelect with the current index, so a user update redraws the
        // button and remind text for the same plan without changing the selection.
        observe(mViewModel.userData, this::loadUser)
        observe(mViewModel.vipDetailData, this::loadDetailData)
        mViewModel.getVipDetail()
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerViewBottom.adapter = mAdapterBottom
        setRemind()

        binding.mOpenBtn.setOnClickListener {
            mData?.let {
                // Assumes the list has an entry at mSelectIndex; an empty list throws here.
                val item = it.list[mSelectIndex]
                val payModel = PayModel()
                payModel.productId = item.id
                payModel.productType = item.product_Type
                payModel.goodsVip = PayModelVipItem(vipType = "1")

                startPay(payModel, mBuySuperVipPayListener)
            }
        }
    }

    private fun setRemind() {
        val infoVip = getString(R.string.vip_center_remind)
        val service = getString(R.string.vip_center_service)
        // first(service) colors the first match inside the joined string, so if the remind text
        // itself contains the service text, that earlier occurrence is the one colored.
        val spanStr = infoVip + service
        val spannable =
            Spanner.from(spanStr).first(service).textColor(Color.parseColor("#FF855838"))
        binding.mVipWeb.text = spannable

        binding.mVipWeb.setOnClickListener {
            // Index 0 opens the VIP agreement; any other index opens the super VIP one.
            val url = if (mSelectIndex == 0) {
                Constant.urlVip()
            } else {
                Constant.urlSuperVip()
            }
            requireContext().let { context -> WebActivity.jump(context, url) }
        }
    }

    internal fun loadDetailData(data: VipDetail) {
        mData = data
        mAdapter.setList(data.centeritemlist)
        // Each new detail resets the selection to the first plan.
        itemSelect(0)
    }

    private fun itemSelect(index: Int) {
        mData?.let {
            mSelectIndex = index
            val item = it.list[index]
            binding.mPowerTitleTv.text = item.powerTitle
            mAdapterBottom.setList(item.wordlist)

            val user = UserManager.getUser()
            var remindStr = getString(R.string.vip_center_vip_renew_format)
                .format(item.price.removeZero())

            var openBtnStr = getString(R.string.vip_center_open_vip_format)
                .format(item.price.removeZero())
            var isOpenFlag = true
            // All three views are hidden and mVipLayout is shown again at once. mWuLayout
            // therefore stays hidden, and mOpenTag is shown only for VIP users.
            binding.mWuLayout.hide()
            binding.mVipLayout.hide()
            binding.mOpenTag.hide()

            binding.mVipLayout.show()
            // Three cases follow. For a non-VIP user the button shows the open text with the price
            // and stays clickable. For a VIP who can buy, the button shows the renew text with the
            // price and the remind line shows the end date. For a VIP who cannot buy, the button
            // shows vip_is_open and becomes grey, flat and unclickable.
            val vipRemindStr = if (user.isVIP) {
                if (!user.canBuyVip) {
                    isOpenFlag = false
                    remindStr = getString(R.string.vip_is_open)
                        .format(item.price.removeZero())
                }
                binding.mOpenTag.show()
                // Members see the renew (or already-open) text on the button
                openBtnStr = remindStr
                getString(R.string.vip_center_vip_end_date_format).format(user.VIPEndDateStr)
            } else {
                getString(R.string.vip_center_not_vip)
            }

            // isOpenFlag is false only for a VIP whose canBuyVip is false.
            binding.mOpenBtn.setBackgroundResource(if (isOpenFlag) R.drawable.card_gift_btn_bg else R.drawable.open_vip_btn_unclick_bg)
            binding.mCardBgImg.setImageResource(R.mipmap.ic_vip_bg)
            binding.mOpenCardView.cardElevation = if (isOpenFlag) dip(5).toFloat() else 0.0F
            binding.mRemindTv.text = vipRemindStr
            binding.mOpenBtn.isClickable = isOpenFlag
            binding.mOpenBtn.text = openBtnStr
        }
    }

    override fun onResume() {
        super.onResume()
        setUser()
    }

    /**
     * Reads the user from UserManager rather than the view model, so the header can show the
     * cached user before any request returns.
     */
    private fun setUser() {
        val user = UserManager.getUser()
        binding.mNameTv.text = user.nickName
        binding.mHeadImg.loadCircle(user.avatarUrl, R.mipmap.img_head_default)
    }

    /**
     * Every callback except onPayStart hides the loading popup that onPayStart opened. The error
     * toast appears centered, and only when a message is given.
     */
    private val mBuySuperVipPayListener = object : PayUtil.PayListener {
        override fun onPayStart() {
            showLoadPop()
        }

        override fun onPayLaunch() {
            hideLoadPop()
        }

        override fun onPayError(msg: String?, code: Int) {
            hideLoadPop()
            msg?.let {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(it)
            }
        }

        override fun onPaySuccess(productId: String, productType: String, orderId: String) {
            hideLoadPop()
            onPayFinish()
        }
    }

    /**
     * Asks the view model to post the user, then sends ConfirmOrderEvent flagged as a VIP opening
     * and OpenVipEvent, then shows the success popup.
     */
    private fun onPayFinish() {
        mViewModel.postUser()
        EventBus.getDefault().post(ConfirmOrderEvent(isOpenVip = true))
        EventBus.getDefault().post(OpenVipEvent())
        showFinishPop()
    }

    private fun showFinishPop() {
        val activity = ContextUtils.scanForActivity(requireActivity())
        val finishPopup = XPopup.Builder(activity)
            .hasStatusBar(true)
            .shadowBgColor(Color.parseColor("#b3000000"))
            .asCustom(OpenVipFinishPopup(requireContext(), mSelectIndex == 0))
        finishPopup.show()
    }

    internal fun loadUser(user: UserInfo) {
        itemSelect(mSelectIndex)
    }

    /**
     * Binds each center item's icon and name into item_open_vip.
     */
    inner class InnerAdapter : BaseQuickAdapter<VipCenterItem, BaseViewHolder>(R.layout.item_open_vip) {
        override fun convert(holder: BaseViewHolder, item: VipCenterItem) {
            val icon = holder.getView<ImageView>(R.id.mImageView)
            val title = holder.getView<TextView>(R.id.mTitleTv)
            icon.load(item.icon)
            title.text = item.name
        }

    }

    /**
     * Binds each word entry of the selected plan into item_open_vip_right; itemSelect replaces its
     * list on every selection.
     */
    inner class InnerBottomAdapter :
        BaseQuickAdapter<VipCardWord, BaseViewHolder>(R.layout.item_open_vip_right) {
        override fun convert(holder: BaseViewHolder, item: VipCardWord) {
            val content = holder.getView<TextView>(R.id.mContentTv)
            content.text = item.words
        }
    }
}
