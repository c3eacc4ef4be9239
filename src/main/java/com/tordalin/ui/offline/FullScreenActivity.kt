package com.tordalin.ui.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityFullScreenBinding
import com.tordalin.entity.VideoItem
import com.tordalin.extensions.load
import com.tordalin.video.component.CustomTitleView
import com.tordalin.video.component.CustomVideoController
import com.tordalin.video.component.CustomVodControlView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Plays one video item. In portrait the video sits above its title, counts and a seek bar; the
 * full-screen button (or the player's own control) turns it to landscape with the player's full
 * controls, and back returns to portrait first.
 */
class FullScreenActivity :
    BaseActivity<ActivityFullScreenBinding>(ActivityFullScreenBinding::inflate) {

    companion object {
        private const val KEY_ITEM = "video_item"

        /**
         * True while the player's sound is on; the control views post to it when the mute button
         * is tapped.
         */
        val voiceOpenLiveData = MutableLiveData<Boolean>()

        fun intent(context: Context, item: VideoItem) {
            context.startActivity(Intent(context, FullScreenActivity::class.java).apply {
                putExtra(KEY_ITEM, item)
            })
        }
    }

    private lateinit var mItem: VideoItem
    private var isSeeking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened without an item there is nothing to play.
        mItem = intent.getSerializableExtra(KEY_ITEM) as? VideoItem ?: run {
            finish()
            return
        }
        val title = mItem.collectType?.title ?: mItem.source

        binding.mTitleView.paddingSmart()
        binding.mTitleView.setTitle(title)
        binding.mTitleView.leftImg.setOnClickListener { finish() }
        binding.mTitleTv.text = title
        binding.bgImg.load(mItem.pdImageSrc)
        binding.mFavorTvSmall.text = mItem.CollectionCountStr
        binding.mFavorImageSmall.isSelected = mItem.isCollection

        val vodControlView = CustomVodControlView(this)
        vodControlView.addProgress(object : CustomVodControlView.MyControlComponent {
            override fun setProgress(duration: Int, position: Int) {
                if (isSeeking) return
                binding.seekBar.max = duration
                binding.seekBar.progress = position
                binding.mTotalTime.text = PlayerUtils.stringForTime(duration)
                binding.mCurrTime.text = PlayerUtils.stringForTime(position)
            }
        })
        val controller = CustomVideoController(this)
        controller.setVideoId(mItem.productDetailId)
        controller.addControlComponent(CustomTitleView(this), vodControlView)
        binding.mVideoView.setVideoController(controller)
        binding.mVideoView.setUrl(mItem.fileSrc)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) binding.mCurrTime.text = PlayerUtils.stringForTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                binding.mVideoView.seekTo(seekBar.progress.toLong())
            }
        })
        binding.mFullScreenBtn.setOnClickListener { binding.mVideoView.startFullScreen() }

        binding.mVideoView.start()
    }

    override fun onResume() {
        super.onResume()
        if (::mItem.isInitialized) binding.mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        if (::mItem.isInitialized) binding.mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mItem.isInitialized) binding.mVideoView.release()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The player leaves full screen (or refuses while locked) before the screen closes.
        if (!binding.mVideoView.onBackPressed()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
