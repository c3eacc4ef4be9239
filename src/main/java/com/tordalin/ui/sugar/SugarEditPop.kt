/*
 * A bottom popup for editing the weight of one food item. onCreate binds the layout, paints a
 * vertical gradient from the current theme's colours, and fills the unit label and the text box
 * from the item. Confirm parses the trimmed text. A non-null, nonzero number is written into
 * data.weight, the same object is passed to onConfirmListener, and the popup closes. Any other
 * input shows a toast and leaves the popup open.
 */
package com.tordalin.ui.sugar

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.tordalin.R
import com.tordalin.databinding.SugarEditPopBinding
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.ui.eat.EatFoodItemData
import com.tordalin.ui.eat.EatInputFilter
import com.tordalin.ui.eat.KeyboardAdjustmentUtils
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SugarEditPop(
    context: Context,
    val data: EatFoodItemData,
    val onConfirmListener: (EatFoodItemData) -> Unit = {}
) : BottomPopupView(context) {

    private lateinit var binding: SugarEditPopBinding

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so every later access depends on this assignment, which must run
        // after super.onCreate() so that popupImplView exists.
        binding = SugarEditPopBinding.bind(popupImplView)
        val theme = ThemeUtil.getCurrentTheme()

        //背景色
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientColors(
            theme.eatInfoPopBgStartColor,
            theme.eatInfoPopBgEndColor
        )
        binding.mShapeLin.shapeDrawableBuilder.intoBackground()

        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.mConfirmBtn.setOnClickListener {
            val trim = binding.mEditText.text.trim().toString()
            val float: Float? = trim.toFloatOrNull()
            // Example: "abc" or an empty box parses to null and " 0.0 " trims to "0.0", which
            // parses to 0F; both are rejected. "2.5" passes.
            if (float == null || float == 0F) {
                toast(R.string.eat_add_pop_empty_toast)
            } else {
                // The caller's item is changed in place before the listener runs.
                data.weight = float
                onConfirmListener.invoke(data)
                dismiss()
            }
        }
        binding.mClearBtn.touchBig()
        binding.mClearBtn.setOnClickListener {
            binding.mEditText.setText("")
        }
        binding.mUnitTv.text = data.unit
        val eatInputFilter = EatInputFilter()
        // The initial countStr is set before the filter is installed, so it is not run through
        // EatInputFilter; only later edits are.
        binding.mEditText.setText(data.countStr)
        binding.mEditText.filters = arrayOf(eatInputFilter)
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Gaining focus registers keyboard adjustment for the text box relative to popupImplView;
        // losing focus calls clearFocus.
        binding.mEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // EditText 获取焦点时的逻辑
                KeyboardAdjustmentUtils.setKeyboardListenerWithAdjustment(
                    binding.mEditText,
                    popupImplView
                )
            } else {
                // EditText 失去焦点时的逻辑
                KeyboardAdjustmentUtils.clearFocus()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sugar_edit_pop
    }
}
