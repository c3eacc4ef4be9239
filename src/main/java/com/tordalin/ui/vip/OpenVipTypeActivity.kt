/*
 * Shows the VIP membership offer for one membership type and runs its purchase. onCreate reads the
 * type from the intent, binds PayViewModel's user, load-state and detail LiveData to this screen,
 * then requests the detail. A detail result is stored in mData and rendered by itemSelect, which
 * also runs again when the user data that loadDetailData requests arrives. The open button builds
 * a PayModel from mData and the stored type and passes it to startPay with the pay listener. A
 * successful payment reloads the detail, posts order and VIP events, and shows a popup whose
 * dismissal closes the screen.
 */
package com.tordalin.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import com.jalsalin.ktx.ui.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.ActivityOpenVipTypeBinding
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
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.ui.order.PayViewModel
import com.tordalin.ui.web.WebActivity
import com.tordalin.utils.ContextUtils
import com.tordalin.utils.PayUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import org.greenrobot.eventbus.EventBus

/**
 * 选择会员类型
 */
class OpenVipTypeActivity :
    BaseActivity<ActivityOpenVipTypeBinding>(ActivityOpenVipTypeBinding::inflate) {

    companion object {
        const val OPEN_VIP_TYPE_KEY = "OPEN_VIP_TYPE_KEY"

        /**
         * Builds an explicit intent carrying the type string and starts it; because of apply, the
         * call returns the given context rather than the intent.
         */
        fun start(context: Context, type: String) = context.apply {
            val i = Intent(context, OpenVipTypeActivity::class.java)
            i.putExtra(OPEN_VIP_TYPE_KEY, type)
            startActivity(i)
        }
    }

    private val mViewModel: PayViewModel by viewModels()
    private val mAdapterBottom = InnerBottomAdapter()
    /**
     * Stays null until the first detail result arrives, so rendering and the open button do
     * nothing before then.
     */
    private var mData: VipTypeDetail? = null
    private var vipType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty type, which is still sent in the PayModel on purchase.
        vipType = intent.getStringExtra(OPEN_VIP_TYPE_KEY).orEmpty()
        binding.bgImg.setImageResource(ThemeUtil.getCurrentTheme(this).bgImgBlurPath)
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_white)
        binding.mTitleView.leftImg.setOnClickListener { finish() }

        observe(this, mViewModel.userData) {
            loadUser(it)
        }

        observe(this, mViewModel.loadState) {
            changeLoadState(it)
        }

        observe(this, mViewModel.vipTypeDetailData) {
            loadDetailData(it)
        }

        // The result comes back through the vipTypeDetailData observer above, which calls
        // loadDetailData.
        mViewModel.getVipTypeDetail()
        setRemind()
        binding.mRecyclerViewBottom.adapter = mAdapterBottom
        binding.mOpenBtn.setOnClickListener {
            // Product id and type come from the last loaded detail, while the membership type
            // comes from the launching intent.
            mData?.let {
                val payModel = PayModel().apply {
                    productId = it.pay.productId
                    productType = it.pay.productType
                    // The label makes this read the activity's vipType from inside the PayModel
                    // apply block.
                    goodsVip = PayModelVipItem(vipType = this@OpenVipTypeActivity.vipType)
                }
                startPay(payModel, mBuySuperVipPayListener)
            }
        }
    }

    /**
     * The loading popup opens when payment starts and closes on launch, error or success; an error
     * shows a centered toast only when it has a message.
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
                Toaster.show(msg)
            }
        }

        override fun onPaySuccess(productId: String, productType: String, orderId: String) {
            hideLoadPop()
            onPayFinish()
        }
    }

    private fun setRemind() {
        val r = getString(R.string.vip_center_remind)
        val serviceRemind = getString(R.string.vip_center_service)
        // Joins the reminder and service texts and makes the first occurrence of the service text
        // white and clickable, opening the VIP web page.
        val text = Spanner.from("$r$serviceRemind")
            .first(serviceRemind)
            .textColor(Color.parseColor("#ffffff"))
            .onClick(binding.mVipWeb) { _, _ ->
                WebActivity.jump(this@OpenVipTypeActivity, Constant.urlVip())
            }
        binding.mVipWeb.text = text
    }

    /**
     * Every state other than Loading, including errors, hides the loading popup.
     */
    internal fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }

    /**
     * postUser makes userData emit, and its observer runs itemSelect again, so each detail load
     * renders the screen twice.
     */
    internal fun loadDetailData(data: VipTypeDetail) {
        this.mData = data
        itemSelect()
        mViewModel.postUser()
    }

    /**
     * Picks the button state from the current user. For example, with price 30, a non-VIP sees the
     * open-VIP label with the button active; a VIP who may buy again sees the renew label and the
     * open tag; a VIP with canBuyVip false sees the already-open label, a half-transparent card
     * and a non-clickable button.
     */
    private fun itemSelect() {
        mData?.let { data ->
            mAdapterBottom.setList(data.list)
            val user = UserManager.getUser()
            var obtainEnable = true
            val price = data.pay.price
            var renewText = String.format(getString(R.string.vip_center_vip_renew_format), price)
            var btnText =
                String.format(getString(R.string.vip_center_open_vip_format), price)
            // Resetting the views on each call keeps a repeated render from keeping the tag of an
            // earlier one.
            binding.mWuLayout.hide()
            binding.mVipLayout.hide()
            binding.mOpenTag.hide()
            binding.mVipLayout.show()

            if (user.isVIP) {
                if (!user.canBuyVip) {
                    renewText =
                        String.format(getString(R.string.vip_is_open), price)
                    obtainEnable = false
                }
                binding.mOpenTag.show()
                btnText = renewText
            }

            binding.mCardBgImg.load(data.image)
            binding.mOpenCardViewParent.show()
            binding.mOpenCardView.alpha = if (obtainEnable) 1f else 0.5f
            binding.mRemindTv.text = data.title
            binding.mPowerTitleTv.text = data.interestsTitle

            // Set on every render, so a later render that allows purchase makes the button
            // clickable again.
            binding.mOpenBtn.isClickable = obtainEnable
            binding.mOpenBtn.text = btnText
        }
    }


    /**
     * Name and avatar are read again from UserManager whenever the screen resumes.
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

    /**
     * Reloading the detail lets the button show the new VIP state, and the two events tell other
     * listeners that VIP was opened.
     */
    private fun onPayFinish() {
        mViewModel.getVipTypeDetail()

        EventBus.getDefault().post(ConfirmOrderEvent(isOpenVip = true))
        EventBus.getDefault().post(OpenVipEvent())
        showFinishPop()
    }

    private fun showFinishPop() {
        XPopup.Builder(ContextUtils.scanForActivity(this))
            .hasStatusBar(true)
            .shadowBgColor(Color.parseColor("#b3000000"))
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {

                }

                // Dismissing the success popup in any way closes this screen.
                override fun onDismiss(popupView: BasePopupView) {
                    finish()
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun onCreated(popupView: BasePopupView?) {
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

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }
            })
            .asCustom(OpenVipFinishPopup(this, true))
            .show()
    }

    /**
     * Each row shows only the title of one benefit item from the detail list.
     */
    inner class InnerBottomAdapter :
        BaseQuickAdapter<VipTypeDetailItem, BaseViewHolder>(R.layout.item_open_vip_type_right) {
        override fun convert(holder: BaseViewHolder, item: VipTypeDetailItem) {
            holder.getView<TextView>(R.id.mContentTv).text = item.title
        }
    }

    /**
     * Runs when userData emits and renders again using the user held by UserManager.
     */
    internal fun loadUser(user: UserInfo) {
        itemSelect()
    }
}
