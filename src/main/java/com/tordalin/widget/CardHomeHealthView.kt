/*
 * Home-screen health card that shows a title, a count and a background image. Whichever
 * constructor runs inflates the layout into the view, and the setters then write straight into the
 * bound views. Calling a setter before construction finishes would hit the uninitialized binding.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.CardHomeHealthViewBinding
import com.tordalin.extensions.load
import com.tordalin.utils.CardBgUtil

class CardHomeHealthView : LinearLayout {

    private lateinit var binding: CardHomeHealthViewBinding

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
        binding = CardHomeHealthViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text: String?) {
        binding.mTitleTv.text = text.orEmpty()
    }

    fun setViewCount(text: String?) {
        // A missing count shows as "0" rather than blank, unlike the title, which falls back to
        // empty text.
        binding.mCountTv.text = text ?: "0"
    }


    fun setImageUrl(url: String?, placeholderColor: String?) {
        // The placeholder is resolved from the color string before loading, so it can show while
        // the url loads.
        val placeholder = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(
            url, placeholder
        )
    }
}
