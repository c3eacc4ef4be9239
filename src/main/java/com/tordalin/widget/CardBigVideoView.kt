/*
 * A large video card that inflates its own layout and lets callers set the title with an optional
 * tag icon, the content text, the background image, and the VIP and new badges. The binding field
 * is public, so outside code can reach the child views directly. Each setter touches only its own
 * views, so they can be called in any order.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.CardBigVideoViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.utils.CardBgUtil

class CardBigVideoView : LinearLayout {
    lateinit var binding: CardBigVideoViewBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        binding = CardBigVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The tag image is visible only for a non-null, non-empty icon, but it is loaded either way.
     * The default icon is an empty string.
     */
    fun setTitle(text: String?, icon: String? = "") {
        binding.mTitleTv.text = text
        binding.mTagImg.showOrHide(!icon.isNullOrEmpty())
        binding.mTagImg.load(icon)
    }

    fun setContent(text: String?) {
        // Always reveals the content label, even for null or empty text, which then shows blank.
        binding.mContentTv.show()
        binding.mContentTv.text = text ?: ""
    }

    /**
     * With the default, an empty colour string goes to CardBgUtil.
     */
    fun setImageUrl(url: String?, placeholderColor: String? = "") {
        val cardBg = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(url, cardBg)
    }

    /**
     * The VIP badge ends up visible only when isVipCourse is true and isFree is false, and the new
     * badge follows isNew alone. Hiding the VIP badge first clears any state left from an earlier
     * call on this view.
     */
    fun setLockStatus(
        isVipCourse: Boolean = false,
        isFree: Boolean = false,
        isNew: Boolean = false
    ) {
        binding.mVipImg.hide()
        binding.mNewImg.showOrHide(isNew)
        if (isVipCourse) {
            if (isFree) {
                binding.mVipImg.hide()
            } else {
                binding.mVipImg.show()
            }
        }
    }


    fun isFree(isFree: Boolean?) {}
}
