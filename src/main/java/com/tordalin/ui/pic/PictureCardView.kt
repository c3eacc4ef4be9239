package com.tordalin.ui.pic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.PictureCardViewBinding
import com.tordalin.entity.PictureHomeListItem
import com.tordalin.extensions.load

/**
 * A picture-album card: cover, album name and the number of pictures in it.
 */
class PictureCardView : LinearLayout {

    private lateinit var binding: PictureCardViewBinding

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
        binding = PictureCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(item: PictureHomeListItem) {
        binding.mTitleTv.text = item.name
        binding.mCountTv.text = item.count.toString()
        // The album colour fills the card until the cover arrives.
        binding.mImageView.load(item.thumbImg, item.getBgColor())
    }
}
