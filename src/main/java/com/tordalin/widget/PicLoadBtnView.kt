/*
 * Download button view that switches between an idle and a loading look. isLoading turns off
 * clicks, sets the indicator's selected state, hides the image and shows the in-progress text.
 * isLoadFinish reverses every one of those steps, so the two calls are meant to alternate.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.R
import com.tordalin.databinding.PicLoadBtnViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show

/**
 * 图片下载的View
 */
class PicLoadBtnView : LinearLayout {
    private lateinit var binding: PicLoadBtnViewBinding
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
    private fun initView(context: Context){
        binding=PicLoadBtnViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 正在加载
     */
    fun isLoading(){
        // With clicking off, presses on the view do not count as clicks until isLoadFinish turns
        // it back on.
        isClickable = false
        // The selected state is on only between isLoading and isLoadFinish.
        binding.mLoadView.isSelected=true
        binding.mImageView.hide()
        binding.mTextView.setText(R.string.pic_preview_download_ing)
    }

    /**
     * 加载完成
     */
    fun isLoadFinish(){
        isClickable = true
        binding.mImageView.show()
        binding.mLoadView.isSelected=false
        binding.mTextView.setText(R.string.pic_preview_download)
    }

}
