/*
 * Shows one VIP type's details and benefits, and lets the user pay for it. initView reads the
 * requested vipType, observes PayViewModel and asks it for the detail. When the detail arrives,
 * loadDetailData stores it in mData, redraws the card and button through itemSelect, then calls
 * postUser, whose userData result redraws them again. The pay button builds a PayModel from mData
 * and reports through one shared listener. On success the detail is reloaded, VIP events are
 * posted and a finish popup is shown; closing that popup navigates back.
 */
package com.tordalin.ui.vip

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalsalin.ktx.ui.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentOpenVipTypeBinding
import com.tordalin.entity.UserInfo
import com.tordalin.entity.VipTypeDetail
import com.tordalin.entity.VipTypeDetailItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.OpenVipEvent
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.loadCircle
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.http.bean.PayModel
import com.tordalin.http.bean.PayModelVipItem
import com.tordalin.manager.UserManager
import com.tordalin.ui.order.PayViewModel
import com.tordalin.ui.web.WebActivity
import com.tordalin.utils.ContextUtils
import com.tordalin.utils.PayUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import org.greenrobot.eventbus.EventBus

class OpenVipTypeFragment :
    BaseFragment<FragmentOpenVipTypeBinding>(FragmentOpenVipTypeBinding::inflate) {

    companion object {
        const val OPEN_VIP_TYPE_KEY = "OPEN_VIP_TYPE_KEY"
    }

    /**
     * Stays null until the first detail arrives, and both itemSelect and the pay button do nothing
     * while it is null.
     */
    private var mData: VipTypeDetail? = null
    /**
     * If the argument or key is missing this stays empty rather than null, and it is passed
     * unchanged into every pay model.
     */
    private var vipType: String = ""

    private val mViewModel: PayViewModel by viewModels()

    /**
     * Created together with the fragment and attached to the bottom list in initView, before any
     * detail is loaded.
     */
    private val mAdapterBottom: InnerBottomAdapter = InnerBottomAdapter()
    override fun initView(view: View) {
        super.initView(view)
        vipType = arguments?.getString(OPEN_VIP_TYPE_KEY, "") ?: ""
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_white)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        // The order is detail, then loadDetailData, then postUser, then loadUser, so the card is
        // drawn twice for each detail response.
        observe(this, mViewModel.userData, ::loadUser)
        observe(this, mViewModel.loadState, ::changeLoadState)
        observe(this, mViewModel.vipTypeDetailData, ::loadDetailData)
        mViewModel.getVipTypeDetail()
        setRemind()
        binding.mRecyclerViewBottom.adapter = mAdapterBottom
        // Taps before the detail loads do nothing because mData is null, and itemSelect switches
        // clicks off when a VIP user cannot buy.
        binding.mOpenBtn.setOnClickListener {
            //支付
            mData?.let { data ->
                val payModel = PayModel()
                payModel.productId = data.pay.productId
                payModel.productType = data.pay.productType
                payModel.goodsVip = PayModelVipItem(vipType = vipType)
                startPay(payModel, mBuySuperVipPayListener)
            }
        }
    }

    private fun setRemind() {
        val remind = getString(R.string.vip_center_remind)
        val service = getString(R.string.vip_center_service)

        val span = StringBuilder()
            .append(remind)
            .append(service)
            .toString()

        // Only the service part of the combined text is coloured white and made clickable, and a
        // tap opens the VIP web page in WebActivity.
        val spanner = Spanner.from(span)
            .first(service)
            .textColor(Color.parseColor("#ffffff"))
            .onClick(binding.mVipWeb) { _, _ ->
                val url = Constant.urlVip()
                WebActivity.jump(requireContext(), url)
            }
        binding.mVipWeb.text = spanner
    }

    /**
     * Every state other than Loading hides the dialog, including errors and success.
     */
    fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }

    fun loadDetailData(data: VipTypeDetail) {
        mData = data
        itemSelect()
        mViewModel.postUser()
    }

    /**
     * Chooses the button from the user's state. A non-VIP user gets the open format with the
     * price. A VIP user who can buy gets the renew tip as the button text, with the tag shown. A
     * VIP user who cannot buy gets the vip_is_open text, an unclickable button and the card at
     * half opacity.
     */
    private fun itemSelect() {
        mData?.let { itemData ->
            mAdapterBottom.setList(itemData.list)
            val user = UserManager.getUser()
            val price = itemData.pay.price
            var tip = String.format(getString(R.string.vip_center_vip_renew_format), price)
            var btnText = String.format(getString(R.string.vip_center_open_vip_format), price)
            var isEnable = true
            // The layouts and the tag are reset on every call, so repeated calls from
            // loadDetailData and loadUser always start from the same visible state.
            binding.mWuLayout.hide()
            binding.mVipLayout.hide()
            binding.mOpenTag.hide()
            binding.mVipLayout.show()
            if (user.isVIP) {
                if (!user.canBuyVip) {
                    tip = String.format(getString(R.string.vip_is_open), itemData.pay.price)
                    isEnable = false
                }
                binding.mOpenTag.show()
                btnText = tip
            }
            binding.mCardBgImg.load(itemData.image)
            binding.mOpenCardViewParent.show()
            binding.mOpenCardView.alpha = if (isEnable) 1F else 0.5F
            binding.mRemindTv.text = itemData.title
            binding.mPowerTitleTv.text = itemData.interestsTitle
            binding.mOpenBtn.isClickable = isEnable
            binding.mOpenBtn.text = btnText
        }
    }

    /**
     * The name and avatar are read again from UserManager each time the fragment resumes,
     * separately from the detail-driven redraw.
     */
    override fun onResume() {
        super.onResume()
        setUser()
    }

    private fun setUser() {
        val user = UserManager.getUser()
        binding.mNameTv.text = user.nickName
        binding.mHeadImg.loadCircle(user.avatarUrl, R.mipmap.img_head_default)
    }

    inner class InnerBottomAdapter :
        BaseQuickAdapter<VipTypeDetailItem, BaseViewHolder>(R.layout.item_open_vip_type_right) {
        /**
         * Each benefit row binds only the item's title.
         */
        override fun convert(holder: BaseViewHolder, item: VipTypeDetailItem) {
            holder.getView<TextView>(R.id.mContentTv).text = item.title
        }
    }

    /**
     * 购买vip统一回调
     */
    private val mBuySuperVipPayListener: PayUtil.PayListener =
        object : PayUtil.PayListener {
            // The loading popup opened here is closed by whichever of launch, error or success
            // comes next.
            override fun onPayStart() {
                showLoadPop()
            }

            override fun onPayLaunch() {
                hideLoadPop()
            }

            // A null message only closes the popup. Any other message is toasted in the centre of
            // the screen.
            override fun onPayError(msg: String?, errCode: Int) {
                hideLoadPop()
                msg?.let { m ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(m)
                }
            }

            override fun onPaySuccess(productId: String, productType: String, orderId: String) {
                hideLoadPop()
                onPayFinish()
            }
        }

    /**
     * Reloading the detail redraws the button for the user's new VIP state. The two events let
     * other subscribers react before the finish popup appears.
     */
    private fun onPayFinish() {
        mViewModel.getVipTypeDetail()
        EventBus.getDefault().post(ConfirmOrderEvent(isOpenVip = true))
        EventBus.getDefault().post(OpenVipEvent())
        showFinishPop()
    }

    private fun showFinishPop() {
        // The popup is built on the activity found from the fragment's activity, not on the
        // fragment context.
        val context = ContextUtils.scanForActivity(requireActivity())
        val builder = XPopup.Builder(context)
            .hasStatusBar(true)
            .shadowBgColor(Color.parseColor("#b3000000"))
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                // However the finish popup closes, the fragment then leaves this screen.
                override fun onDismiss(popupView: BasePopupView?) {
                    findNavController().navigateUp()
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }
            })

        builder
            .asCustom(
                OpenVipFinishPopup(
                    requireContext(),
                    true
                )
            )
            .show()
    }

    /**
     * The received user is not read here; itemSelect takes the current user from UserManager, so
     * this emission only triggers a redraw.
     */
    fun loadUser(user: UserInfo) {
        itemSelect()
    }
}
