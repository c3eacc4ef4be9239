/*
 * Runs a timed interval run screen in which a Metronome plays the current run audio at the cadence
 * of the active RunChangeStep segment. A main-thread Handler given to that Metronome receives the
 * messages that drive the screen. Each what=1 message calls refresh, which picks the segment for
 * the elapsed seconds, redraws step, distance, calorie and time views, and caches a
 * RunPlayFinishData in RunCacheUtil. Once the target is reached, refresh calls leave. Steps arrive
 * through the map view's callback, a cached result seeds the counters, and onDestroy undoes what
 * onCreate acquired.
 */
package com.tordalin.ui.run

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.addCallback
import androidx.lifecycle.Observer

import com.jalsalin.ktx.context.getDp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayChangeMapBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.secToMinuteSec
import com.tordalin.extensions.setMargins
import com.tordalin.extensions.show
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.DateUtil
import com.tordalin.utils.getPreferences
import com.tordalin.utils.StepCounterUtils
import com.tordalin.utils.WakeLockUtil
import com.lxj.xpopup.XPopup
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl

class RunPlayChangeMapActivity :
    BaseActivity<ActivityRunPlayChangeMapBinding>(ActivityRunPlayChangeMapBinding::inflate) {

    /**
     * Set by the first leave call so later calls, from the dialog, back press or refresh, return
     * at once.
     */
    private var isLeaving = false
    private lateinit var mRemindPlayer: SoundPoolUtil
    private lateinit var audio: RunAudio
    /**
     * Total plan length in minutes from mRunChangeStep; mTargetTime holds it in seconds.
     */
    private var totalDuration = 0

    companion object {
        /**
         * Returns the same context it was given, after launching this activity from it.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, RunPlayChangeMapActivity::class.java))
            return context
        }
    }

    private lateinit var mPlayer: Metronome

    private var mDistanceCount = 0f

    private var mFireCount = 0f
    private var mStepCount = 0
    /**
     * Elapsed run time in seconds; refresh reads it before the handler increments it, so each
     * refresh shows the count before that tick.
     */
    private var mTimeCount:Long = 0
    private var mStartTimestamp = ""
    private var player = BackgroundMusicPlayer.newInstance()

    /**
     * Value of mTimeCount at the last progress reminder, so reminders are spaced from each other,
     * not from zero.
     */
    private var lastTimeRemind: Long = 0

    /**
     * Registered with observeForever, which is not tied to the lifecycle, so the removeObserver in
     * onDestroy is what detaches it.
     */
    private val runAppLiveDataObserver = Observer<Float> {
        mPlayer.setVolume(it)
    }

    private val stepCounterCallback: StepCounterUtils.StepCounterCallback =
        object : StepCounterUtils.StepCounterCallback {
            override fun onStepAdded(stepsAdded: Int) {
                // Adds each reported batch to the running total that refresh uses for distance and
                // calories.
                mStepCount += stepsAdded
            }

            override fun onError(message: String) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audio = RunObjectUtil.getCurrentRunAudioItem()
        binding.mRunMapView.onCreate(savedInstanceState)
        // Lets the map and GPS views follow this activity's lifecycle after onCreate has been
        // forwarded to the map view.
        lifecycle.addObserver(binding.mRunMapView)
        lifecycle.addObserver(binding.mGpsView)
        binding.mRunMapView.startRun(stepCounterCallback)
        mBigPlayerBehavior = BottomSheetBehavior.from(binding.mDragView)
        mBigPlayerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        mBigPlayerBehavior.addBottomSheetCallback(BigSheetCallback())
        // The sheet can be dragged only when the runPlayOutdoor preference is on; otherwise only
        // code changes its state.
        mBigPlayerBehavior.isDraggable = getPreferences().runPlayOutdoor
        //保持唤醒
        WakeLockUtil.acquireWakeLock(this)
        // Starts a silent asset on AudioPlayer; the one-track repeat mode set further down makes
        // it loop until onDestroy stops it.
        AudioPlayer.with()
            .playMusicByUrl("file:///android_asset/audio/silence_audio.mp3")
        // Resumes from a cached result if one exists: time and steps continue from it, so progress
        // and segment index pick up where they were.
        RunCacheUtil.runPlayFinishData?.let {
            mTimeCount = it.timeCount
            mStepCount = it.stepCount
        }
        mRemindPlayer = SoundPoolUtil(this)

        mPlayer = Metronome(this, @SuppressLint("HandlerLeak")

        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // Swaps the metronome's sounds when the selected run audio now has a different
                    // name, for example after changing music in RunSetMusicActivity.
                    0 -> {
                        val currentRunAudio = RunObjectUtil.getCurrentRunAudioItem()
                        if (currentRunAudio.name != audio.name) {
                            audio = currentRunAudio
                            mPlayer.setAudioAssets(
                                audio.filePathList[1],
                                audio.filePathList[0]
                            )
                        }
                    }
                    // Tick message: refresh first, then advance the second counter.
                    1 -> {
                        refresh()
                        mTimeCount++
                    }
                }
            }
        }).apply {
            setVolume(getPreferences().runPlayVolume)
        }
        // Expects at least two paths in filePathList; index 1 is passed first and index 0 second,
        // matching the swap in the handler.
        mPlayer.setAudioAssets(
            audio.filePathList[1],
            audio.filePathList[0]
        )

        mStartTimestamp = DateUtil.getNowDateTime()
        binding.mTitleViewBackImg.setOnClickListener {
            showConfirmPop()
        }
        onBackPressedDispatcher.addCallback(this) {
            showConfirmPop()
        }

        RunObjectUtil.runPlayVolumeLiveData.observeForever(runAppLiveDataObserver)
        binding.mRecyclerView.addItemDecoration(LinearSpacingItemDecoration(9f))
        binding.mRecyclerView.adapter = mAdapter
        mRunChangeStep = RunObjectUtil.getCurrentRunChangeItem()
        mAdapter.setList(mRunChangeStep.list)
        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicActivity.start(this)
        }
        binding.mGoBtn.setOnClickListener {
            binding.mGoBtn.isSelected = !binding.mGoBtn.isSelected
            startOrPause(binding.mGoBtn.isSelected)
        }
        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicActivity.start(this)
        }
        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(this, false)
        }

        // Marked selected up front so the first tap on the go button toggles to paused.
        binding.mGoBtn.isSelected = true
        totalDuration = mRunChangeStep.totalDuration()
        // Converts minutes to seconds; a 30-minute plan gives a target of 1800.
        mTargetTime = totalDuration * 60L
        // Starts at the cadence of the first segment, since mRunCurrentIndex is still 0 here.
        mPlayer.setBpm(mRunChangeStep.list[mRunCurrentIndex].step)
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
        binding.mTitleViewTv.text = String.format(getString(R.string.run_play_change_title_type1_format),totalDuration.toString())
        binding.mTopView2.setText(R.string.run_play_target_time)
        binding.mTimeLin.hide()
        RunActivity.setRunning(true)
        mPlayer.start()
        refresh()

        // With the countdown enabled, playback starts only when the animation ends; otherwise the
        // sheet expands and playback starts at once.
        if (getPreferences().runGoCountdownOpen) {
            binding.mAnimView.show()
            binding.mAnimView.setIgnoreDisabledSystemAnimations(true)
            binding.mAnimView.addAnimatorListener(object: AnimatorListenerAdapter(){
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    player.playFromAssets("/audio/run_start.mp3")
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.mAnimView.hide()
                    mBigPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    binding.mBottomView.hide()
                    startOrPause(true)
                }
            })
        } else {
            mBigPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.mBottomView.hide()
            startOrPause(true)
        }
    }

    private lateinit var mBigPlayerBehavior: BottomSheetBehavior<View>

    private var mFinishData = RunPlayFinishData()

    private fun showConfirmPop() {
        XPopup.Builder(this)
            .hasStatusBar(true)
            .asConfirm(null, getString(R.string.run_play_back_remind)
            ) { leave() }.show()
    }

    /**
     * Keeps RunActivity's running flag in step with the metronome's play or pause state.
     */
    private fun startOrPause(isStart: Boolean) {
        if (isStart) {
            mPlayer.play()
            RunActivity.setRunning(true)
        } else {
            RunActivity.setRunning(false)
            mPlayer.pause()
        }
    }

    private var mRunCurrentIndex = 0
    private val mAdapter = InnerAdapter()
    private lateinit var mRunChangeStep: RunChangeStep
    private var mTargetTime:Long = 0

    private fun refresh() {
        // Maps elapsed seconds to a segment; when it changes, the metronome cadence and the
        // highlighted row are updated together.
        val index = mRunChangeStep.runCurrentIndex(mTimeCount.toInt())
        if (mRunCurrentIndex != index) {
            mRunCurrentIndex = index
            mPlayer.setBpm(mRunChangeStep.list[mRunCurrentIndex].step)
            mAdapter.notifyDataSetChanged()
        }
        binding.mStepTv.text = mStepCount.toString()
        binding.mStepTv2.text = mStepCount.toString()
        // Distance and calories scale linearly with steps: 1000 steps show 800.0 and 40.0.
        mDistanceCount = (mStepCount * 0.8f)
        binding.mDistanceTv.text = String.format("%.1f", mDistanceCount)
        binding.mDistanceTv2.text = String.format("%.1f", mDistanceCount)
        mFireCount = (mStepCount * 0.04f)
        binding.mFireTv.text = String.format("%.1f", mFireCount)
        binding.mFireTv2.text = String.format("%.1f", mFireCount)
        binding.mTimeTv.text = mTimeCount.secToMinuteSec()
        binding.mTimeTv2.text = mTimeCount.secToMinuteSec()
        // Percent of target reached: 300 s of a 1200 s target gives 25.
        binding.mProgressBar.progress = 1.0f * mTimeCount / mTargetTime * 100

        val countDown = mTargetTime - mTimeCount
        binding.mTopTv.text = countDown.secToMinuteSec()

        // Caches the result on every tick, so the latest totals survive if the screen ends without
        // leave.
        saveFinishData()
        checkProgressRemind()
        // Reaching the target ends the run as finished, so the end sound may play and the finish
        // screen may open.
        if (mTimeCount >= mTargetTime) {
            leave(true)
        }
    }

    private fun checkProgressRemind() {
        // With a 5-minute reminder interval the threshold is 300 s: reminders fire at 300, 600 and
        // so on.
        if (mTimeCount - lastTimeRemind >= RunCacheUtil.targetTimeSetRemind * 60) {
            lastTimeRemind = mTimeCount
            progressRemind()
        }
    }

    private fun progressRemind() {
        // Still counts as a reminder for spacing even when the voice preference is off, because
        // lastTimeRemind is set before this check.
        if (!getPreferences().runProgressVoiceOpen) {
            return
        }
        mRemindPlayer.playSound("audio/run_progress_remind.mp3")
    }

    /**
     * Overwrites the same mFinishData each time; endTimestamp becomes the time of the latest save.
     */
    private fun saveFinishData(isFinish: Boolean = false) {
        mFinishData.fireCount = mFireCount
        mFinishData.distanceCount = mDistanceCount
        mFinishData.stepCount = mStepCount
        mFinishData.timeCount = mTimeCount
        mFinishData.isFinish = isFinish
        mFinishData.type = 2
        mFinishData.startTimestamp = mStartTimestamp
        mFinishData.endTimestamp = DateUtil.getNowDateTime()
        mFinishData.targetType = 0

        RunCacheUtil.runPlayFinishData = mFinishData
    }

    private fun leave(isFinish: Boolean = false) {
        if (isLeaving) {
            return
        }
        isLeaving = true
        startOrPause(false)
        saveFinishData(isFinish)
        // The end sound plays only for a completed run with the end-voice preference on, not when
        // leaving early through the dialog.
        if (mFinishData.isFinish && getPreferences().runEndVoiceOpen) {
            BackgroundMusicPlayer.newInstance().playFromAssets("/audio/run_end.mp3")
        }

        finish()

        // The finish screen opens only when at least 60 seconds were recorded; shorter runs just
        // close.
        if (mFinishData.timeCount >= 60) {
            RunPlayFinishActivity.start(this)
        }

    }

    /**
     * Releases the wake lock, audio, players and volume observer that onCreate set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        WakeLockUtil.releaseWakeLock()
        AudioPlayer.with()
            .clearPlayList()
        AudioPlayer.with().stopMusic()
        RunActivity.setRunning(false)
        mPlayer.close()
        player.release()
        mRemindPlayer.release()
        RunObjectUtil.runPlayVolumeLiveData.removeObserver(runAppLiveDataObserver)
    }

    private inner class BigSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Expanded and dragging show the full player and hide the bottom bar; collapsed does
            // the reverse, and other states leave the views as they are.
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.mBottomView.hide()
                    binding.mPlayView.show()
                }

                BottomSheetBehavior.STATE_DRAGGING -> {
                    binding.mBottomView.hide()
                    binding.mPlayView.show()
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.mBottomView.show()
                    binding.mPlayView.hide()
                }
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Rows show each segment's duration and cadence, with the active segment highlighted.
     */
    inner class InnerAdapter : BaseQuickAdapter<RunChangeStepItem, BaseViewHolder>(R.layout.item_run_play_change) {
        override fun convert(holder: BaseViewHolder, item: RunChangeStepItem) {
            val itemView = holder.getView<ViewGroup>(R.id.mItemView)
            val bgView = holder.getView<ViewGroup>(R.id.mBgView)
            val progressBar = holder.getView<View>(R.id.mProgressBar)
            val timeTv = holder.getView<TextView>(R.id.mTimeTv)
            val stepTv = holder.getView<TextView>(R.id.mStepTv)
            // Non-current rows clear their background because recycled holders can still carry the
            // highlight.
            if (mRunCurrentIndex == holder.layoutPosition) {
                bgView.setBackgroundResource(R.drawable.run_progress_item_select)
            } else {
                bgView.background = null
            }
            timeTv.text = (item.minute * 60).secToMinuteSec()
            stepTv.text = item.step.toString()
            // First and last rows get a 30 margin through setMargins in different argument
            // positions; other rows reset to 0 for the same recycling reason. A one-row list takes
            // only the first branch.
            if (holder.layoutPosition == 0) {
                itemView.setMargins(30f)
            } else if (holder.layoutPosition == data.size - 1) {
                itemView.setMargins(0f, 0f, 30f)
            } else {
                itemView.setMargins(0f)
            }

            // Bar height is proportional to cadence: 300 steps gives 147 dp, 150 steps gives 73.5
            // dp before conversion to pixels.
            progressBar.layoutParams.height = (item.step / 300f * 147).getDp2px()
        }
    }

}
