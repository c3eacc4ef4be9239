/*
 * Top banner shown only while a CommonLock reports a trial, displaying its freeTrial text. Tapping
 * anywhere on mParent opens OpenVipTypeActivity with "4".
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalsalin.ktx.context.getPx2dp
import com.tordalin.databinding.FreeUseTopViewBinding
import com.tordalin.entity.CommonLock
import com.tordalin.extensions.setMargins
import com.tordalin.ui.vip.OpenVipTypeActivity
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils

class FreeUseTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = FreeUseTopViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The click listener and margin are set only for XML inflation, since onFinishInflate is not
     * called for a view built in code.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.mParent.setOnClickListener {
            OpenVipTypeActivity.start(context, "4")
        }

        // The top margin is the status bar height after getPx2dp plus 49, so a converted height of
        // 24 gives 73.
        binding.mParent.setMargins(
            0, NotchStatusBarUtils.getStatusBarHeight(context).getPx2dp() + 49, 0, 0
        )
    }

    fun setData(data: CommonLock) {
        if (data.isTry) {
            visibility = VISIBLE
            binding.mLeftRemindTv.text = data.freeTrial
        } else {
            visibility = GONE
        }
    }
}
