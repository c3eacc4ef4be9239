/*
 * Empty-result page for searches. It inflates its layout into itself on construction and lets
 * callers change the message through a string resource.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.tordalin.databinding.EatSearchEmptyViewBinding

//搜索到为空的空白页面
class EatSearchEmptyView : FrameLayout {

    /**
     * The shorter constructors chain to the three-argument one, so inflation runs once whichever
     * constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding: EatSearchEmptyViewBinding =
        EatSearchEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(@StringRes content: Int) {
        binding.mContentTv.setText(content)
    }
}
