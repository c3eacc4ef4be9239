/*
 * Lets the user pick a playback sleep timer in hours and minutes on two wheels, then starts or
 * cancels it. initData fills the hour and minute value lists and shows the running countdown from
 * NowPlayUtil.currentTimer. It also installs selection listeners, styles the wheels and restores
 * the last picked indices from preferences. The listeners and the restore step keep timeArray
 * holding the chosen hours and minutes. onClick turns these into seconds in TimerData.time before
 * signalling NowPlayUtil.currentBeginTimer, and Cancel clears both the stored time and the
 * countdown.
 */
package com.tordalin.ui.main.music

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentTimerBinding
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrInvisible
import com.tordalin.extensions.invisible
import com.tordalin.extensions.hourMinuteSecond
import com.tordalin.utils.preferences
import com.tordalin.utils.TimerData

class TimerFragment : BaseFragment<FragmentTimerBinding>(FragmentTimerBinding::inflate), View.OnClickListener {
    /**
     * Values 0..23 in order, so an hour's wheel index equals its value; filled by initData.
     */
    val mHourItems = mutableListOf<Int>()
    /**
     * Values 0..59 in order, so a minute's wheel index equals its value.
     */
    val mMinuteItems = mutableListOf<Int>()
    /**
     * Current selection as [hours, minutes]; written by the wheel listeners and the restore step,
     * read only by onClick.
     */
    val timeArray = intArrayOf(0, 0)

    /**
     * Everything here calls requireView, so it must run once the view exists; the toolbar back
     * arrow and both buttons leave the screen through navigateUp.
     */
    override fun initView(view: View) {
        super.initView(view)
        requireView().findViewById<TextView>(R.id.toolbarTitle).setText(R.string.timer)
        requireView().findViewById<RelativeLayout>(R.id.toolbarBack).setOnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        initData()
    }

    fun initData() {
        // The countdown row is visible only while a timer is set, that is while TimerData.time is
        // above zero.
        requireView().findViewById<LinearLayout>(R.id.timerLayout).showOrInvisible(TimerData.time>0)
        if (TimerData.time > 0) {
            requireView().findViewById<LinearLayout>(R.id.timerLayout).show()
        } else {
            requireView().findViewById<LinearLayout>(R.id.timerLayout).invisible()
        }
        // Each posted value is converted to Int and shown as hours, minutes and seconds text; the
        // fragment is the lifecycle owner of this observer.
        NowPlayUtil.currentTimer.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tvCurrentTime)
                .setText(it.toInt().hourMinuteSecond())
        })
        for (index in 0..23) {
            mHourItems.add(index)
        }

        for (index in 0..59) {
            mMinuteItems.add(index)
        }

        // A timer of 0 hours and 0 minutes is not allowed; fall back to one minute
        requireView().findViewById<WheelView>(R.id.hourWheel).setOnItemSelectedListener(object :
            OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Example: minutes are already 0 and the hour wheel moves to 0, which would give
                // 0:00, so the minute wheel is pushed to 1 and that index saved before the hour is
                // stored.
                if (index == 0 && timeArray[1] == 0) {
                    requireView().findViewById<WheelView>(R.id.minuteWheel).setCurrentItem(1)
                    timeArray[1] = mMinuteItems[1]
                    preferences.timerMinuteIndex = 1
                }
                timeArray[0] = mHourItems[index]
                preferences.timerHourIndex = index
            }

        })
        requireView().findViewById<WheelView>(R.id.minuteWheel).setOnItemSelectedListener(
            object :
                OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // Picking minute 0 while the hour is 0 snaps this wheel to index 1 and stores
                    // 1 instead of 0.
                    if (index == 0 && timeArray[0] == 0) {
                        requireView().findViewById<WheelView>(R.id.minuteWheel).setCurrentItem(1)
                        timeArray[1] = mMinuteItems[1]
                        preferences.timerMinuteIndex = 1
                    } else {
                        timeArray[1] = mMinuteItems[index]
                        preferences.timerMinuteIndex = index
                    }
                }

            })

        // Styling and adapters are set up first; the saved indices are applied afterwards in the
        // restore step below.
        requireView().findViewById<WheelView>(com.tordalin.R.id.hourWheel).setCurrentItem(0)
        requireView().findViewById<WheelView>(com.tordalin.R.id.hourWheel).textSize = 19f
        requireView().findViewById<WheelView>(com.tordalin.R.id.hourWheel).setTextColorCenter(
            ContextCompat.getColor(requireActivity(), R.color.white)
        )
        requireView().findViewById<WheelView>(com.tordalin.R.id.hourWheel).setTextColorOut(
            ContextCompat.getColor(requireActivity(), R.color.white05)
        )
        requireView().findViewById<WheelView>(com.tordalin.R.id.hourWheel).adapter =
            ArrayWheelAdapter(mHourItems)


        requireView().findViewById<WheelView>(com.tordalin.R.id.minuteWheel).setCurrentItem(0)
        requireView().findViewById<WheelView>(com.tordalin.R.id.minuteWheel).textSize = 19f
        requireView().findViewById<WheelView>(com.tordalin.R.id.minuteWheel)
            .setTextColorCenter(
                ContextCompat.getColor(requireActivity(), R.color.white)
            )
        requireView().findViewById<WheelView>(com.tordalin.R.id.minuteWheel).setTextColorOut(
            ContextCompat.getColor(requireActivity(), R.color.white05)
        )
        requireView().findViewById<WheelView>(com.tordalin.R.id.minuteWheel).adapter =
            ArrayWheelAdapter(mMinuteItems)

        // Restores the indices the listeners saved on each selection; a stored index outside 0..23
        // or 0..59 would make the list lookups below throw IndexOutOfBoundsException.
        requireView().findViewById<WheelView>(com.tordalin.R.id.hourWheel)
            .setCurrentItem(preferences.timerHourIndex)
        requireView().findViewById<WheelView>(com.tordalin.R.id.minuteWheel)
            .setCurrentItem(preferences.timerMinuteIndex)

        // timeArray is filled directly from the stored indices so Confirm uses the restored picks
        // even if neither wheel is touched.
        timeArray[0] = mHourItems[preferences.timerHourIndex]
        timeArray[1] = mMinuteItems[preferences.timerMinuteIndex]
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvConfirm -> {
                // Converts to seconds, e.g. 1 hour 30 minutes gives 3600 + 1800 = 5400.
                TimerData.time = timeArray[0] * 3600 + timeArray[1] * 60
                NowPlayUtil.currentBeginTimer.postValue(PlayerTimerBegin(isStart = true))
                findNavController().navigateUp()
            }
            R.id.tvCancel -> {
                // Tells the player to stop the timer, zeroes the shown countdown and clears the
                // stored time, so the countdown row is hidden on the next visit.
                NowPlayUtil.currentBeginTimer.postValue(PlayerTimerBegin(isStart = false))
                NowPlayUtil.currentTimer.postValue(0)
                TimerData.time = 0
                findNavController().navigateUp()
            }
        }
    }
}
