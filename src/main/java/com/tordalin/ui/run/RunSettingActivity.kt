/*
 * A settings screen for a run that hosts the volume view, three voice-prompt switches saved in
 * preferences, and entries to the music-together and remind-target screens. The music mode reaches
 * the screen through a companion field set by start() just before launch, so every instance shares
 * it and the last start() call decides it. onCreate restyles the screen for that mode and links
 * each switch to its preference. onResume reads the remind target from RunCacheUtil, so a value
 * chosen on the remind-target screen shows up when the user returns here.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.iielse.switchbutton.SwitchView
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSettingBinding
import com.tordalin.extensions.showOrHide
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.preferences
import java.text.DecimalFormat

class RunSettingActivity : BaseActivity<ActivityRunSettingBinding>(ActivityRunSettingBinding::inflate) {
    companion object {

        /**
         * This lives in the companion instead of the Intent, so it outlives the activity and reads
         * false in a fresh process.
         */
        var isMusic = false

        fun start(context: Context, isMusic: Boolean = false): Context {
            val intent = Intent(context, RunSettingActivity::class.java)
            // This is set before startActivity because onCreate reads it to pick the background
            // and volume mode.
            this.isMusic = isMusic
            context.startActivity(intent)
            // Returns the same context it was given, so callers can chain the call.
            return context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }

        if (isMusic) {
            binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
        }

        // Applies the mode to the volume view, which also loads the saved volume for that mode.
        binding.mRunSetVolumeView.isMusic(isMusic)
        binding.mTitleView.setTitle(R.string.setting)

        // The music-together entry is hidden when the locale is English.
        showOrHide(binding.mMusicTogether, !LocaleUtils.isEnglishLocale(this))

        binding.mMusicTogether.setOnClickListener {
            RunSettingTogetherActivity.start(this, isMusic)
        }

        binding.mSetRemind.setOnClickListener {
            RunSetRemindTargetActivity.start(this)
        }

        // The switch gets its saved state before the listener is attached, so this does not write
        // the preference back.
        binding.mProgressRemindSwitch.toggleSwitch(preferences.runProgressVoiceOpen)
        binding.mProgressRemindSwitch.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            // The new state is applied to the view here and then saved, which keeps the view and
            // the preference in step.
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                preferences.runProgressVoiceOpen = true
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                preferences.runProgressVoiceOpen = false
            }
        })

        // The countdown voice switch follows the same pattern: it starts from the saved state and
        // writes each toggle back.
        binding.mStartVoiceSwitch.toggleSwitch(preferences.runGoCountdownOpen)

        binding.mStartVoiceSwitch.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                preferences.runGoCountdownOpen = true
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                preferences.runGoCountdownOpen = false
            }
        })

        // The end-of-run voice switch works the same way, using runEndVoiceOpen.
        binding.mEndVoiceSwitch.toggleSwitch(preferences.runEndVoiceOpen)
        binding.mEndVoiceSwitch.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                preferences.runEndVoiceOpen = true
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                preferences.runEndVoiceOpen = false
            }
        })

        showOrHide(binding.mMusicTogether, !LocaleUtils.isEnglishLocale(this))
    }

    /**
     * This runs every time the screen comes back, including after RunSetRemindTargetActivity
     * closes, so the remind summary stays up to date.
     */
    override fun onResume() {
        super.onResume()

        // Type 0 shows minutes, 1 shows distance and 2 shows heat; any other value leaves the
        // previous text in place.
        when (RunCacheUtil.targetTypeSetRemind) {
            //时间
            0 -> {
                binding.mRemindProgressTv.text =
                    "${RunCacheUtil.targetTimeSetRemind}${getString(R.string.run_unit_minute_long)}"
            }
            //距离
            1 -> {
                // The "#.#" pattern keeps at most one decimal and drops a trailing zero, so 5.0
                // shows as "5" and 3.14 as "3.1".
                binding.mRemindProgressTv.text =
                    DecimalFormat("#.#").format(RunCacheUtil.targetDistanceSetRemind) + getString(R.string.run_unit_distance)
            }
            //热量
            2 -> {
                binding.mRemindProgressTv.text =
                    "${RunCacheUtil.targetHeatSetRemind}${getString(R.string.run_unit_heat)}"
            }

        }

    }
}
