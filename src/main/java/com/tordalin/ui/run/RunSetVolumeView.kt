/*
 * A compound view with two seek bars on a 0 to 100 scale that map to volumes from 0 to 1. The app
 * bar sets either the run voice volume or the run music volume, saving it in preferences and
 * posting it through RunObjectUtil's LiveData. The system bar starts at the current system volume
 * and writes changes back to it. The owner must call isMusic after inflation: it picks the mode
 * and loads the saved app volume, which is not loaded before that call.
 */
package com.tordalin.ui.run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.tordalin.R
import com.tordalin.databinding.RunSetVolumeViewBinding
import com.tordalin.utils.SystemVolumeUtils
import com.tordalin.utils.preferences

class RunSetVolumeView : LinearLayout {

    /**
     * Picks which preference and LiveData the app bar writes to; it is false until isMusic(true)
     * is called.
     */
    private var isMusic = false
    private lateinit var binding: RunSetVolumeViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = RunSetVolumeViewBinding.inflate(LayoutInflater.from(context), this, true)
        val mSeekBarSystem = binding.mSeekBarSystem
        // A system volume of 0.35 shows as 35; the bar is set before its listener is attached, so
        // this does not write the volume back.
        mSeekBarSystem.progress = (SystemVolumeUtils.getSystemVolume(context) * 100).toInt()

        binding.mSeekBarApp.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // For example, a progress of 60 becomes 0.6.
                val volume = progress / 100f
                // fromUser is ignored, so the progress set in isMusic() also runs this branch and
                // saves the stored value again.
                if (isMusic) {
                    RunObjectUtil.runPlayMusicVolumeLiveData.postValue(volume)
                    preferences.runPlayMusicVolume = volume
                } else {
                    RunObjectUtil.runPlayVolumeLiveData.postValue(volume)
                    preferences.runPlayVolume = volume
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.mSeekBarSystem.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Any progress change, whether or not the user made it, sets the system volume.
                SystemVolumeUtils.setSystemVolume(context, progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * The field is assigned first because setting progress below fires the app listener, which
     * must write to the preference for this mode.
     */
    fun isMusic(isMusic: Boolean) {
        this.isMusic = isMusic
        if (isMusic) {
            binding.mSeekBarApp.progressDrawable = context.getDrawable(R.drawable.run_set_music_seekbar_shape_music)
            binding.mSeekBarApp.thumb = context.getDrawable(R.drawable.run_set_music_thumb_music)

            binding.mSeekBarSystem.progressDrawable = context.getDrawable(R.drawable.run_set_music_seekbar_shape_music)
            binding.mSeekBarSystem.thumb = context.getDrawable(R.drawable.run_set_music_thumb_music)

            // Only music mode swaps drawables; the other mode keeps the styling from the layout.
            binding.mSeekBarApp.progress = (preferences.runPlayMusicVolume * 100).toInt()
        } else {
            binding.mSeekBarApp.progress = (preferences.runPlayVolume * 100).toInt()
        }
    }
}
