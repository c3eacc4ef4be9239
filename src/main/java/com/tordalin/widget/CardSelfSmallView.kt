/*
 * Shows a small course card with a title, content text, a view count that can be hidden, lock, VIP
 * and new badges, and a background image. Each setter writes straight to the inflated binding and
 * keeps no state of its own, so calling a setter again overwrites what it set before.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.constant.CourseType
import com.tordalin.databinding.CardSelfSmallViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.utils.CardBgUtil

class CardSelfSmallView : LinearLayout {

    private lateinit var binding: CardSelfSmallViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = CardSelfSmallViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text: String?) {
        binding.mTitleTv.text = text ?: ""
    }

    fun setContent(text: String?) {
        binding.mContentTv.text = text ?: ""
    }

    fun showOrHideCount(show: Boolean) {
        binding.mCountTv.showOrHide(show)
    }

    fun setViewCount(text: String?, type: String?) {
        val isVideo = CourseType.isVideo(type)
        if (isVideo) {
            binding.mCountTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_small_video,
                0,
                0,
                0
            )
        } else {
            binding.mCountTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_small_audio,
                0,
                0,
                0
            )
        }
        // A missing count reads "0". The icon still follows the type even while showOrHideCount
        // keeps the count hidden.
        binding.mCountTv.text = text ?: "0"
    }

    fun setLockStatus(
        isVipCourse: Boolean = false,
        isFree: Boolean = false,
        isNew: Boolean = false,
    ) {
        // Both badges are hidden first, so a reused card keeps none from an earlier call. For
        // example, isVipCourse=true with isFree=false shows only VIP, false with false shows only
        // the lock, and a free course shows neither.
        binding.mLockImg.hide()
        binding.mVipImg.hide()
        // The new badge depends only on isNew and can appear beside either of the other badges.
        binding.mNewImg.showOrHide(isNew)
        if (isVipCourse) {
            //会员
            if (!isFree) {
                binding.mVipImg.show()
            }
        } else {
            //锁定
            if (!isFree) {
                binding.mLockImg.show()
            }
        }
    }

    //加载图片
    fun setImageUrl(url: String?, placeholderColor: String?) {
        val res = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(url, res)
    }
}
