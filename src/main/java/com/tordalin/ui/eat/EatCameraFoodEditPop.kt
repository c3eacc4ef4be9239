/*
 * Centered popup for editing one food item's name and weight in place. Each text change writes
 * straight into the passed item, so cancel or close does not undo edits already typed. Confirm
 * passes that same item to onConfirmListener and dismisses. checkEdit runs once at creation and
 * after every change, keeping confirm disabled and half transparent while either field is empty.
 * The card background is a top-to-bottom gradient from the current theme's colors.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.tordalin.R
import com.tordalin.databinding.EatCameraFoodEditPopBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.text.DecimalFormat

class EatCameraFoodEditPop(
    context: Context,
    val data: EatCameraFoodListItem,
    val onConfirmListener: (item: EatCameraFoodListItem) -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var binding: EatCameraFoodEditPopBinding

    // Caps the popup at 90% of the app width, e.g. 1080 px gives 972.
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // Bind first: every later step, including checkEdit, reads this binding.
        binding = EatCameraFoodEditPopBinding.bind(this.popupImplView)

        val currentTheme = ThemeUtil.getCurrentTheme()

        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientColors(
            currentTheme.eatInfoPopBgStartColor,
            currentTheme.eatInfoPopBgEndColor
        )
        binding.mShapeLin.shapeDrawableBuilder.intoBackground()

        binding.mCancelBtn.setOnClickListener {
            this.dismiss()
        }

        binding.mConfirmBtn.setOnClickListener {
            // The callback gets the same instance the watchers have been updating, not a copy.
            this.onConfirmListener(data)
            this.dismiss()
        }

        binding.mCloseImg.setOnClickListener {
            dismiss()
        }

        binding.mHowToMeasure.setOnClickListener {
            EatEstimateActivity.start(context)
        }

        // Prefill before adding watchers so this initial text does not trigger them.
        binding.mNameEt.setText(data.name)
        binding.mWeightEt.setText(formatValue(data.weight))

        binding.mNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val str = s.trim().toString()

                data.name = str

                checkEdit()
            }
        })

        binding.mWeightEt.filters = arrayOf(EatInputFilter())
        binding.mWeightEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val str = s.trim().toString()
                // Empty or unparsable text such as "." stores 0f instead of keeping the previous
                // weight.
                val parsedWeight = str.toFloatOrNull()
                if (parsedWeight != null) {
                    data.weight = parsedWeight
                }else{
                    data.weight = 0.0f
                }

                checkEdit()
            }
        })

        // Sets the button state for the prefilled text; a 0 weight shows "0" and counts as filled.
        checkEdit()
    }

    // At most one decimal, trailing zero dropped: 150.0 becomes "150", 2.5 stays "2.5".
    private fun formatValue(value: Number): String {
        return DecimalFormat("0.#").format(value)
    }

    private fun checkEdit() {
        val noNameEd = binding.mNameEt.text.isNullOrEmpty()
        val noWeightEd = binding.mWeightEt.text.isNullOrEmpty()

        val anyEmpty = noWeightEd || noNameEd

        binding.mConfirmBtn.isEnabled = !anyEmpty

        binding.mConfirmBtn.alpha = if (anyEmpty) 0.5f else 1f
    }

    override fun getImplLayoutId(): Int {
        return R.layout.eat_camera_food_edit_pop
    }

}
