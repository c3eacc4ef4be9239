/*
 * Compound card view that inflates its layout into itself and exposes setters that push course
 * data into the bound child views. Every constructor funnels into initView, so the binding exists
 * before any setter runs; touching the lateinit field earlier would throw. Null text becomes empty
 * text throughout. setCourseItemCount both fills the bottom-right label and calls isMultCard,
 * which switches between the single and stacked card layouts.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.constant.CourseType
import com.tordalin.databinding.CardBigViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.utils.CardBgUtil
import com.tordalin.utils.DipPxUtils

class CardBigView : LinearLayout {

    private lateinit var binding: CardBigViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing true attaches the inflated root as a child of this LinearLayout, so the card
        // needs no separate addView call.
        binding = CardBigViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text: String?) {
        binding.mTitleTv.text = text.orEmpty()
    }

    fun setContent(text: String?) {
        binding.mContentTv.text = text.orEmpty()
        // An absent or empty description is hidden, so it leaves no blank gap in the card.
        binding.mContentTv.showOrHide(text.isNullOrEmpty().not())
    }

    fun setViewCount(text: String?, type: String) {
        // The icon depends only on type: video courses get the video icon, and every other type
        // falls to the audio icon.
        val isVideo = CourseType.isVideo(type)
        if (isVideo) {
            binding.mCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_video, 0, 0, 0)
        } else {
            binding.mCountTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_audio, 0, 0, 0)
        }
        binding.mCountTv.text = text.orEmpty()
    }

    fun showOrHideCount(show: Boolean) {
        binding.mCountTv.showOrHide(show)
    }

    fun setBottomRightText(text: String?) {
        binding.mRemindTv.text = text.orEmpty()
    }

    /**
     * Example: size 1 with time "10:00" shows the clock and "10:00"; size 3 formats
     * sessions_format with "3", hides the clock and switches to the stacked layout. Size 0 also
     * takes the sessions branch but stays single.
     */
    fun setCourseItemCount(size: Int = 0, time: String? = "") {
        binding.mRemindTv.show()
        binding.clockImg.showOrHide(size == 1)
        if (size == 1) {
            binding.mRemindTv.text = time.orEmpty()
        } else {
            binding.mRemindTv.text = String.format(
                    context.getString(R.string.sessions_format), size.toString())
        }
        isMultCard(size > 1)
    }

    fun setLockStatus(isVipCourse: Boolean = false, isFree: Boolean = false, isNew: Boolean = false) {
        // Reset to hidden first, so a badge shown by an earlier call does not persist when the new
        // flags no longer ask for it.
        binding.mVipImg.hide()
        binding.mNewImg.showOrHide(isNew)
        // The VIP badge is only shown for VIP courses that are not free
        if (isVipCourse && !isFree) {
            binding.mVipImg.show()
        }
    }

    fun setImageUrl(url: String?, placeholderColor: String?) {
        val cardBg = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(url, cardBg)
    }

    fun isMultCard(mult: Boolean) {
        // A multi-item card leaves room at the top for the stacked card behind it
        if (mult)
            // The 8dp top padding is converted to pixels for the current screen density.
            binding.mContentView.setPadding(
                    0, DipPxUtils.dip2px(context, 8f).toInt(), 0, 0)
        else
            binding.mContentView.setPadding(
                    0, 0, 0, 0)
        binding.mMultView.showOrHide(mult)
    }

}
