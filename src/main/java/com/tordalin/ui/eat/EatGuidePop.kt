/*
 * Shows a full-screen-capable centered popup that walks the user through four guide pages, tinted
 * with the current theme. onCreate binds the views, applies theme colors, wires the buttons and
 * opens the first page through step(0). Each Next button calls step with the index of the page
 * after its own, and the last button runs onConfirmListener, then dismisses.
 */
package com.tordalin.ui.eat

import android.annotation.SuppressLint
import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.EatGuidePopBinding
import com.tordalin.extensions.invisible
import com.tordalin.extensions.show
import com.tordalin.ui.main.home.ThemeUtil
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 引导弹窗
 */

@SuppressLint("ViewConstructor")
class EatGuidePop(context: Context, val onConfirmListener: (() -> Unit) = {}) :
    CenterPopupView(context) {

    // Assigned in onCreate; step reads it, so step must not run before onCreate.
    private lateinit var binding: EatGuidePopBinding
    // Limits are the screen size, so the layout is not capped smaller.
    override fun getMaxHeight(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.eat_guide_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = EatGuidePopBinding.bind(popupImplView)
        val theme=ThemeUtil.getCurrentTheme()
        binding.mShapeLin.getShapeDrawableBuilder().setSolidColor(theme.eatGuideColor).intoBackground()
        binding.mTitleTvLine.getShapeDrawableBuilder().setSolidColor(theme.eatGuideColor).intoBackground()

        binding.mWriteBtn.setBackgroundResource(theme.eatBottomBtnImage)
        binding.mCameraBtn.setBackgroundResource(theme.eatBottomBtnImage)
        // Button N calls step(N), showing page N+1; e.g. mStepBtn2 → step(2) → mStepLin3.
        binding.mStepBtn1.setOnClickListener { //step1 Next
            step(1)
        }
        binding.mStepBtn2.setOnClickListener { //step2 Next
            step(2)
        }
        binding.mStepBtn3.setOnClickListener { //step3 Next
            step(3)
        }
        binding.mStepBtn4.setOnClickListener { //step4 confirm
            onConfirmListener()
            dismiss()
        }
        step(0)
    }

    private fun step(step: Int) {
        // Hides every page first so at most one shows; a value outside 0..3 leaves all hidden.
        binding.mStepLin1.invisible()
        binding.mStepLin2.invisible()
        binding.mStepLin3.invisible()
        binding.mStepLin4.invisible()
        when (step) {
            0 -> {
                binding.mStepLin1.show() //显示step1
            }

            1 -> {
                binding.mStepLin2.show() //显示step2
            }

            2 -> {
                binding.mStepLin3.show() //显示step3
            }

            3 -> {
                binding.mStepLin4.show() //显示step4
            }
        }
    }
}
