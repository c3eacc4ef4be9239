package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.tordalin.R
import com.tordalin.databinding.AudioTopViewBinding
import com.tordalin.entity.ProductMainInfo
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide

/**
 * Header of an audio course list: cover, name, introduction, counts, and the download, VIP,
 * audition and buy buttons, whose taps go to the listener.
 */
class AudioTopView : LinearLayout {
    private var mFragment: Fragment? = null
    private var mListener: AudioTopViewListener? = null
    private lateinit var binding: AudioTopViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    fun setFragment(fragment: Fragment) {
        mFragment = fragment
    }

    fun setListener(listener: AudioTopViewListener) {
        mListener = listener
    }

    private fun initView(context: Context) {
        binding = AudioTopViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvDownload.setOnClickListener { mListener?.onDownloadClick() }
        binding.tvOpenVip.setOnClickListener { mListener?.onOpenVipClick() }
        binding.mListenBtn.setOnClickListener { mListener?.onAuditionClick() }
        binding.mPlayAllBtn.setOnClickListener { mListener?.onAuditionClick() }
        binding.mPayBtn.setOnClickListener { mListener?.onBuyLightSpotClick() }
    }

    fun setProduct(main: ProductMainInfo) {
        val product = main.product
        binding.ivBackground.load(product.imageSrc, product.cardBg)
        binding.tvProductCategoryName.text = product.name
        binding.tvProductIntroduce.showOrHide(!product.productIntroduce.isNullOrEmpty())
        binding.tvProductIntroduce.text = product.productIntroduce
        binding.tvCount.text = product.viewCountStr
        binding.tvCollectionCount.text = product.collectionCount.toString()
        // With 12 items: "(12)", and the episode line from its format string.
        binding.tvEpisodes.text = context.getString(R.string.conch_course_count_format).format(main.audioList.size)
        binding.mAudioCountTv.text = "(" + main.audioList.size + ")"

        // The VIP bar shows for VIP-limited courses while the user is not VIP; the buy bar for
        // courses sold for light spots that still hold items the user cannot play.
        binding.vipLayout.showOrHide(product.isVipLimit && !main.IsVip)
        binding.mPayLin.showOrHide(product.lightSpot > 0f && main.audioList.any { !it.isFree })
        binding.mListenBtn.showOrHide(main.IsHaveFreeListen)
    }

    interface AudioTopViewListener {
        fun onDownloadClick()
        fun onOpenVipClick()
        fun onAuditionClick()
        fun onBuyLightSpotClick()
    }
}
