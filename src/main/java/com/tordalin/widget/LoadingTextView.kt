/*
 * Inflates the LoadingTextViewBinding layout into this LinearLayout and exposes its text view
 * through two setText overloads, one taking a string and one taking a string resource id.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.tordalin.databinding.LoadingTextViewBinding

class LoadingTextView : LinearLayout {

    private lateinit var binding: LoadingTextViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = LoadingTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null argument leaves the current text unchanged rather than clearing it.
     */
    fun setText(text: String?) {
        text?.let { binding.textView.text = it }
    }

    /**
     * Resolves the value with resources.getString, so it must be a string resource id.
     */
    fun setText(text: Int?) {
        text?.let { binding.textView.text = resources.getString(it) }
    }
}
