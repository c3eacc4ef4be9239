/*
 * Runs a variable-pace run: a Metronome clicks at the current stage's step rate while a
 * main-thread Handler receives its callbacks, counting steps on message 0 and seconds on message
 * 1. Each second goes through refresh(), which moves to the next stage of mRunChangeStep when the
 * elapsed time reaches it, resets the beat, redraws the stats and stage list, caches the results
 * in RunCacheUtil and checks for a progress reminder. leave() is the one exit path, for both the
 * user's confirmed back and reaching the target time. It stops the beat, saves the final data and
 * opens the finish screen only after at least a minute. onDestroy releases the wake lock, audio
 * players and the volume observer acquired in onCreate.
 */
package com.tordalin.ui.run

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
import com.jalsalin.ktx.context.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayChangeBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.secToMinuteSec
import com.tordalin.extensions.setMargins
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.DateUtil
import com.tordalin.utils.WakeLockUtil
import com.tordalin.utils.getPreferences
import com.lxj.xpopup.XPopup
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl

/**
 *
 * 变速跑
 */
class RunPlayChangeActivity : BaseActivity<ActivityRunPlayChangeBinding>(ActivityRunPlayChangeBinding::inflate) {
    private lateinit var audio: RunAudio
    private lateinit var mRemindPlayer: SoundPoolUtil
    /**
     * Stops leave() from running twice, for example when refresh() reaches the target time again
     * after a confirmed back has already started leaving.
     */
    private var isLeaving = false     // 是否正在离开

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audio = RunObjectUtil.getCurrentRunAudioItem()
        WakeLockUtil.acquireWakeLock(this)
        AudioPlayer.with().playMusicByUrl("file:///android_asset/audio/silence_audio.mp3")
        val cacheUtil = RunCacheUtil.runPlayFinishData
        // Resumes the time and step counts from the last cached run data when there is one.
        if (cacheUtil != null) {
            mTimeCount = cacheUtil.timeCount
            mStepCount = cacheUtil.stepCount
        }
        mRemindPlayer = SoundPoolUtil(this)
        val mainLooper = Looper.getMainLooper()
        mPlayer = Metronome(
            this,
            object : Handler(mainLooper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Message 0 counts one step and message 1 counts one second of running time.
                    when (msg.what) {
                        0 -> {
                            val currentRunAudio = RunObjectUtil.getCurrentRunAudioItem()
                            // The chosen sound can change in another screen while running, so it
                            // is compared by name on every step and the assets are only reloaded
                            // when it differs, with the same index order as the first setup.
                            if (currentRunAudio.name != audio.name) {
                                audio = currentRunAudio
                                mPlayer.setAudioAssets(
                                    audio.filePathList[1], audio.filePathList[0]
                                )
                            }
                            mStepCount++
                        }

                        1 -> {
                            mTimeCount++
                            refresh()
                        }
                    }
                }
            }
        )
        mPlayer.setVolume(getPreferences().runPlayVolume)
        mPlayer.setAudioAssets(
            audio.filePathList[1], audio.filePathList[0]
        )
        mStartTimestamp = DateUtil.getNowDateTime()
        binding.mTitleViewBackImg.setOnClickListener { showConfirmPop() }
        // Routes the system back action to the same confirmation as the title back icon instead of
        // closing at once.
        onBackPressedDispatcher.addCallback(this) {
            showConfirmPop()
        }
        RunObjectUtil.runPlayVolumeLiveData.observeForever(runAppLiveDataObserver)
        // 列表
        val spacingDecoration = LinearSpacingItemDecoration(9f)
        binding.mRecyclerView.addItemDecoration(spacingDecoration)
        binding.mRecyclerView.adapter = mAdapter
        mRunChangeStep = RunObjectUtil.getCurrentRunChangeItem()
        mAdapter.setList(mRunChangeStep.list)
        binding.mMusicSetBtn.setOnClickListener { RunSetMusicActivity.start(this) }
        binding.mGoBtn.setOnClickListener {
            // A selected button means running, so each tap flips the state and plays or pauses to
            // match.
            binding.mGoBtn.isSelected = !binding.mGoBtn.isSelected
            startOrPause(binding.mGoBtn.isSelected)
        }
        binding.mMusicSetBtn.setOnClickListener { RunSetMusicActivity.start(this) }
        binding.mSettingBtn.setOnClickListener { RunSettingActivity.start(this, false) }
        binding.mGoBtn.isSelected = true
        // 目标时长
        totalDuration = mRunChangeStep.totalDuration()
        // totalDuration is in minutes and the counters are in seconds, so for example 20 minutes
        // gives a target of 1200.
        mTargetTime = totalDuration * 60L
        // 设置节拍
        val step = mRunChangeStep.list[mRunCurrentIndex].step
        mPlayer.setBpm(step)
        startOrPause(true)
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
        // 设置标题
        binding.mTitleViewTv.text = String.format(getString(R.string.run_play_change_title_type1_format), totalDuration.toString())
        binding.mTopView2.setText(R.string.run_play_target_time)
        binding.mTimeLin.hide()
        RunActivity.setRunning(true)
        mPlayer.play()
        mPlayer.start()
        refresh()
    }

    private fun showConfirmPop() {
        XPopup.Builder(this).hasStatusBar(true).asConfirm(
            null, getString(R.string.run_play_back_remind)
        ) {
            leave()
        }.show()
    }

    /*
    * 开始/暂停
    */
    private fun startOrPause(start: Boolean) {
        if (start) {
            mPlayer.play()
            RunActivity.setRunning(true)
        } else {
            RunActivity.setRunning(false)
            mPlayer.pause()
        }
    }

    private fun refresh() {
        // Asks the stage list which stage the elapsed seconds fall in. The beat and the list
        // highlight change only when that index moves.
        val runCurrentIndex = mRunChangeStep.runCurrentIndex(mTimeCount.toInt())
        if (mRunCurrentIndex != runCurrentIndex) {
            mRunCurrentIndex = runCurrentIndex
            val step = mRunChangeStep.list[mRunCurrentIndex].step
            mPlayer.setBpm(step)
            mAdapter.notifyDataSetChanged()
        }
        binding.mStepTv.setText(mStepCount.toString() + "")       // 步数
        // Distance and calories scale linearly with steps, e.g. 1000 steps gives 800.0 m and 40.0
        // kcal.
        mDistanceCount = mStepCount * 0.8f       // 暂时以0.8m来计算
        binding.mDistanceTv.setText(String.format("%.1f", mDistanceCount))
        mFireCount = mStepCount * 0.04f       // 暂时以0.04大卡来计算
        binding.mFireTv.setText(String.format("%.1f", mFireCount))
        binding.mTimeTv.setText(mTimeCount.secToMinuteSec())
        // 完成度
        binding.mProgressBar.setProgress(mTimeCount * 1.0f / mTargetTime * 100)
        // 剩余的时间
        binding.mTopTv.setText((mTargetTime - mTimeCount).secToMinuteSec())
        // 保存下当前数据
        saveFinishData()
        // 检查间隔提醒
        checkProgressRemind()
        // Ending triggers here on the tick that reaches the target; isLeaving absorbs any later
        // ticks.
        if (mTimeCount >= mTargetTime) {        // 结束了
            leave(true)
        }
    }

    /*
    * 检查是否需要进度提醒
    */
    private fun checkProgressRemind() {
        // Fires once per reminder interval measured from the last reminder, e.g. an interval of 5
        // minutes reminds at 300, 600, 900 seconds.
        if (mTimeCount - lastTimeRemind >= RunCacheUtil.targetTimeSetRemind * 60) {
            lastTimeRemind = mTimeCount
            progressRemind()
        }
    }

    /*
	* 进度提醒
	*/
    private fun progressRemind() {
        // The reminder timer still advances when voice is off; only the sound is skipped.
        if (!getPreferences().runProgressVoiceOpen) {
            return
        }
        mRemindPlayer.playSound("audio/run_progress_remind.mp3")
    }

    // 保存数据
    private fun saveFinishData(isFinish: Boolean = false) {
        mFinishData.fireCount = mFireCount
        mFinishData.distanceCount = mDistanceCount
        mFinishData.stepCount = mStepCount
        mFinishData.timeCount = mTimeCount
        mFinishData.isFinish = isFinish
        mFinishData.type = 1
        mFinishData.startTimestamp = mStartTimestamp
        mFinishData.endTimestamp = DateUtil.getNowDateTime()
        mFinishData.targetType = 0
        RunCacheUtil.runPlayFinishData = mFinishData
    }

    // 离开
    private fun leave(isFinish: Boolean = false) {
        if (isLeaving) {
            return
        }
        isLeaving = true
        // Pausing before saving keeps the end timestamp and counts from changing after the final
        // save.
        startOrPause(false)
        saveFinishData(isFinish)
        // The end sound plays only for a run that reached its target, not for one left early.
        if (mFinishData.isFinish && getPreferences().runEndVoiceOpen) {
            BackgroundMusicPlayer.newInstance().playFromAssets("/audio/run_end.mp3")
        }
        finish()
        // Runs shorter than 60 seconds close without showing the finish screen.
        if (mFinishData.timeCount >= 60) {
            RunPlayFinishActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WakeLockUtil.releaseWakeLock()
        // Clears and stops the silent loop started in onCreate.
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        RunActivity.setRunning(false)
        mPlayer.close()
        mRemindPlayer.release()
        // observeForever is not tied to the lifecycle, so the observer must be removed here or it
        // would keep this activity and its Metronome referenced.
        RunObjectUtil.runPlayVolumeLiveData.removeObserver(runAppLiveDataObserver)
    }

    private var mDistanceCount = 0f       // 距离
    private var mTimeCount: Long = 0       // 时长
    private var mStepCount = 0       // 步数
    private var mFireCount = 0f       // 卡路里
    private var totalDuration = 0     // 总时长，分钟
    private var mRunCurrentIndex = 0     // 当前阶段的下标
    private var mTargetTime: Long = 0       // 目标时长
    private lateinit var mRunChangeStep: RunChangeStep
    private lateinit var mPlayer: Metronome
    private var mFinishData = RunPlayFinishData()        // 跑步的数据
    private var mStartTimestamp = ""    // 开始时间
    private var lastTimeRemind: Long = 0        // 上一次的间隔提醒

    /*
    * app播放器的声音
    */
    private val runAppLiveDataObserver = Observer<Float> {
        mPlayer.setVolume(it)
    }

    /**
     * Draws one row per stage of the run, showing its length and step rate and a bar sized by the
     * step rate.
     */
    inner class InnerAdapter : BaseQuickAdapter<RunChangeStepItem, BaseViewHolder>(R.layout.item_run_play_change) {
        override fun convert(holder: BaseViewHolder, item: RunChangeStepItem) {
            // 背景
            val mItemView = holder.getView<ViewGroup>(R.id.mItemView)
            val bgView = holder.getView<ViewGroup>(R.id.mBgView)
            // 进度条
            val mProgressBar = holder.getView<View>(R.id.mProgressBar)
            // 时长，目标时长
            val mTimeTv = holder.getView<TextView>(R.id.mTimeTv)
            // 步数，目标步数
            val mStepTv = holder.getView<TextView>(R.id.mStepTv)
            // Highlights the current stage. refresh() rebinds all rows when the stage changes, so
            // the highlight moves with it.
            if (mRunCurrentIndex == holder.layoutPosition) {
                bgView.setBackgroundResource(R.drawable.run_progress_item_select)
            } else {
                bgView.background = null
            }
            // Stage length is stored in minutes and shown as minutes and seconds, e.g. 3 becomes
            // 180 seconds.
            mTimeTv.text = (item.minute * 60).secToMinuteSec()
            mStepTv.text = item.step.toString()
            // The first and last rows get their own margins. With a single row, the first-row case
            // wins.
            if (holder.layoutPosition == 0) {
                mItemView.setMargins(30f)
            } else if (holder.layoutPosition == data.size - 1) {
                mItemView.setMargins(0f, 0f, 30f)
            } else {
                mItemView.setMargins(0f)
            }
            // Bar height is the step rate out of 300 scaled to 147 dp, e.g. 150 steps gives 73.5
            // dp; rates above 300 exceed 147 dp.
            mProgressBar.layoutParams.height = (item.step / 300f * 147).dp2px
        }
    }

    private val mAdapter: InnerAdapter = InnerAdapter()

    companion object {
        // Returns the same context it was given so calls can be chained.
        fun start(context: Context): Context {
            val i = Intent(context, RunPlayChangeActivity::class.java)
            context.startActivity(i)
            return context
        }
    }
}
