/*
 * Lets the user pick an hours-and-minutes timer on two wheels and publishes it through
 * NowPlayUtil's observable values. onCreate wires the title and buttons, then initData fills the
 * wheels with 0–23 and 0–59, restores the last chosen indices from preferences and mirrors each
 * selection into timeArray and preferences. While a timer is set, its current value is shown
 * formatted as time. Confirm turns timeArray into seconds and cancel resets it to zero, and both
 * close the screen.
 */
package com.tordalin.ui.main.music

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.base.BasePopActivity
import com.tordalin.databinding.FragmentTimerBinding
import com.tordalin.extensions.hourMinuteSecond
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrInvisible
import com.tordalin.extensions.touchBig
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.getPreferences

class TimerActivity : BasePopActivity<FragmentTimerBinding>(FragmentTimerBinding::inflate),
    View.OnClickListener {
    val mHourItems: MutableList<Int> = arrayListOf()
    val mMinuteItems: MutableList<Int> = arrayListOf()
    /**
     * Holds the selected [hours, minutes], which onClick reads to build the timer value.
     */
    val timeArray: IntArray = intArrayOf(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvCancel.touchBig()
        binding.bg.setImageResource(ThemeUtil.getCurrentTheme(this).bgImgBlurPath)
        binding.mTitleView.setTitle(R.string.timer)
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        binding.tvConfirm.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        initData()
    }

    private fun initData() {
        val hasTimer = NowPlayUtil.currentTimer.value ?: 0 > 0
        binding.timerLayout.showOrInvisible(hasTimer)
        if (hasTimer) {
            binding.timerLayout.show()
            binding.tvCancel.show()
        } else {
            binding.tvCancel.hide()
            binding.timerLayout.invisible()
        }

        // Each update is read as a number of seconds and formatted for the running-timer label.
        NowPlayUtil.currentTimer.observe(this) {
            it?.let { s ->
                binding.tvCurrentTime.text = s.toInt().hourMinuteSecond()
            }
        }

        for (i in 0 until 24) {
            mHourItems.add(i)
        }
        for (i in 0 until 60) {
            mMinuteItems.add(i)
        }

        // A timer of 0 hours and 0 minutes is not allowed; the minute wheel is moved to 1 instead
        binding.hourWheel.setOnItemSelectedListener { index ->
            if (index == 0 && timeArray[1] == 0) {
                // Choosing hour 0 while minutes are 0 moves the minute wheel to 1, so that 0h0m
                // cannot be confirmed.
                binding.minuteWheel.currentItem = 1
                timeArray[1] = mMinuteItems[1]
                getPreferences().timerMinuteIndex = 1
            }
            timeArray[0] = mHourItems[index]
            getPreferences().timerHourIndex = index
        }
        // Choosing minute 0 while hours are 0 snaps back to minute 1 and saves index 1 instead of
        // 0.
        binding.minuteWheel.setOnItemSelectedListener { index ->
            if (index == 0 && timeArray[0] == 0) {
                binding.minuteWheel.currentItem = 1
                timeArray[1] = mMinuteItems[1]
                getPreferences().timerMinuteIndex = 1
            } else {
                timeArray[1] = mMinuteItems[index]
                getPreferences().timerMinuteIndex = index
            }
        }
        binding.hourWheel.currentItem = 0
        binding.hourWheel.setTextSize(19.0f)
        binding.hourWheel.setTextColorCenter(ContextCompat.getColor(this, R.color.white))
        binding.hourWheel.setTextColorOut(ContextCompat.getColor(this, R.color.white05))
        binding.hourWheel.adapter = ArrayWheelAdapter(mHourItems)

        binding.minuteWheel.currentItem = 0
        binding.minuteWheel.setTextSize(19.0f)
        binding.minuteWheel.setTextColorCenter(ContextCompat.getColor(this, R.color.white))
        binding.minuteWheel.setTextColorOut(ContextCompat.getColor(this, R.color.white05))
        binding.minuteWheel.adapter = ArrayWheelAdapter(mMinuteItems)

        // The saved indices are applied only after both adapters are installed. timeArray is
        // filled directly from preferences rather than relying on the listeners, and an index
        // outside 0–23 or 0–59 would make these list lookups throw.
        binding.hourWheel.currentItem = getPreferences().timerHourIndex
        binding.minuteWheel.currentItem = getPreferences().timerMinuteIndex
        timeArray[0] = mHourItems[getPreferences().timerHourIndex]
        timeArray[1] = mMinuteItems[getPreferences().timerMinuteIndex]
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                // Publishes a begin event with both flags false and clears the timer value to 0
                // seconds.
                NowPlayUtil.currentBeginTimer.value = PlayerTimerBegin(false, false)
                NowPlayUtil.currentTimer.value = 0
                finish()
            }
            R.id.tvConfirm -> {
                // Converts the selection to seconds. For example, 1 hour and 30 minutes gives 3600
                // + 1800 = 5400.
                NowPlayUtil.currentTimer.value = timeArray[0] * 3600 + timeArray[1] * 60
                NowPlayUtil.currentBeginTimer.value = PlayerTimerBegin(
                    false,
                    true
                )
                finish()
            }
        }
    }
}
