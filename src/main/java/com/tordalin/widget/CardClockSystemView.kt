/*
 * Title-and-image card whose constructors all inflate the layout into the view itself, so the
 * binding is ready before setTitle or setImageUrl is called. A null title shows as empty text. The
 * background image loads with a placeholder that CardBgUtil derives from the given color string.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.CardClockSysViewBinding
import com.tordalin.extensions.load
import com.tordalin.utils.CardBgUtil

class CardClockSystemView : LinearLayout {

    private lateinit var binding: CardClockSysViewBinding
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
        binding = CardClockSysViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text: String?) {
        binding.mTitleTv.text = text.orEmpty()
    }

    fun setImageUrl(url: String?,placeholderColor: String?){
        binding.mBgImg.load(url, CardBgUtil.getCardBg(placeholderColor))
    }
}
