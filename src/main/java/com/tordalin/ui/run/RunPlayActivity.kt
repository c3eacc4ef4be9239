/*
 * Runs a timed, step-counting run at a chosen cadence. A Metronome posts messages to a main-looper
 * Handler: each what=0 message adds one step, and each what=1 message adds one second and calls
 * refresh. refresh derives distance and calories from the step count, shows progress toward the
 * target picked by RunCacheUtil.targetTypeNormal, writes a snapshot to RunCacheUtil, plays
 * interval reminders, and calls leave once the target is met. leave runs at most once per instance
 * and opens the finish screen only for runs of at least 60 seconds. onDestroy releases what
 * onCreate acquired, including the forever-observer.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import cn.xz.mylibrary.GalleryLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.secToMinuteSec
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.DateUtil
import com.tordalin.utils.WakeLockUtil
import com.tordalin.utils.preferences
import com.lxj.xpopup.XPopup
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl

class RunPlayActivity : BaseActivity<ActivityRunPlayBinding>(ActivityRunPlayBinding::inflate) {
    companion object {
        /**
         * Returns the same context it was given.
         */
        fun start(context: Context): Context {
            val intent = Intent(context, RunPlayActivity::class.java)
            context.startActivity(intent)

            return context
        }
    }

    private lateinit var audio: RunAudio
    private lateinit var mPlayer: Metronome

    // 跑步提示音
    private lateinit var mRemindPlayer: SoundPoolUtil

    // 步频列表Adapter
    private val mAdapter = InnerAdapter()
    /**
     * The first item-selected callback after setup is ignored, so only later selections change
     * RunCacheUtil.step and the bpm.
     */
    private var isInit = true

    // 步数
    private var mStepCount: Int = 0

    // 时间 秒为单位
    private var mTimeCount: Long = 0

    // 距离 米为单位
    private var mDistanceCount: Float = 0f

    // 卡路里
    private var mFireCount: Float = 0f

    // 目标时间 /秒
    private var mTargetTime: Long = 0

    // 目标距离 /公里
    private var mTargetDistance: Float = 0f

    // 目标热量 /大卡
    private var mTargetHeat: Float = 0f
    /**
     * A single instance is mutated on every save, and that same reference is stored in
     * RunCacheUtil.runPlayFinishData.
     */
    private var mFinishData: RunPlayFinishData =
        RunPlayFinishData()
    private var mStartTimestamp = ""

    // 最后提醒距离
    private var lastDistanceRemind = 0f

    // 最后提醒时间
    private var lastTimeRemind = 0L

    // 最后提醒热量
    private var lastFireRemind = 0f

    // 是否正在离开页面
    private var isLeaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        audio = RunObjectUtil.getCurrentRunAudioItem()
        // 保持唤醒
        WakeLockUtil.acquireWakeLock(this)
        // 播放静音音频
        AudioPlayer.with().playMusicByUrl("file:///android_asset/audio/silence_audio.mp3")
        // 从缓存更新
        RunCacheUtil.runPlayFinishData?.let {
            // Only time and steps are restored; distance and calories are recomputed from steps in
            // refresh. The last-reminder values start at zero, so a resumed run can remind at
            // once: 1500 cached steps give 1200 m, which already exceeds a 1 km interval.
            mTimeCount = it.timeCount
            mStepCount = it.stepCount
        }
        mRemindPlayer = SoundPoolUtil(this)
        // The Handler uses the main looper, so the counters and views are only touched on the UI
        // thread.
        mPlayer = Metronome(this, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    //循环
                    0 -> {
                        val currentRunAudioItem = RunObjectUtil.getCurrentRunAudioItem()
                        // If the current audio item has changed by name since the last loop, the
                        // new files are applied with the same index order used at startup.
                        if (currentRunAudioItem.name != audio.name) {
                            audio = currentRunAudioItem
                            mPlayer.setAudioAssets(
                                audio.filePathList[1],
                                audio.filePathList[0]
                            )
                        }
                        mStepCount++
                    }

                    //1s
                    1 -> {
                        mTimeCount++
                        refresh()
                    }

                    else -> {}
                }
            }
        })

        // This is the initial volume; later changes arrive through runPlayVolumeLiveData.
        mPlayer.setVolume(preferences.runPlayVolume)
        // 开始时间
        mStartTimestamp = DateUtil.getNowDateTime()
        // 退出
        binding.mTitleViewBackImg.setOnClickListener {
            showConfirmPop()
        }
        //监听返回事件
        onBackPressedDispatcher.addCallback(this) {
            showConfirmPop()
        }
        // 监听音量
        RunObjectUtil.runPlayVolumeLiveData.observeForever(runAppLiveDataObserver)
        // recyclerView初始化
        //  设置滑动缩放，缩小效果
        val manager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        // The layout manager is attached before the adapter and list are set, and the selection
        // listener is added afterwards.
        manager.attach(binding.mRecyclerView)
        manager.setItemTransformer(RunRecyclerviewTransformer())
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setList(RunObjectUtil.stepList)
        // 速度调节
        manager.setOnItemSelectedListener { _, _, _, position: Int ->
            if (isInit) {
                isInit = false
                return@setOnItemSelectedListener
            }
            // The selected rate is both persisted as the cached step and applied to the metronome.
            RunCacheUtil.step = RunObjectUtil.stepList[position]
            mPlayer.setBpm(RunObjectUtil.stepList[position])
        }
        // 默认位置
        binding.mRecyclerView.smoothScrollToPosition(RunObjectUtil.stepList.indexOf(RunCacheUtil.step))
        // 乐曲设定
        binding.mMusicSetBtn.setOnClickListener { RunSetMusicActivity.start(this) }
        // 开始暂停
        binding.mGoBtn.setOnClickListener {
            // The selected state means running: selecting plays the metronome, and deselecting
            // pauses it.
            binding.mGoBtn.isSelected = !binding.mGoBtn.isSelected
            startOrPause(binding.mGoBtn.isSelected)
        }
        // 乐曲设定
        binding.mMusicSetBtn.setOnClickListener { RunSetMusicActivity.start(this) }
        // 设定
        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(this, false)
        }
        // 开始跑步
        binding.mGoBtn.isSelected = true
        // The target time is stored in minutes and converted to seconds, so 30 gives 1800.
        // Distance stays in km and heat in kcal.
        mTargetTime = RunCacheUtil.targetTimeNormal.toLong() * 60
        mTargetDistance = RunCacheUtil.targetDistanceNormal
        mTargetHeat = RunCacheUtil.targetHeatNormal
        mPlayer.setBpm(RunCacheUtil.step)
        mPlayer.setAudioAssets(audio.filePathList[1], audio.filePathList[0])
        startOrPause(true)
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
        // Types 0, 1 and 2 mean time, distance and heat. The matching stat row is hidden because
        // mTopTv shows the remaining amount instead. Any other value leaves the title unset.
        when (RunCacheUtil.targetTypeNormal) {
            0 -> {
                binding.mTitleViewTv.text =
                    String.format(
                        getString(R.string.run_play_title_type1_format), RunCacheUtil.targetTimeNormal.toString()
                    )
                binding.mTopView2.setText(R.string.run_play_target_time)
                binding.mTimeLin.hide()
            }

            1 -> {
                binding.mTitleViewTv.text =
                    String.format(
                        getString(R.string.run_play_title_type2_format), RunCacheUtil.targetDistanceNormal.toInt().toString()
                    )
                binding.mTopView2.setText(R.string.run_play_target_distance)
                binding.mDistanceLin.hide()
            }

            2 -> {
                binding.mTitleViewTv.text =
                    String.format(
                        getString(R.string.run_play_title_type3_format), RunCacheUtil.targetHeatNormal.toInt().toString()
                    )
                binding.mTopView2.setText(R.string.run_play_target_heat)
                binding.mHeatLin.hide()
            }
        }
        // refresh fills the views from the restored counts before the metronome starts. If the
        // cached time already meets the target, this first refresh ends the run.
        RunActivity.setRunning(true)
        refresh()
        mPlayer.start()
    }

    // 展示离开确认
    private fun showConfirmPop() {
        // leave runs only on confirm, and with isFinish false, so a manual exit never counts as
        // finished.
        XPopup.Builder(this)
            .hasStatusBar(true)
            .asConfirm(
                null,
                getString(R.string.run_play_back_remind),
                { leave() }
            )
            .show()
    }

    /**
     * The observer is kept in a field because observeForever is not tied to the lifecycle;
     * onDestroy must remove this same instance.
     */
    private val runAppLiveDataObserver =
        Observer<Float> { value -> mPlayer.setVolume(value) }

    private fun startOrPause(start: Boolean) {
        if (start) {
            mPlayer.play()
            RunActivity.setRunning(true)
        } else {
            RunActivity.setRunning(false)
            mPlayer.pause()
        }
    }

    // 刷新
    private fun refresh() {
        // Runs once per second. In order, it updates the views, saves the snapshot with isFinish
        // false, checks reminders, then checks for the end.
        binding.mStepTv.text = mStepCount.toString()
        // 1步=0.8m
        mDistanceCount = mStepCount * 0.8f
        binding.mDistanceTv.text = String.format("%.1f", mDistanceCount)
        // 1步=0.04fire
        mFireCount = mStepCount * 0.04f
        binding.mFireTv.text = String.format("%.1f", mFireCount)
        binding.mTimeTv.text = mTimeCount.secToMinuteSec()
        when (RunCacheUtil.targetTypeNormal) {
            0 -> {
                // The progress is a percentage: 900 s of a 1800 s target gives 50.
                binding.mProgressBar.setProgress(mTimeCount * 1f / mTargetTime * 100)
                binding.mTopTv.text = (mTargetTime - mTimeCount).secToMinuteSec()
            }

            1 -> {
                // Distance is in meters and the target is in km. With 800 m and a 2 km target,
                // progress is 40 and the remaining text is "1.20".
                binding.mProgressBar.setProgress(mDistanceCount / (1000 * mTargetDistance) * 100)
                binding.mTopTv.text = formatFloat(mTargetDistance - mDistanceCount / 1000)
            }

            2 -> {
                binding.mProgressBar.setProgress(mFireCount / mTargetHeat * 100)
                binding.mTopTv.text = String.format("%.1f", mTargetHeat - mFireCount)
            }
        }
        // 保存结束数据
        saveFinishData()
        // 提醒
        checkProgressRemind()
        // 结束检测
        when (RunCacheUtil.targetTypeNormal) {
            0 -> {
                // Reaching the target calls leave(true). isLeaving makes any later ticks before
                // destruction do nothing.
                if (mTimeCount >= mTargetTime) {
                    leave(true)
                }
            }

            1 -> {
                if (mDistanceCount >= mTargetDistance * 1000) {
                    leave(true)
                }
            }

            2 -> {
                if (mFireCount >= mTargetHeat) {
                    leave(true)
                }
            }
        }
    }

    // 检测进度并执行提醒
    private fun checkProgressRemind() {
        when (RunCacheUtil.targetTypeSetRemind) {
            0 -> {
                // The time interval is in minutes. Seconds grow by one per tick, so a 5-minute
                // interval fires exactly at 300, 600 and so on.
                if (mTimeCount - lastTimeRemind >= RunCacheUtil.targetTimeSetRemind * 60) {
                    lastTimeRemind = mTimeCount
                    progressRemind()
                }
            }

            1 -> {
                if (mDistanceCount - lastDistanceRemind >= RunCacheUtil.targetDistanceSetRemind * 1000) {
                    // The baseline becomes the actual distance, not a multiple of the interval.
                    // Steps add 0.8 m each, so with 1 km the first reminder may fire at 1000.8 m
                    // and the next at 2000.8 m or more.
                    lastDistanceRemind = mDistanceCount
                    progressRemind()
                }
            }

            2 -> {
                if (mFireCount - lastFireRemind >= RunCacheUtil.targetHeatSetRemind) {
                    lastFireRemind = mFireCount
                    progressRemind()
                }
            }
        }
    }

    // 提醒
    private fun progressRemind() {
        // When voice is off, nothing plays, but the caller has already moved the baseline forward.
        if (!preferences.runProgressVoiceOpen) {
            return
        }
        mRemindPlayer.playSound("audio/run_progress_remind.mp3")
    }

    private fun formatFloat(f: Float): String {
        return String.format("%.2f", f)
    }

    /**
     * endTimestamp is refreshed on every call. isFinish is true only when leave is called with
     * true.
     */
    private fun saveFinishData(isFinish: Boolean = false) {
        mFinishData.fireCount = mFireCount
        mFinishData.distanceCount = mDistanceCount
        mFinishData.stepCount = mStepCount
        mFinishData.timeCount = mTimeCount
        mFinishData.isFinish = isFinish
        mFinishData.startTimestamp = mStartTimestamp
        mFinishData.endTimestamp = DateUtil.getNowDateTime()
        mFinishData.targetType = RunCacheUtil.targetTypeNormal
        RunCacheUtil.runPlayFinishData = mFinishData
    }

    private fun leave(isFinish: Boolean = false) {
        // Both the confirm popup and the target check call this method; the flag keeps teardown
        // and navigation to a single run.
        if (isLeaving) {
            return
        }
        isLeaving = true
        startOrPause(false)
        saveFinishData(isFinish)
        // 完成语音
        if (mFinishData.isFinish && preferences.runEndVoiceOpen) {
            // The end sound plays only for a reached target with end voice enabled.
            BackgroundMusicPlayer.Companion.newInstance().playFromAssets("/audio/run_end.mp3")
        }
        finish()
        // 不少于一分钟进入结束页面
        if (mFinishData.timeCount >= 1 * 60) {
            RunPlayFinishActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the wake lock, the silent audio, the metronome, the reminder sounds and
        // the volume observer that onCreate set up.
        WakeLockUtil.releaseWakeLock()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        RunActivity.setRunning(false)
        mPlayer.close()
        mRemindPlayer.release()
        RunObjectUtil.runPlayVolumeLiveData.removeObserver(runAppLiveDataObserver)
    }

    /**
     * Shows each step-rate value from RunObjectUtil.stepList as plain text.
     */
    inner class InnerAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_play) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<TextView>(R.id.mNumTv).text = item.toString()
        }
    }
}
