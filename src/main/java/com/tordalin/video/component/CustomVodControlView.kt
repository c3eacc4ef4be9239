/*
 * Draws the on-demand video control overlay driven by a ControlWrapper. It inflates its layout and
 * wires the back, play, mute and seek controls, then reacts to play-state, player-state,
 * visibility and progress callbacks from the wrapper. The wrapper is set only in attach, so
 * handlers that use it with !! need attach to have run first. Progress flows into setProgress,
 * which updates the seek bar, the time labels and an optional MyControlComponent; a user drag sets
 * mIsDragging to pause those updates and ends in a seekTo. setPadding reruns on construction,
 * attach, visibility and player-state changes to keep the controls clear of the status bar.
 */
package com.tordalin.video.component

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.tordalin.R
import com.tordalin.databinding.PlayerLayoutVodControlViewBinding
import com.tordalin.extensions.touchBig
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class CustomVodControlView : FrameLayout, IControlComponent,
    SeekBar.OnSeekBarChangeListener {
    val binding: PlayerLayoutVodControlViewBinding
    protected var mControlWrapper: ControlWrapper? = null
    private val mTitleContainer: LinearLayout
    private var mBottomContainer: LinearLayout? = null
    private lateinit var mVideoProgress: SeekBar
    private lateinit var mParent: FrameLayout
    private lateinit var mTotalTime: TextView
    private lateinit var mCurrTime: TextView
    private lateinit var mPlayButton: ImageView
    private lateinit var mVodOpenImage: ImageView
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is set, setProgress
     * ignores player updates so the thumb stays under the finger.
     */
    private var mIsDragging = false
    /**
     * Optional listener set by addProgress; setProgress forwards each non-drag update to it before
     * touching the seek bar.
     */
    private var mControlComponent: MyControlComponent? = null

    /**
     * Each of the three constructors repeats the same view lookup and listener setup, so a change
     * to one must be copied to the other two.
     */
    constructor(context: Context) : super(context) {
        binding = PlayerLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)
        mTitleContainer = findViewById(R.id.title_container)
        findViewById<ImageView>(R.id.back).setOnClickListener { toggleFullScreen() }
        mBottomContainer = findViewById(R.id.bottom_container)
        mVideoProgress = findViewById(R.id.seekBar)
        mParent = findViewById<FrameLayout>(R.id.mParent)
        mVideoProgress.setOnSeekBarChangeListener(this)
        mTotalTime = findViewById(R.id.total_time)
        mCurrTime = findViewById(R.id.curr_time)
        mPlayButton = findViewById(R.id.iv_play)
        mVodOpenImage = findViewById(R.id.vodOpenImage)
        mVodOpenImage.touchBig()
        // Needs attach to have run first, since mControlWrapper is assigned only there.
        mPlayButton.setOnClickListener { mControlWrapper!!.togglePlay() }
        // The wrapper is still null during construction, so this leaves the mute icon unselected
        // until attach or a state callback syncs it.
        mVodOpenImage.setSelected(mControlWrapper?.isMute() ?: false)
        // Selected means muted: the click flips the icon, applies that mute state to the player if
        // one is attached, and posts the inverse (sound on) to
        // FullScreenActivity.voiceOpenLiveData.
        mVodOpenImage.setOnClickListener(View.OnClickListener {
            mVodOpenImage.setSelected(!mVodOpenImage.isSelected())
            mControlWrapper?.setMute(mVodOpenImage.isSelected())
            FullScreenActivity.voiceOpenLiveData.postValue(!mVodOpenImage.isSelected())
        })
        //先这样处理 全面屏的各种问题
        setPadding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PlayerLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)
        mTitleContainer = findViewById(R.id.title_container)
        findViewById<ImageView>(R.id.back).setOnClickListener { toggleFullScreen() }
        mBottomContainer = findViewById(R.id.bottom_container)
        mVideoProgress = findViewById(R.id.seekBar)
        mParent = findViewById<FrameLayout>(R.id.mParent)
        mVideoProgress.setOnSeekBarChangeListener(this)
        mTotalTime = findViewById(R.id.total_time)
        mCurrTime = findViewById(R.id.curr_time)
        mPlayButton = findViewById(R.id.iv_play)
        mVodOpenImage = findViewById(R.id.vodOpenImage)
        mVodOpenImage.touchBig()
        mPlayButton.setOnClickListener { mControlWrapper!!.togglePlay() }
        mVodOpenImage.setSelected(mControlWrapper?.isMute() ?: false)
        mVodOpenImage.setOnClickListener(View.OnClickListener {
            mVodOpenImage.setSelected(!mVodOpenImage.isSelected())
            mControlWrapper?.setMute(mVodOpenImage.isSelected())
            FullScreenActivity.voiceOpenLiveData.postValue(!mVodOpenImage.isSelected())
        })
        //先这样处理 全面屏的各种问题
        setPadding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = PlayerLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)
        mTitleContainer = findViewById(R.id.title_container)
        findViewById<ImageView>(R.id.back).setOnClickListener { toggleFullScreen() }
        mBottomContainer = findViewById(R.id.bottom_container)
        mVideoProgress = findViewById(R.id.seekBar)
        mParent = findViewById<FrameLayout>(R.id.mParent)
        mVideoProgress.setOnSeekBarChangeListener(this)
        mTotalTime = findViewById(R.id.total_time)
        mCurrTime = findViewById(R.id.curr_time)
        mPlayButton = findViewById(R.id.iv_play)
        mVodOpenImage = findViewById(R.id.vodOpenImage)
        mVodOpenImage.touchBig()
        mPlayButton.setOnClickListener { mControlWrapper!!.togglePlay() }
        mVodOpenImage.setSelected(mControlWrapper?.isMute() ?: false)
        mVodOpenImage.setOnClickListener(View.OnClickListener {
            mVodOpenImage.setSelected(!mVodOpenImage.isSelected())
            mControlWrapper?.setMute(mVodOpenImage.isSelected())
            FullScreenActivity.voiceOpenLiveData.postValue(!mVodOpenImage.isSelected())
        })
        //先这样处理 全面屏的各种问题
        setPadding()
    }

    /**
     * 横竖屏切换
     */
    fun toggleFullScreen() {
        // Finds the Activity from this view's context and hands orientation switching to the
        // wrapper, which requires attach first.
        val activity = PlayerUtils.scanForActivity(this.context)
        mControlWrapper!!.toggleFullScreen(activity)
    }

    /**
     * Syncs the mute and play icons to the wrapper's current state and reapplies padding, because
     * the orientation may have changed since construction.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
        mVodOpenImage.setSelected(controlWrapper.isMute())
        mPlayButton.setSelected(controlWrapper.isPlaying())
        setPadding()
    }

    override fun getView(): View? {
        return this
    }

    /**
     * Only the inner mParent container is shown or hidden, so this view itself stays in the
     * layout; any given animation runs on mParent in both directions.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            mParent.visibility = View.VISIBLE
            if (anim != null) {
                mParent.startAnimation(anim)
            }
        } else {
            mParent.visibility = View.GONE
            if (anim != null) {
                mParent.startAnimation(anim)
            }
        }
        setPadding()
    }

    /**
     * Reads the Activity's requested orientation and pads mParent by the status bar height, raised
     * to at least 24. Portrait pads only the top, and either landscape pads left and right. Any
     * other requested orientation, such as unspecified, leaves the existing padding unchanged.
     */
    private fun setPadding() {
        val activity: Activity = PlayerUtils.scanForActivity(getContext())
        val orientation = activity.requestedOrientation
        var statusBarHeight = NotchStatusBarUtils.getStatusBarHeight(getContext())
        if (statusBarHeight < 24) {
            statusBarHeight = 24
        }
        when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> mParent.setPadding(
                0,
                statusBarHeight,
                0,
                0
            )

            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> mParent.setPadding(
                statusBarHeight,
                0,
                statusBarHeight,
                0
            )

            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> mParent.setPadding(
                statusBarHeight,
                0,
                statusBarHeight,
                0
            )
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // The mute icon is resynced from the wrapper on every play-state change.
        mVodOpenImage.setSelected(mControlWrapper?.isMute() ?: false)
        when (playState) {
            // Error, preparing, prepared and aborted starts hide the whole view; idle and
            // completion also reset both progress bars to 0.
            VideoView.STATE_ERROR, VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_START_ABORT -> {
                mPlayButton.setSelected(false)
                visibility = GONE
            }

            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = GONE
                mVideoProgress.setProgress(0)
                mVideoProgress.setSecondaryProgress(0)
                mPlayButton.setSelected(false)
            }

            VideoView.STATE_PLAYING -> {
                // Playing shows the view, shows mParent only if the controller is currently
                // showing, and starts the wrapper's periodic progress updates.
                mPlayButton.setSelected(true)
                //开始更新进度
                if (mControlWrapper!!.isShowing()) {
                    mParent.visibility = VISIBLE
                } else {
                    mParent.visibility = GONE
                }
                visibility = VISIBLE
                mControlWrapper!!.startProgress()
            }

            // Paused and buffering show the play icon unselected; buffered sets it back to
            // selected.
            VideoView.STATE_PAUSED, VideoView.STATE_BUFFERING -> {
                mPlayButton.setSelected(false)
            }

            VideoView.STATE_BUFFERED -> {
                mPlayButton.setSelected(true)
            }

            else -> {}
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Any player-state change resyncs mute and reapplies padding, whatever the new state value
        // is.
        mVodOpenImage.setSelected(mControlWrapper?.isMute() ?: false)
        //先这样处理 全面屏的各种问题
        setPadding()
    }

    /**
     * 滚动的进度条
     */
    fun addProgress(controlComponent: MyControlComponent) {
        // Replaces any earlier listener; only one MyControlComponent is kept.
        this.mControlComponent = controlComponent
    }

    interface MyControlComponent {
        fun setProgress(duration: Int, position: Int)
    }

    /**
     * 设置进度
     */
    override fun setProgress(duration: Int, position: Int) {
        // Skipped while the user drags, so wrapper updates do not move the thumb away from the
        // finger.
        if (mIsDragging) {
            return
        }
        // The listener is told even when duration is 0.
        mControlComponent?.setProgress(duration, position)
        if (mVideoProgress != null) {
            // A duration of 0 or less disables seeking and leaves the bar's progress as it was.
            if (duration > 0) {
                mVideoProgress.isEnabled = true
                // Scales position into the bar's range: position 30000 of duration 120000 with max
                // 1000 gives 250.
                val pos = (1.0 * position / duration * mVideoProgress.max).toInt()
                mVideoProgress.setProgress(pos)
            } else {
                mVideoProgress.isEnabled = false
            }
            val percent = mControlWrapper!!.getBufferedPercentage()
            // Buffered percent maps to secondary progress as percent * 10, so 40 gives 400; 95 or
            // more fills the bar to max.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress.secondaryProgress = mVideoProgress.max
            } else {
                mVideoProgress.secondaryProgress = percent * 10
            }
        }
        if (mTotalTime != null) mTotalTime.setText(PlayerUtils.stringForTime(duration))
        if (mCurrTime != null) mCurrTime.setText(PlayerUtils.stringForTime(position))
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the controls container and unlocking shows it, with no animation.
        onVisibilityChanged(!isLocked, null)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Stops the wrapper's progress updates and auto-hide so neither interrupts the drag.
        mIsDragging = true
        mControlWrapper!!.stopProgress()
        mControlWrapper!!.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val duration = mControlWrapper!!.getDuration()
        // Converts the bar position back to time: progress 250 of max 1000 with duration 120000
        // seeks to 30000.
        val newPosition = (duration * seekBar.getProgress()) / mVideoProgress
            .getMax()
        mControlWrapper!!.seekTo(newPosition.toLong())
        // The flag is cleared after seekTo and before progress restarts, so the next update is
        // applied to the bar again.
        mIsDragging = false
        mControlWrapper!!.startProgress()
        mControlWrapper!!.startFadeOut()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Programmatic changes from setProgress are ignored; user drags only preview the target
        // time in the current-time label, without seeking.
        if (!fromUser) {
            return
        }
        val duration = mControlWrapper!!.getDuration()
        val newPosition = (duration * progress) / mVideoProgress
            .getMax()
        if (mCurrTime != null) mCurrTime.setText(PlayerUtils.stringForTime(newPosition.toInt()))
    }
}
