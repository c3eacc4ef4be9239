/*
 * Fills a share card from an AssistDestroyItem. The status code picks the status text, tag image
 * and promise message. Then the title, date range and share text are set, and the share text uses
 * an oblique font in English locales.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.databinding.AssistDestroyShareViewBinding
import com.tordalin.entity.AssistDestroyItem
import com.tordalin.utils.language.LocaleUtils

class AssistDestroyShareView : LinearLayout {

    /**
     * Public so that callers can reach the card's views directly.
     */
    lateinit var binding: AssistDestroyShareViewBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        binding = AssistDestroyShareViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(mData: AssistDestroyItem) {
        // 1 means finished, 2 unfinished and 0 underway. Any other value leaves the status views
        // unchanged. Status 0 sets no image, so the tag keeps whatever image it already had.
        when (mData.status) {
            1 -> {
                binding.mStatusTv.setText(R.string.is_finish)
                binding.mStatusImg.setImageResource(R.mipmap.assist_tag_finish)
                binding.mRemindTv.setText(R.string.assistant_destroy_share_promise_finish)
            }
            2 -> {
                binding.mStatusTv.setText(R.string.un_finish)
                binding.mStatusImg.setImageResource(R.mipmap.assist_tag_unfinish)
                binding.mRemindTv.setText(R.string.assistant_destroy_share_promise_un_finish)
            }
            0 -> {
                binding.mStatusTv.setText(R.string.underway)
                binding.mRemindTv.setText(R.string.assistant_destroy_share_promise_running)
            }
        }

        binding.mTitleTv.text = mData.content
        binding.mDateTv.text = mData.dateToDate
        // The font is loaded from assets on every call. In other locales the typeface is not
        // reset, so a reused view keeps its earlier font.
        if (LocaleUtils.isEnglishLocale(context)) {
            val typeface = Typeface.createFromAsset(
                context.assets, "fonts/helvetica_oblique.ttf"
            )
            binding.mWordTv.typeface = typeface
        }
        binding.mWordTv.text = mData.shareContent
    }


}
