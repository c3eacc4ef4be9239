/*
 * A share card that inflates RunPlayShareCardShortViewBinding into itself and fills it from one
 * RunPlayShareDataAll through setData. setType chooses which value (minutes, distance or heat)
 * appears as the large top number with its unit. It also hides that value's row in the details so
 * the value is not shown twice. The music flag, set either in the data or through isMusic,
 * switches the card background to the music drawable, and neither path switches it back.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordalin.R
import com.tordalin.databinding.RunPlayShareCardShortViewBinding
import com.tordalin.extensions.hide
import com.tordalin.ui.run.RunPlayShareDataAll

class RunPlayShareCardShort @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RunPlayShareCardShortViewBinding =
        RunPlayShareCardShortViewBinding.inflate(LayoutInflater.from(context), this,true)

    fun isMusic(isMusic:Boolean) {
        if (isMusic) {
            binding.mResultCard.setBackgroundResource(R.drawable.run_play_music_common_card_bg_radius)
        }
    }
    fun setData(data: RunPlayShareDataAll) {
        val mStartTime = data.minute
        val steps = data.stepNumber
        val distance = data.distance
        val heat = data.heat
        val mStartRunTime = data.createdDate
        val typeStr = data.typeStr
        val xh = data.xh
        val thisIs = data.thisIsContent
        // A setType outside 0 to 2 leaves every row visible and does not set the top number or
        // unit. For example, setType 1 hides mDistanceLin and shows distance with
        // run_unit_distance.
        when (data.setType.toInt()) {
            0 -> {
                binding.mTimeLin.hide()
                binding.mTopNumTv.text = mStartTime
                binding.mTopUnitTv.text = context.getString(R.string.run_unit_minute)
            }
            1 -> {
                binding.mDistanceLin.hide()
                binding.mTopNumTv.text = distance
                binding.mTopUnitTv.text = context.getString(R.string.run_unit_distance)
            }
            2 -> {
                binding.mHeatLin.hide()
                binding.mTopNumTv.text = heat
                binding.mTopUnitTv.text = context.getString(R.string.run_unit_heat)
            }
        }
        if (data.isMusic) {
            binding.mResultCard.setBackgroundResource(R.drawable.run_play_music_common_card_bg_radius)
        }

        // xh is converted to text and placed into the run_share_times1 format string.
        binding.mTimesTv1.text = String.format(context.getString(R.string.run_share_times1), xh.toString())
        binding.mTimesTv2.text = thisIs
        binding.mTimeTv.text = mStartTime
        binding.mTypeStr.text = typeStr
        binding.mStepTv.text = steps
        binding.mDistanceTv.text = distance
        binding.mFireTv.text = heat
        binding.mStartTimeTv.text = mStartRunTime
    }
}
