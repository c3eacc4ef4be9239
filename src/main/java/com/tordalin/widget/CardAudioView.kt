/*
 * A card view for an audio item that inflates its layout into itself and offers setters for the
 * title, subtitle, listener count, VIP badge and background image. Null title and subtitle become
 * an empty string, and a null count becomes "0", so labels never show "null". setImageUrl turns
 * the placeholder colour string into a background through CardBgUtil before loading the URL over
 * it.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.databinding.CardAudioViewBinding
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.tordalin.utils.CardBgUtil

class CardAudioView : LinearLayout{
    private lateinit var binding : CardAudioViewBinding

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
        binding = CardAudioViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(text : String?){
        binding.mTitleTv.text = text ?: ""
    }

    fun setSubName(text: String?){
        binding.mSubName.text = text ?: ""
    }

    fun setContent(text : String?){}

    fun isMultCard(mult : Boolean){

    }

    fun setUserCount(text: String?){
        // The count is put into the how_many_people_here resource with String.format, so that
        // resource needs a matching placeholder. For example, null yields the sentence with "0".
        binding.mUserCountTv.text = String.format(context.getString(R.string.how_many_people_here),text ?: "0")
    }
    fun setCourseItemCount(size: Int = 0){
        // Any nonzero size, including a negative one, counts as multiple.
        isMultCard(size != 0)
    }

    fun showVip(show : Boolean = false){
      binding.mVipImg.showOrHide(show)
    }

    fun setImageUrl(url: String?, placeholderColor: String?) {
        val cardBg = CardBgUtil.getCardBg(placeholderColor)
        binding.mBgImg.load(url, cardBg)
    }
}
