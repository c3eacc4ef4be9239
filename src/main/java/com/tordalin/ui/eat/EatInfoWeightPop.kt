/*
 * Bottom popup for picking a weight from two wheels, one for whole units 1 to 300 and one for
 * tenths, and passing the result to onConfirmListener. onCreate binds the layout, paints the
 * themed gradient background and installs the adapters. It then maps the incoming value onto wheel
 * positions. Confirming reverses that mapping and dismisses the popup.
 */
package com.tordalin.ui.eat

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.EatInfoWeightPopBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import org.jaaksi.pickerview.adapter.WheelAdapter
import kotlin.math.roundToInt

class EatInfoWeightPop(
    context: Context,
    val value: Float = 0f,
    val onConfirmListener: ((weight: Float) -> Unit)? = null
) : BottomPopupView(context) {

    private lateinit var binding: EatInfoWeightPopBinding

    override fun onCreate() {
        super.onCreate()
        binding = EatInfoWeightPopBinding.bind(popupImplView)

        val mCurrentTheme = ThemeUtil.getCurrentTheme()
        binding.mShapeLin.shapeDrawableBuilder
            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            .setSolidGradientColors(
                mCurrentTheme.eatInfoPopBgStartColor,
                mCurrentTheme.eatInfoPopBgEndColor
            )
            .intoBackground()

        binding.mConfirmBtn.setOnClickListener {
            // 整数部分从1开始，小数部分每格0.1
            val i = binding.mPickerView1.selectedPosition + 1
            // Example: wheel positions 69 and 5 give i = 70 and f = 70 + 0.5 = 70.5.
            val f = i + binding.mPickerView2.selectedPosition * 0.1f
            onConfirmListener?.invoke(f)
            dismiss()
        }

        // One decoration instance is shared by both wheels.
        val mEatCenterDecoration = EatCenterDecoration(context)
        binding.mPickerView1.apply {
            shadowsColors = null
            centerDecoration = mEatCenterDecoration
            adapter = HeightAdapter1()
        }
        binding.mPickerView2.apply {
            shadowsColors = null
            centerDecoration = mEatCenterDecoration
            adapter = HeightAdapter2()
        }

        // Splits value into its integer part and rounded tenths. For example, 65.3 gives 65 and 3,
        // so wheel 1 goes to position 64 and wheel 2 to position 3.
        val oldInt = value.toInt()
        val oldTenths = ((value - oldInt) * 10).roundToInt()
        if (oldInt != 0) {
            binding.mPickerView1.selectedPosition = (oldInt - 1)
        } else {
            // A zero integer part falls back to position 59, which shows 60.
            binding.mPickerView1.selectedPosition = 59
        }
        if (oldTenths != 0) {
            binding.mPickerView2.selectedPosition = oldTenths
        } else {
            binding.mPickerView2.selectedPosition = 0
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.eat_info_weight_pop
    }

    /**
     * The item at index shows the number index + 1, which matches the +1 in the confirm handler.
     */
    inner class HeightAdapter1 : WheelAdapter<String> {
        var weights: IntRange = 1..300

        override fun getItemCount(): Int {
            return weights.count()
        }

        override fun getItem(index: Int): String {
            return weights.elementAt(index).toString()
        }
    }

    /**
     * Shows .0 to .9, so the position equals the tenths digit.
     */
    inner class HeightAdapter2 : WheelAdapter<String> {
        var weights: IntRange = 0..9
        override fun getItemCount(): Int {
            return weights.count()
        }

        override fun getItem(index: Int): String {
            return ".${weights.elementAt(index)}"
        }
    }
}
