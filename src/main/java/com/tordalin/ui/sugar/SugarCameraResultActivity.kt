/*
 * Shows one food item with its photo, its weight and its nutrient values scaled to that weight,
 * and lets the user edit the item in a popup. start packs the serializable EatFoodItemData and an
 * optional local image path into the intent. onCreate reads them back, prefers the local file over
 * data.picPath for the image, and calls setData. The edit popup's callback replaces data and calls
 * setData again, so setData is where every displayed value is derived from data.
 */
package com.tordalin.ui.sugar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalsalin.ktx.ui.spanner.Spanner
import com.drake.spannable.addSpan
import com.drake.spannable.span.GlideImageSpan
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivitySugarCameraResultBinding
import com.tordalin.extensions.loadFit
import com.tordalin.ui.eat.EatFoodItemData
import com.tordalin.utils.dp
import com.lxj.xpopup.XPopup
import java.io.File
import java.text.DecimalFormat

class SugarCameraResultActivity : BaseActivity<ActivitySugarCameraResultBinding>(ActivitySugarCameraResultBinding::inflate) {
    /**
     * Assigned in onCreate before any use, and reassigned by the edit popup callback.
     */
    private lateinit var data: EatFoodItemData

    companion object {
        fun start(context: Context, data: EatFoodItemData, absolutePath: String? = null) = context.apply {
            val intent = Intent(context, SugarCameraResultActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("absolutePath", absolutePath)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or of another type; start always puts it.
        data = intent.getSerializableExtra("data") as EatFoodItemData
        val absolutePath = intent.getStringExtra("absolutePath")
        // A non-null path, such as a freshly taken photo, takes precedence over the stored picture
        // path.
        if (absolutePath != null) {
            binding.mImageView.loadFit(File(absolutePath))

        } else {
            binding.mImageView.loadFit(data.picPath)
        }

        binding.mTitleBackImg.setOnClickListener { finish() }
        binding.mTitleTv.text = data.name
        binding.mEditLin.setOnClickListener { showPop() }
        setData()
    }

    private fun showPop() {
        XPopup.Builder(this)
            .hasStatusBar(true) //设置弹窗显示时，是否打开Activity的状态栏
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false) //是否启用拖拽
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
            .asCustom(SugarEditPop(this, data) {
                data = it
                setData()
            }).show()
    }

    private fun setData() {
        val weight = data.weight
        // quantity is the number of default portions the weight holds: with weight 150 and
        // defaultQuantity 100 it is 1.5, so a sugar value of 10 shows as 15.
        val quantity = weight / data.defaultQuantity
        val sugar = formatValue(data.sugar * quantity)
        val carbohydrate = formatValue(data.carbohydrate * quantity)
        val protein = formatValue(data.protein * quantity)
        val fat = formatValue(data.fat * quantity)
        val calory = formatValue(quantity * data.calory)

        // addSpan appends a 14dp pen icon after the formatted weight and unit.
        binding.mWeightTv.text = (formatValue(data.weight) + data.unit).addSpan(
            "image",
            GlideImageSpan(binding.mWeightTv, R.mipmap.sugar_pen).setDrawableSize(14.dp, 14.dp)
        )
        binding.mCarbohydrateTv.text = getString(R.string.sugar_weight).format(carbohydrate)
        binding.mProteinTv.text = getString(R.string.sugar_weight).format(protein)
        binding.mFatTv.text = getString(R.string.sugar_weight).format(fat)
        // Spanner styles the first occurrence of the value inside the formatted template at size
        // 16 and bold, leaving the rest of the text plain.
        binding.mHeatTv.text = Spanner.from(String.format(getString(R.string.sugar_heat_count), calory))
            .first(calory)
            .size(16)
            .bold()
        binding.mSugarTv.text = Spanner.from(String.format(getString(R.string.sugar_sugar_count), sugar))
            .first(sugar)
            .size(16)
            .bold()
    }

    private fun formatValue(value: Number): String {
        // The pattern "0.#" keeps at most one decimal and drops a trailing zero, so 15.0 shows as
        // "15" and 2.46 shows as "2.5".
        val df = DecimalFormat("0.#")
        return df.format(value)
    }
}
