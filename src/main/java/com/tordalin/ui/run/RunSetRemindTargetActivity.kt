/*
 * Lets the user choose a reminder target type (time, distance or heat), highlights the choice, and
 * opens the matching child settings screen when Next is tapped. mIndex holds the choice as 0, 1 or
 * 2. It starts from RunCacheUtil.targetTypeSetRemind, and each button tap sets it and calls
 * setIndex to repaint. When RunSettingActivity.isMusic is true, music-themed drawables replace the
 * plain colors.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetRemindTargetBinding

class RunSetRemindTargetActivity :
    BaseActivity<ActivityRunSetRemindTargetBinding>(ActivityRunSetRemindTargetBinding::inflate) {
    companion object {
        /**
         * Starts the screen and returns the same context it was given.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, RunSetRemindTargetActivity::class.java))
            return context
        }
    }

    /**
     * Selected target type: 0 time, 1 distance, 2 heat. Any other value leaves no button
     * highlighted, and Next then does nothing.
     */
    private var mIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reskins the page and Next button once at creation. setIndex checks isMusic again on
        // every repaint.
        if (RunSettingActivity.isMusic) {
            binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
            binding.mNextBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
        }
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
            // The child screen opens on top of this one; this activity stays in the back stack.
            when (mIndex) {
                0 -> {
                    RunSetRemindTargetChild1Activity.start(this)
                }
                1 -> {
                    RunSetRemindTargetChild2Activity.start(this)
                }
                2 -> {
                    RunSetRemindTargetChild3Activity.start(this)
                }
            }
        }
        // The cached type is applied once after the listeners are set up. Taps change only mIndex
        // and never write the choice back to RunCacheUtil.
        mIndex = RunCacheUtil.targetTypeSetRemind
        setIndex()
    }

    private fun setIndex() {
        val normalColor = Color.parseColor("#1AFFFFFF")
        val clickColor = Color.parseColor("#FFBAD868")
        // All three buttons are reset first so that only the selected one stays highlighted. For
        // example, tapping distance after time clears the time button.
        binding.mTimeBtn.setBackgroundColor(normalColor)
        binding.mDistanceBtn.setBackgroundColor(normalColor)
        binding.mHeatBtn.setBackgroundColor(normalColor)
        when (mIndex) {
            0 -> {
                // In music mode the selected button gets the card drawable instead of clickColor,
                // which replaces the reset color set above.
                if (RunSettingActivity.isMusic) {
                    binding.mTimeBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
                } else {
                    binding.mTimeBtn.setBackgroundColor(clickColor)
                }
            }
            1 -> {
                if (RunSettingActivity.isMusic) {
                    binding.mDistanceBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
                } else {
                    binding.mDistanceBtn.setBackgroundColor(clickColor)
                }
            }
            2 -> {
                if (RunSettingActivity.isMusic) {
                    binding.mHeatBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
                } else {
                    binding.mHeatBtn.setBackgroundColor(clickColor)
                }
            }
        }
    }
}
