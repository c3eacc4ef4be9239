/*
 * Home course card whose constructors inflate the layout into the view, after which the setters
 * fill the title, the play or collect count, the user count, the VIP badge and the background
 * image. Null counts fall back to "0". The user-count line is shown or hidden separately from the
 * text set into it.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.databinding.CardHomeViewBinding
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.tordalin.utils.CardBgUtil

class CardHomeView : LinearLayout {

    private lateinit var binding: CardHomeViewBinding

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
        binding = CardHomeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text: String?) {
        binding.mTitleTv.text = text.orEmpty()
    }

    fun setViewCount(text: String?, isCollectTag: Boolean = false) {
        binding.mCountTv.text = text ?: "0"
        // The tag icon pairs with the count: the collect icon when isCollectTag is true, and the
        // play icon otherwise, including the default.
        binding.mTagImg.setImageResource(
            if (isCollectTag) R.mipmap.course_card_collect
            else R.mipmap.course_card_play
        )
    }

    fun setUserCount(text: String?) {
        // The count is substituted into the how_many_people_here format resource, so the
        // surrounding wording comes from resources.
        binding.mUserCountTv.text = String.format(
            context.getString(
                R.string.how_many_people_here
            ), text ?: "0"
        )
    }

    fun setUserCountShowOrHide(show:Boolean){
        binding.mUserCountTv.showOrHide(show)
    }

    fun showVip(show: Boolean = false) {
        binding.mVipImg.showOrHide(show)
    }

    fun setImageUrl(url: String?, placeholderColor: String?) {
        val placeholder = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(
            url, placeholder
        )
    }
}
