/*
 * Shows a share panel for a link: four buttons forward taps to a ShareUrlListener, and showPyq
 * toggles one of them. Each constructor runs initView, which inflates the layout and attaches all
 * handlers, so setListener and showPyq can be used right after construction. Taps made with no
 * listener set are ignored.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.ShareUrlViewBinding
import com.tordalin.extensions.showOrHide

class ShareUrlView : LinearLayout {

    private lateinit var binding: ShareUrlViewBinding
    private var mListener: ShareUrlListener? = null

    interface ShareUrlListener {
        fun onWechat()
        fun onPyq()
        fun onCopy()
        fun onMore()
    }

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.initView(context)
    }

    fun setListener(listener: ShareUrlListener) {
        this.mListener = listener
    }

    private fun initView(context: Context) {
        this.binding = ShareUrlViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.mWxButton.setOnClickListener {
            mListener?.onWechat()
        }

        binding.mLinkButton.setOnClickListener {
            mListener?.onCopy()
        }

        binding.mMoreButton.setOnClickListener {
            mListener?.onMore()
        }

        binding.mPyqButton.setOnClickListener {
            mListener?.onPyq()
        }
    }

    /**
     * Passes the flag to the showOrHide extension. The click handler on mPyqButton stays attached
     * either way, so showing the button again needs no rewiring.
     */
    fun showPyq(show: Boolean) {
        binding.mPyqButton.showOrHide(show)
    }
}
