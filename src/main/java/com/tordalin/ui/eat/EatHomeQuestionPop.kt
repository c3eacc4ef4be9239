/*
 * Shows a bottom sheet of explanatory text taken from an EatHomePopTiShi. When it is created it
 * binds the inflated layout and paints a top-to-bottom gradient in the current theme's colours. It
 * then reveals one of two headline views according to the locale and fills every text view.
 * Tapping the touch area closes it.
 */
package com.tordalin.ui.eat

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.EatHomeQuestionPopBinding
import com.tordalin.extensions.show
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.language.LocaleUtils
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView

class EatHomeQuestionPop(context: Context, val tiShi: EatHomePopTiShi) :
    BottomPopupView(context) {

    private lateinit var binding: EatHomeQuestionPopBinding
    override fun getImplLayoutId() = R.layout.eat_home_question_pop

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before any view is touched below; popupImplView already holds
        // the layout inflated from getImplLayoutId.
        binding = EatHomeQuestionPopBinding.bind(popupImplView)

        val currentTheme = ThemeUtil.getCurrentTheme()
        //设置#顶部 ——》 底部 渐变色#
        binding.mShapeLin.shapeDrawableBuilder
            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            .setSolidGradientColors(
                currentTheme.eatInfoPopBgStartColor,
                currentTheme.eatInfoPopBgEndColor
            )
            .intoBackground()

        binding.mTouchView.setOnClickListener {
            dismiss()
        }

        // Only one headline view is made visible per creation, but both receive ts2 below, so
        // whichever is shown carries the same text.
        if (LocaleUtils.isEnglishLocale(context)) {
            binding.mTextTv1.show()
        } else {
            binding.mTextTv1Cn.show()
        }
        binding.mTextTv1.text = tiShi.ts2
        binding.mTextTv1Cn.text = tiShi.ts2
        binding.mTextTv2.text = tiShi.ts3
        binding.mTextTv3.text = tiShi.ts4
        binding.mTextTv4.text = tiShi.ts5
    }

}
