/*
 * Shows a sliding banner of gift cards of the kind named by the fragment's argument, with the
 * details and price of the selected card, and starts a purchase for it. initView reads the card
 * kind, attaches the observers and the page listener, then asks PayViewModel for the list.
 * giftCardResult fills the adapter and selects the first card, and each page change updates the
 * texts through itemSelect. The open button pays for the card at the banner's current position. On
 * success, after 500 ms, the fragment navigates to giftCardSetFragment with that card and the
 * order id. isVip is set once and also read by the inner adapter when it binds each slide.
 */
package com.tordalin.ui.vip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentGiftCardBinding
import com.tordalin.entity.GiftCardData
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.removeZero
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.http.bean.PayModel
import com.tordalin.http.bean.PayModelItem
import com.tordalin.http.bean.PayModelVipItem
import com.tordalin.http.bean.PayProductType
import com.tordalin.manager.UserManager
import com.tordalin.ui.order.PayViewModel
import com.tordalin.utils.PayUtil
import com.hjq.toast.Toaster
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftCardFragment :
    BaseFragment<FragmentGiftCardBinding>(FragmentGiftCardBinding::inflate) {

    /**
     * The adapter starts empty and is filled only by giftCardResult. It is an inner class so that
     * onBindView can read isVip.
     */
    val mAdapter = ImageAdapter(arrayListOf())
    private val mViewModel: PayViewModel by viewModels()
    private var isVip = false
    var mType: String = "1"  //1=vip

    override fun initView(view: View) {
        super.initView(view)

        // A missing key falls back to "1", so the screen is treated as the vip kind.
        // requireArguments throws if the fragment has no argument bundle at all.
        mType = requireArguments().getString("gift_card_key", "1")
        isVip = "1" == mType

        if (isVip) {
            binding.mOpenBtn.setBackgroundResource(R.drawable.card_gift_btn_bg)
        } else {
            binding.mOpenBtn.setBackgroundResource(R.drawable.card_gift_btn_bg_wu)
        }

        binding.mTitleView.setTitle(R.string.vip_gift_card)
        binding.mTitleView.leftBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.rightTv.setText(R.string.my_card)
        binding.mTitleView.rightTv.setOnClickListener {
            if (UserManager.getUser().isAgent) {
                findNavController().navigate(R.id.myGiftCardAgentFragment)
            } else {
                findNavController().navigate(R.id.myGiftCardFragment)
            }
        }

        // The list reaches giftCardResult through this observer. Load states drive the loading
        // dialog.
        observe(mViewModel.giftCardData, this::giftCardResult)
        observe(mViewModel.loadState, this::changeLoadState)

        binding.mBanner.setAdapter(mAdapter)
        binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                itemSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.mBanner.setBannerGalleryEffect(27, 19, 0.8F)

        // This is sent after both observers are attached, so its result and load states reach the
        // handlers above.
        mViewModel.getVipCardList(mType)

        binding.mOpenBtn.setOnClickListener {
            // realCount stays 0 until a non-empty list arrives, so a tap before loading does
            // nothing.
            if (0 < mAdapter.realCount) {
                // currentItem counts the banner's own pages, and getRealPosition maps it back to
                // an index in the data list.
                val item = mAdapter.getData(mAdapter.getRealPosition(binding.mBanner.currentItem))
                val buyModel = PayModel()
                buyModel.productId = item.id
                buyModel.productType = item.product_Type
                // Only product types "8" and "12" start a payment, and both use the same listener.
                // Any other type makes the tap do nothing.
                when (item.product_Type) {
                    "8" -> {
                        buyModel.goodsVip = PayModelVipItem()
                        startPay(buyModel, mBuySuperVipPayListener)
                    }

                    "12" -> {
                        buyModel.goodsSuperVip = PayModelItem()
                        startPay(buyModel, mBuySuperVipPayListener)
                    }
                }

            }
        }

    }

    /**
     * Every state other than Loading hides the dialog, so success and failure both close it.
     */
    fun changeLoadState(state: LoadState) {
        if (state is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }

    /**
     * An empty list leaves the previous cards and texts unchanged. Card 0 is selected by hand so
     * the texts appear before any page change.
     */
    fun giftCardResult(data: List<GiftCardData>) {
        if (0 < data.size) {
            binding.mOpenBtn.setClickable(true)
            mAdapter.updateData(data)
            itemSelect(0)
        }
    }

    /**
     * position is used directly as a data index. For example, position 0 of 3 cards shows "1/3",
     * and the label is hidden when there is only one card.
     */
    private fun itemSelect(position: Int) {
        val item = mAdapter.getData(position)
        binding.mContentTv.setText(item.bottomTitle)
        binding.mTitleTv.setText(item.priceTitle)
        binding.mPriceTv.setText(item.salePrice.removeZero())
        binding.mOpenBtn.setText(String.format(getString(R.string.vip_gift_buy_format), item.salePrice.removeZero()))

        // For super course types the "/ months" tag and the third reminder are hidden.
        val isSuperYearVip = PayProductType.isSuperCourse(item.product_Type)
        binding.mPriceTagTv.showOrHide(!isSuperYearVip)
        binding.mRemindTv3.showOrHide(!isSuperYearVip)
        binding.mPriceTagTv.text = "/ ${item.timeLengthMonth}"


        binding.mIndexTv.showOrHide(1 < mAdapter.realCount)
        binding.mIndexTv.setText("${position + 1}/${mAdapter.realCount}")
    }

    /**
     * The loading pop is shown when payment starts, and it is hidden on launch, error or success.
     */
    private val mBuySuperVipPayListener = object : PayUtil.PayListener {
        override fun onPayStart() {
            showLoadPop()
        }

        override fun onPayLaunch() {
            hideLoadPop()
        }

        // A null errorInfo only hides the pop. A message is shown as a centred toast.
        override fun onPayError(errorInfo: String?, errorCode: Int) {
            hideLoadPop()
            if (errorInfo != null) {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorInfo)
            }
        }

        override fun onPaySuccess(productId: String, productType: String, orderId: String) {
            hideLoadPop()

            refreshUser()
            toast(R.string.buy_success)
            // After 500 ms the card is read again from the banner's current position, so the card
            // passed on is the one on screen at that moment. mType is passed on under the same
            // key.
            lifecycleScope.launch {
                delay(500L)
                findNavController().navigate(R.id.giftCardSetFragment, Bundle().apply {
                    val item = mAdapter.getData(mAdapter.getRealPosition(binding.mBanner.currentItem))
                    putSerializable("data", item)
                    putString("orderId", orderId)
                    putString("url", Constant.urlShareGiftVip(orderId))
                    putString("gift_card_key", mType)
                })
            }
        }
    }

    inner class ImageAdapter(mDatas: List<GiftCardData>) :
        BannerAdapter<GiftCardData, ImageHolder>(mDatas) {

        //更新数据
        fun updateData(data: List<GiftCardData>?) {
            // Replaces the current list with the new result. A null list throws.
            mDatas.clear()
            mDatas.addAll(data!!)
            notifyDataSetChanged()
        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            // activity!! throws if the adapter creates a holder while the fragment is detached.
            val inflater = LayoutInflater.from(activity!!)
            val binding = inflater.inflate(
                R.layout.item_banner_gift, parent, false
            )
            return ImageHolder(binding)
        }

        override fun onBindView(
            holder: ImageHolder,
            data: GiftCardData,
            position: Int,
            size: Int
        ) {
            // The image is always loaded, but the title and middle text appear only for the vip
            // kind.
            holder.mImageView.load(data.imageSrcSmall)

            holder.mTitleTv.showOrHide(isVip)
            holder.mContentTv.showOrHide(isVip)

            holder.mTitleTv.setText(data.giftTitle)
            holder.mContentTv.setText(data.middleTitle)
        }

    }

    /**
     * The three views are looked up once per holder and reused on every bind.
     */
    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImageView: ImageView

        var mTitleTv: TextView
        var mContentTv: TextView

        init {
            mImageView = view.findViewById(R.id.mImageView)
            mTitleTv = view.findViewById(R.id.mTitleTv)
            mContentTv = view.findViewById(R.id.mContentTv)
        }
    }

}

/**
 * This is the argument key read in initView (which uses the same literal), with its two known
 * values below. "1" is the value that sets isVip.
 */
const val GIFT_CARD_KEY = "gift_card_key"
const val GIFT_CARD_KEY_VIP = "1"//礼品卡类型是wgz的vip年卡
const val GIFT_CARD_KEY_SHITANG = "2"//礼品卡类型是食堂的年卡
