/*
 * Bottom popup that lets the user pick a height from 1 to 300 on a wheel picker and passes the
 * chosen value to onConfirmListener. onCreate binds the layout, paints a themed gradient
 * background and installs the adapter. It then preselects the incoming value or a default.
 * Confirming maps the zero-based picker position back to a height and dismisses the popup.
 */
package com.tordalin.ui.eat

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.EatInfoHeightPopBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import org.jaaksi.pickerview.adapter.WheelAdapter

/**
 * value is the height to preselect, with 0 meaning none; onConfirmListener receives the confirmed
 * height and may be null.
 */
class EatInfoHeightPop(context: Context, val value: Int = 0, val onConfirmListener: ((Int) -> Unit)? = null) : BottomPopupView(context) {
    /**
     * Wheel adapter whose item i is the text of the i-th number in heights, so index 0 shows "1"
     * and index 299 shows "300".
     */
    inner class HeightAdapter : WheelAdapter<String> {
        var heights: IntRange = IntRange(1, 300)

        override fun getItemCount(): Int {
            return heights.count()
        }

        override fun getItem(index: Int): String {
            return heights.elementAt(index).toString()
        }
    }

    private lateinit var binding: EatInfoHeightPopBinding
    override fun getImplLayoutId(): Int {
        return R.layout.eat_info_height_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = EatInfoHeightPopBinding.bind(popupImplView)
        val theme = ThemeUtil.getCurrentTheme()
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM).setSolidGradientColors(theme.eatInfoPopBgStartColor, theme.eatInfoPopBgEndColor).intoBackground()

        binding.mConfirmBtn.setOnClickListener {
            // The picker position is zero-based, heights start at 1
            onConfirmListener?.invoke(binding.mPickerView.selectedPosition + 1)
            dismiss()
        }

        binding.mPickerView.apply {
            setShadowsColors(null)
            setCenterDecoration(EatCenterDecoration(context))
            setAdapter(HeightAdapter())
        }

        // The position is the height minus one, so a value of 180 selects index 179; with no
        // value, index 169 shows 170.
        if (value != 0) {
            binding.mPickerView.setSelectedPosition(value - 1)
        } else {
            binding.mPickerView.setSelectedPosition(169)
        }
    }
}
