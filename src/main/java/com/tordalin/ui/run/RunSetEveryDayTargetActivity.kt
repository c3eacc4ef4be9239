/*
 * Lets the user pick today's target type (time, distance or heat) and go on to the matching setup
 * screen. The choice is kept in mIndex. Each button sets it and then calls setIndex to repaint the
 * three cards. The next button opens a screen based on it. The starting value comes from
 * RunCacheUtil.targetTypeToday.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetEveryDayTargetBinding

/**
 * 设置每日目标
 */
class RunSetEveryDayTargetActivity :
  BaseActivity<ActivityRunSetEveryDayTargetBinding>(ActivityRunSetEveryDayTargetBinding::inflate) {

  companion object {
    /**
     * apply returns the given context after the activity is started.
     */
    fun start(context: Context) = context.apply {
      startActivity(Intent(context, RunSetEveryDayTargetActivity::class.java))
    }
  }

  /**
   * 0 is time, 1 distance, 2 heat; any other value highlights no card and makes the next button do
   * nothing.
   */
  private var mIndex = 0
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    binding.mTitleViewBackImg.setOnClickListener {
      finish()
    }

    binding.mTimeBtn.setOnClickListener {
      mIndex = 0
      setIndex()
    }

    binding.mDistanceBtn.setOnClickListener {
      mIndex = 1
      setIndex()
    }

    binding.mHeatBtn.setOnClickListener {
      mIndex = 2
      setIndex()
    }

    binding.mNextBtn.setOnClickListener {
      when (mIndex) {
        0 -> RunSetEveryDayTargetChild1Activity.start(this)
        1 -> RunSetEveryDayTargetChild2Activity.start(this)
        2 -> RunSetEveryDayTargetChild3Activity.start(this)
      }
    }

    // Loaded after the listeners are set, then painted once so the stored choice shows when the
    // screen opens.
    mIndex = RunCacheUtil.targetTypeToday
    setIndex()
  }

  private fun setIndex() {
    val normalColor = Color.parseColor("#1AFFFFFF")
    val selectedColor = Color.parseColor("#FFBAD868")

    // Reset all cards first so only the current one stays highlighted.
    binding.mTimeBtn.setCardBackgroundColor(normalColor)
    binding.mDistanceBtn.setCardBackgroundColor(normalColor)
    binding.mHeatBtn.setCardBackgroundColor(normalColor)

    when (mIndex) {
      0 -> binding.mTimeBtn.setCardBackgroundColor(selectedColor)
      1 -> binding.mDistanceBtn.setCardBackgroundColor(selectedColor)
      2 -> binding.mHeatBtn.setCardBackgroundColor(selectedColor)
    }
  }

}
