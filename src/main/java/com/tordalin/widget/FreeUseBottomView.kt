/*
 * Bottom banner shown only while a CommonLock says unlocking is needed. It displays the trial-end
 * and unlock texts, and tapping the unlock text opens OpenVipTypeActivity with "4". Its background
 * color comes from the current theme.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.databinding.FreeUseBottomViewBinding
import com.tordalin.entity.CommonLock
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.ui.vip.OpenVipTypeActivity

class FreeUseBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so the layout is inflated by the time the click listener is
     * attached.
     */
    private val binding = FreeUseBottomViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.mLockRemind2.setOnClickListener {
            OpenVipTypeActivity.start(context, "4")
        }
    }

    /**
     * onFinishInflate runs only when the view is inflated from XML, so an instance built in code
     * never gets the themed background.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.mShapeLin.run {
            shapeDrawableBuilder
                .setSolidColor(ThemeUtil.getCurrentTheme(context).eatInfoPopBgEndColor)
            shapeDrawableBuilder
                .intoBackground()
        }

    }

    fun setData(data: CommonLock) {
        if (data.isNeedUnLock) {
            visibility = VISIBLE
            binding.mLockRemind1.text = data.endOfTrial
            binding.mLockRemind2.text = data.unlock
        } else {
            visibility = GONE
        }
    }
}
