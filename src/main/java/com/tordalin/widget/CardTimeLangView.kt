/*
 * Shows a card with only a title and a background image, with no count or badge setters. All
 * constructors inflate the layout into the view itself, and each setter overwrites one bound view
 * without keeping any state.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.CardTimeLangViewBinding
import com.tordalin.extensions.load
import com.tordalin.utils.CardBgUtil

class CardTimeLangView : LinearLayout {

    private lateinit var binding: CardTimeLangViewBinding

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
        binding = CardTimeLangViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text: String?) {
        binding.mTitleTv.text = text ?: ""
    }


    //加载图片
    fun setImageUrl(url: String?, placeholderColor: String?) {
        // The placeholder comes from CardBgUtil.getCardBg for the given colour string and is
        // passed along with the url to the load extension.
        val res = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(url, res)
    }
}
