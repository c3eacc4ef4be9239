/*
 * Shows a share panel of five buttons, each forwarding a tap to the matching ShareListener method,
 * and offers a background colour setter. Every constructor runs initView once, which inflates the
 * layout and wires the clicks, so the binding exists before any public method can run. Taps are
 * dropped while no listener is set.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.ShareImgViewBinding

class ShareImgView : LinearLayout {

    private lateinit var binding: ShareImgViewBinding
    /**
     * Read on each tap, so setListener may be called at any time after construction, and a later
     * call replaces the earlier listener.
     */
    private var mListener: ShareListener? = null

    interface ShareListener {
        fun onWechat()
        fun onCircle()
        fun onCopy()
        fun onSave()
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

    fun setListener(listener: ShareListener) {
        this.mListener = listener
    }

    private fun initView(context: Context) {
        this.binding = ShareImgViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mWxButton.setOnClickListener {
            mListener?.onWechat()
        }
        binding.mFriendButton.setOnClickListener {
            mListener?.onCircle()
        }
        binding.mSaveButton.setOnClickListener {
            mListener?.onSave()
        }
        binding.mMoreButton.setOnClickListener {
            mListener?.onMore()
        }
        // mLinkButton reports onCopy here, while its counterpart in RunShareView reports onSave.
        binding.mLinkButton.setOnClickListener {
            mListener?.onCopy()
        }
    }

    /**
     * Colours the inner mLayout rather than this LinearLayout itself. The color is a packed ARGB
     * int, not a resource id; for example 0xFFFFFFFF.toInt() gives opaque white.
     */
    fun setBgColor(color: Int) {
        binding.mLayout.setBackgroundColor(color)
    }
}
