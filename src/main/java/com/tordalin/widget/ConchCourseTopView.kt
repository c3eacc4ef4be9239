/*
 * Header view for a course product page. setProduct copies fields of the product inside a
 * ProductMainInfo into the bound views and wires the unpurchased buy button to the listener. Buy
 * clicks reach a caller only after setListener has been called; until then the safe call drops
 * them.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.tordalin.R
import com.tordalin.databinding.ConchCourseTopViewBinding
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide

class ConchCourseTopView : LinearLayout {
    private var mFragment: Fragment? = null
    private var mListener: ConchCourseTopViewListener? = null
    private lateinit var binding: ConchCourseTopViewBinding
    /**
     * Holds the product from the latest setProduct call.
     */
    private var mProduct: ProductInfo? = null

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

    fun setListener(listener: ConchCourseTopViewListener) {
        mListener = listener
    }

    private fun initView(context: Context) {
        binding = ConchCourseTopViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun setProduct(main: ProductMainInfo) {
        mProduct = main.product
        // When main.product is null the whole block is skipped, so the views keep whatever an
        // earlier call put there.
        mProduct?.let {
            binding.tvCollectionCount.text = it.collectionCount.toString()
            binding.ivBackground.load(it.imageSrc, it.cardBg)
            binding.tvCount.text = it.getViewCountStr()
            binding.mTitleTv.text = it.name

            // A null or empty introduction hides its view, but the text is still assigned either
            // way.
            binding.tvProductIntroduce.showOrHide(!it.productIntroduce.isNullOrEmpty())
            binding.tvProductIntroduce.text = it.productIntroduce
            // Both the episode line and the bracketed count come from audioList size; for 12
            // audios the second reads "(12)".
            binding.tvEpisodes.text = context.getString(R.string.conch_course_count_format).format(main.audioList.size)
            binding.mAudioCountTv.text = "(" + main.audioList.size + ")"

            //购买
            binding.mBuyFinishBtn.hide()
            // Both buy buttons are hidden here, yet the click listener below is still attached to
            // mBuyNotBtn.
            binding.mBuyNotBtn.hide()
            // Captured under its own name because inside the click lambda "it" would refer to the
            // clicked View, not this ProductInfo.
            val product = it
            binding.mBuyNotBtn.setOnClickListener {
                mListener?.onBuyClick(product)
            }

            // Only superProductType 3 or 4 gets a price line built from lightSpotStr. Every other
            // type blanks the price text, so a stale price from an earlier product does not
            // remain.
            val result = when (it.superProductType) {
                3, 4 -> {
                    context.getString(R.string.conch_course_buy_format).format(it.lightSpotStr)
                }
                else -> {
                    ""
                }
            }

            binding.mBuyPriceTv.text = result
        }
    }


    /**
     * Implemented by the host to receive the ProductInfo whose buy button was tapped.
     */
    interface ConchCourseTopViewListener {
        fun onBuyClick(product: ProductInfo)
    }
}
