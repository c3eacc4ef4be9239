/*
 * Shows a bar of share buttons and turns each button tap into a call on one listener that the host
 * supplies. Every constructor runs initView, which inflates the layout and wires four buttons.
 * Each handler goes through a null-safe reference, so taps do nothing until setListener has been
 * called.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.RunShareViewBinding

class RunShareView : LinearLayout {

    private lateinit var binding: RunShareViewBinding
    /**
     * Stays null until setListener runs. Each click handler reads this field at tap time, so a
     * later setListener call replaces the old listener from the next tap on.
     */
    private var mListener: RunShareViewListener? = null

    interface RunShareViewListener {
        fun onWechat()
        fun onPyq()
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

    fun setListener(listener: RunShareViewListener) {
        this.mListener = listener
    }

    private fun initView(context: Context) {
        this.binding = RunShareViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.mWxButton.setOnClickListener {
            mListener?.onWechat()
        }

        // The button bound as mLinkButton reports onSave in this view.
        binding.mLinkButton.setOnClickListener {
            mListener?.onSave()
        }

        binding.mMoreButton.setOnClickListener {
            mListener?.onMore()
        }

        binding.mPyqButton.setOnClickListener {
            mListener?.onPyq()
        }
    }
}
