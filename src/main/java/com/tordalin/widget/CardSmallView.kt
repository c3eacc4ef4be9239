/*
 * Shows a small course card like the self variant, plus a stacked look for courses made of several
 * items and a separate VIP toggle. The item count only decides whether the stacked look is on.
 * When it is on, the content gets extra top padding and an extra layer view is shown.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.constant.CourseType
import com.tordalin.databinding.CardSmallViewBinding
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.utils.CardBgUtil
import com.tordalin.utils.DipPxUtils

class CardSmallView : LinearLayout {

    private lateinit var binding: CardSmallViewBinding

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
        binding = CardSmallViewBinding.inflate(LayoutInflater.from(context), this, true)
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
        binding.mCountTv.text = text ?: "0"
    }

    /**
     * Any nonzero size, including a negative one, turns the stacked look on. setCourseItemCount(3)
     * and setCourseItemCount(-1) both call isMultCard(true), while setCourseItemCount() calls
     * isMultCard(false).
     */
    fun setCourseItemCount(size: Int = 0) {
        isMultCard(size != 0)
    }

    /**
     * setLockStatus hides the VIP badge before it decides what to show, so call showVip after it
     * if this badge should stay visible.
     */
    fun showVip(show: Boolean = false) {
        binding.mVipImg.showOrHide(show)
    }

    // Same badges as CardSelfSmallView: VIP for a paid VIP course, lock for another paid one,
    // none when free; the new badge stands apart.
    fun setLockStatus(isVipCourse: Boolean = false, isFree: Boolean = false, isNew: Boolean = false) {
        binding.mLockImg.hide()
        binding.mVipImg.hide()
        binding.mNewImg.showOrHide(isNew)
        if (!isFree) {
            if (isVipCourse) binding.mVipImg.show() else binding.mLockImg.show()
        }
    }

    //加载图片
    fun setImageUrl(url: String?, placeholderColor: String?) {
        val res = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(url, res)
    }

    fun isMultCard(mult: Boolean) {
        if (mult) {
            // The 8 dp top padding is converted to pixels with DipPxUtils and truncated to Int.
            // The false branch resets the padding to zero, so a reused card loses the offset.
            binding.mContentView.setPadding(0, DipPxUtils.dip2px(context, 8f).toInt(), 0, 0)
        } else {
            binding.mContentView.setPadding(0, 0, 0, 0)
        }
        binding.mMultView.showOrHide(mult)
    }
}
