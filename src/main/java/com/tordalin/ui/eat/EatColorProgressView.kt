/*
 * Pairs the coloured bar with four labels for sugar, carbohydrate, protein and fat. setPercentages
 * writes each raw value to its label with at most one decimal and passes the same four values to
 * the bar, which turns them into proportions.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.databinding.EatColorProgressViewBinding
import java.text.DecimalFormat

class EatColorProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EatColorProgressViewBinding = EatColorProgressViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setPercentages(sugar: Float, carbohydrate: Float, protein: Float, fat: Float) {
        binding.mTextTv1.text = sugar.toOneDecimalString()
        binding.mTextTv2.text = carbohydrate.toOneDecimalString()
        binding.mTextTv3.text = protein.toOneDecimalString()
        binding.mTextTv4.text = fat.toOneDecimalString()

        // 如果全部为0，不更新进度条（保持原样）
        if (sugar != 0f || carbohydrate != 0f || protein != 0f || fat != 0f) {
            binding.mProgressBar.setPercentages(sugar, carbohydrate, protein, fat)
        }
    }

    /**
     * The "0.#" pattern drops a trailing zero and keeps one decimal: 12.0 gives "12" and 3.46
     * gives "3.5".
     */
    private fun Float.toOneDecimalString(): String {
        return DecimalFormat("0.#").format(this)
    }
}
