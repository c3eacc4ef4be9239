/*
 * A LinearLayout card that inflates its layout binding in each constructor and then lets callers
 * push a title, view and user counts, a VIP badge and a background image into the bound views.
 * Each public setter writes straight into the binding, so these setters only work once
 * construction has finished.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.databinding.CardVideoViewBinding
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.tordalin.utils.CardBgUtil

class CardVideoView : LinearLayout {
    /**
     * Assigned by initView from every constructor; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CardVideoViewBinding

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
        // Passing this card as parent with attachToRoot true adds the inflated views to this
        // layout as its children.
        binding = CardVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun isMultCard(mult: Boolean) {
    }

    fun setTitle(title: String?) {
        // A null title clears the text instead of showing "null".
        binding.mTitleTv.text = title ?: ""

    }

    fun setContent(content: String?) {
    }

    fun showOrHideCount(show: Boolean) {
        binding.mCountTv.showOrHide(show)

    }

    fun setViewCount(count: String?, key: String? = null) {
        // A null count shows "0".
        binding.mCountTv.text = count ?: "0"

    }

    fun setUserCount(count: String?) {
        // The resource string is filled through String.format, so a null count becomes "0" in the
        // sentence shown.
        context.getString(R.string.how_many_people_here).format(count ?: "0").run {
            binding.mUserCountTv.text = this
        }
    }

    fun setCourseItemCount(size: Int = 0) {
        isMultCard(size != 0)
    }

    fun showVip(show: Boolean = false) {
        binding.mVipImg.showOrHide(show)

    }

    fun setImageUrl(url: String?, placeholderColor: String?) {
        // The placeholder colour is turned into a card background first, and that background is
        // handed to load together with the url.
        val cardBg = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(url, cardBg)
    }
}
