/*
 * Runs a timed music workout screen. A 1 ms Rx interval counts elapsed milliseconds. Every 1000
 * ticks, refresh derives steps, distance and calories from a fixed cadence, updates progress
 * toward the chosen target and saves a RunPlayFinishData snapshot into RunCacheUtil. Music comes
 * from the shared AudioPlayer: onCreate registers a stage listener, loads the cached song list,
 * reads each song's download state through RxDownloadRecorder and then plays the selected or
 * default track. The Go button starts and stops the ticker, the background video and the music
 * together, and leave() stops the ticker, saves the final snapshot and opens the finish screen
 * only when at least 60 seconds were recorded.
 */
package com.tordalin.ui.run

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.audioplayer.AudioPlayerCache
import com.tordalin.audioplayer.CacheInterceptorAudioPlayer
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayMusicBinding
import com.tordalin.entity.DownloadState
import com.tordalin.extensions.hide
import com.tordalin.extensions.millToMinSecTime
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.DateUtil
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.utils.WakeLockUtil
import com.tordalin.utils.preferences
import com.lxj.xpopup.XPopup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl
import com.fenvalia.audio.OnPlayerEventListener
import com.fenvalia.audio.SongInfo
import com.fenvalia.audio.manager.PlaybackStage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.util.concurrent.TimeUnit
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Normal
import zlc.season.rxdownload4.recorder.RxDownloadRecorder

/**
 * Workout screen whose counters are driven only by the interval ticker, so time, steps, distance
 * and calories stop while the ticker is disposed.
 */
class RunPlayMusicActivity :
    BaseActivity<ActivityRunPlayMusicBinding>({ ActivityRunPlayMusicBinding.inflate(it) }) {
    val mViewModel: RunSetMusicViewModel by viewModels()
    private val PLAYER_TAG = "RunPlayMusicActivity"
    // One instance is reused: saveFinishData overwrites its fields and publishes this same object
    // to RunCacheUtil on each save.
    private val mFinishData = RunPlayFinishData()
    private lateinit var mRemindPlayer: SoundPoolUtil
    // Milliseconds, built from the cached target in minutes.
    private var mTargetTime = 0L;
    // Kilometres; distance checks multiply it by 1000 to compare with mDistanceCount in metres.
    private var mTargetDistance = 0F;
    private var mTargetHeat = 0F;
    // Elapsed milliseconds, one per tick; onCreate seeds it from a cached snapshot stored in
    // seconds.
    private var mTimeCount = 0L
    private var mStartTimestamp = ""
    private var mDistanceCount = 0F
    private var mFireCount = 0F
    // Milliseconds per step at the fixed cadence; refresh divides elapsed time by it to get the
    // step count.
    private var mStepMill = 0
    // Makes leave run once, because refresh can reach a completion check again before the ticker
    // is gone.
    private var isLeaving = false
    private var disposable: Disposable? = null
    // These hold each counter's value at the previous reminder; checkProgressRemind fires when the
    // counter has moved a full interval past it.
    private var lastDistanceRemind = 0F
    private var lastTimeRemind = 0L
    private var lastFireRemind = 0F
    private var mStepCount = 0

    companion object {
        fun start(context: Context) = context.apply {
            startActivity(Intent(this, RunPlayMusicActivity::class.java))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resumes an earlier session: timeCount is kept in seconds, so multiplying by 1000
        // restores the millisecond counter; the step count is recomputed from it on the next
        // whole-second refresh anyway.
        RunCacheUtil.runPlayFinishData?.run {
            mTimeCount = this.timeCount * 1000
            mStepCount = this.stepCount
        }

        // Keeps the device awake during the run; onDestroy releases it.
        WakeLockUtil.acquireWakeLock(this)

        mRemindPlayer = SoundPoolUtil(this)
        mStartTimestamp = DateUtil.getNowDateTime()

        binding.mTitleView.mTitleViewBackImg.setOnClickListener {
            showConfirmPop()
        }

        // Back presses take the same confirm path as the title back button, so the screen never
        // closes without leave().
        onBackPressedDispatcher.addCallback(this) {
            showConfirmPop()
        }

        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicListActivity.start(this)
        }
        // observeForever is not bound to the lifecycle, which is why onDestroy removes this
        // observer by hand.
        RunObjectUtil.runPlayMusicVolumeLiveData.observeForever(runAppLiveDataObserver)

        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(this, true)
        }

        binding.mGoBtn.setOnClickListener {
            // Selected means running: selecting starts a new interval subscription, and
            // deselecting disposes it, so paused time is not counted.
            binding.mGoBtn.isSelected = !binding.mGoBtn.isSelected
            if (binding.mGoBtn.isSelected) {
                RunActivity.running = true
                binding.mVideoView.start()
                AudioPlayer.with().restoreMusic()
                startPlay()
            } else {
                RunActivity.running = false
                binding.mVideoView.pause()
                AudioPlayer.with().pauseMusic()
                disposable?.dispose()
            }
        }
        // Starts selected to match the startPlay call below, so the first tap pauses.
        binding.mGoBtn.isSelected = true

        // Minutes to milliseconds, e.g. 30 becomes 1,800,000.
        mTargetTime = RunCacheUtil.targetTimeMusic * 60 * 1000L
        mTargetDistance = RunCacheUtil.targetDistanceMusic
        mTargetHeat = RunCacheUtil.targetHeatMusic
        binding.mTitleView.mTitleViewTv2.text =
            String.format(getString(R.string.run_play_step_title_format), "180")
        // Fixed 180 steps per minute: 60 / 180 × 1000 = 333.33, truncated to 333 ms per step.
        mStepMill = (60 / 180F * 1000).toInt()
        startPlay()

        // 0 is time, 1 distance, 2 heat; the row for the metric already shown as the target is
        // hidden, and any other value leaves the title unchanged.
        when (RunCacheUtil.targetTypeMusic) {
            0 -> {
                binding.mTitleView.mTitleViewTv.text =
                    String.format(
                        getString(R.string.run_play_music_title_type1_format),
                        RunCacheUtil.targetTimeMusic.toString()
                    )
                binding.mTopView2.setText(R.string.run_play_target_time)
                hide(binding.mTimeLin)
            }

            1 -> {
                binding.mTitleView.mTitleViewTv.text =
                    String.format(
                        getString(R.string.run_play_music_title_type2_format),
                        RunCacheUtil.targetDistanceMusic.toInt().toString()
                    )
                binding.mTopView2.setText(R.string.run_play_target_distance)
                hide(binding.mDistanceLin)
            }

            2 -> {
                binding.mTitleView.mTitleViewTv.text =
                    String.format(
                        getString(R.string.run_play_music_title_type3_format),
                        RunCacheUtil.targetHeatMusic.toInt().toString()
                    )
                binding.mTopView2.setText(R.string.run_play_target_heat)
                hide(binding.mHeatLin)
            }
        }

        RunActivity.running = true

        // On a SWITCH stage the new track becomes the saved selection and its play count is
        // recorded; the cast requires every SongInfo given to the player to carry a
        // RunSetMusicListItem as objectValue.
        AudioPlayer.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                if (stage.stage == "SWITCH") {
                    val songInfo = stage.songInfo
                    if (songInfo != null) {
                        val objectValue = songInfo.objectValue
                        if (objectValue != null) {
                            val item = objectValue as RunSetMusicListItem
                            RunCacheUtil.musicSelect = item
                            mViewModel.savePlayTimes(item.objectId)
                        }
                    }
                }
            }
        }, PLAYER_TAG)

        // Without a music list the playlist is left alone and playMusic falls back to the default
        // URL.
        if (RunObjectUtil.musicList.value != null) {
            updateAudioPlayerList()
        }
        initData()
        AudioPlayer.with().setVolume(preferences.runPlayMusicVolume)
        AudioPlayer.with().seekTo(0L)

        // 1 is list repeat, 2 single repeat, 3 shuffle; other values keep the player's current
        // mode.
        when (preferences.runMusicMethod) {
            1 -> AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_LIST, true)

            2 -> AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
            3 -> AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_SHUFFLE, true)
        }

        // Runs before the first tick reaches the main thread, so restored values are on screen
        // right away.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // The asset is reopened on every resume because onPause releases the video view; a failed
        // open passes null on.
        val afd = try {
            resources.assets.openFd("video/run_music_home.mp4")
        } catch (e: IOException) {
            e.printStackTrace();
            null
        }
        binding.mVideoView.setAssetFileDescriptor(afd)
        binding.mVideoView.setLooping(true)
        // The video only restarts when the workout is running, not paused.
        if (binding.mGoBtn.isSelected) {
            binding.mVideoView.start()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mVideoView.release()
    }

    private val runAppLiveDataObserver = Observer<Float> { volume ->
        AudioPlayer.with().setVolume(volume);
    }

    // Replaces the player's playlist with one SongInfo per cached music item, in list order.
    private fun updateAudioPlayerList() {
        val runPlayList = ArrayList<SongInfo>()
        RunObjectUtil.musicList.value?.forEach {
            val songInfo = ObjectChangeUtil.audioToSong(it)
            runPlayList.add(songInfo)
        }
        AudioPlayer.with().setVolume(preferences.runPlayMusicVolume)
        AudioPlayer.with().updatePlayList(runPlayList)
    }

    @SuppressLint("CheckResult")
    fun initData() {
        // With a list, playback waits until download records are read, so finished files are
        // registered with the cache interceptor before the first track loads.
        if (RunObjectUtil.musicList.value == null) {
            playMusic()
        } else {
            RunObjectUtil.musicList.value?.let { list ->
                RxDownloadRecorder.getTaskList(
                    urls = *list.map { it.fileSrc }.toTypedArray<String>()
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = { tasks ->
                        tasks.forEach { task ->
                            list.forEach { item ->
                                if (task.task.url == item.fileSrc) {
                                    // Records are matched to items by URL; only Completed items
                                    // get a local path and a cache entry mapping the remote URL to
                                    // the file. After all records are handled, playMusic runs even
                                    // if none matched.
                                    when (task.status) {
                                        is Normal -> {
                                            item.loadState = DownloadState.NORMAL
                                        }

                                        is Downloading -> {
                                            item.loadState = DownloadState.LOADING
                                        }

                                        is Completed -> {
                                            item.loadState = DownloadState.SUCCESS
                                            item.localPath = task.task.file().absolutePath
                                            CacheInterceptorAudioPlayer.addAudioPlayerCache(
                                                AudioPlayerCache(
                                                    item.fileSrc,
                                                    task.task.file().absolutePath
                                                )
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        playMusic()
                    })
            }
        }
    }


    // With no selection the default URL plays. Otherwise the selection is played by id from the
    // loaded playlist, or, with an empty playlist, as a single SongInfo carrying the item so the
    // SWITCH listener can cast it.
    private fun playMusic() {
        if (RunCacheUtil.musicSelect == null) {
            AudioPlayer.with().playMusicByUrl(RunObjectUtil.urlMusic)
        } else {
            RunCacheUtil.musicSelect?.let { item ->
                if (AudioPlayer.with().playList.size > 0) {
                    AudioPlayer.with().playMusicById(item.objectId)
                } else {
                    AudioPlayer.with().playMusicByInfo(
                        SongInfo(item.objectId, item.fileSrc).apply { objectValue = item })
                }
                mViewModel.savePlayTimes(item.objectId)
            }
        }
    }

    // leave() runs only when the user confirms; dismissing keeps the run going.
    private fun showConfirmPop() {
        XPopup.Builder(this).hasStatusBar(true)
            .asConfirm(null, getString(R.string.run_play_back_remind)) {
                leave()
            }.show()
    }

    private fun startPlay() {
        // Each 1 ms emission adds 1 to mTimeCount, so the counter follows delivered ticks, not
        // wall-clock time; AutoDispose ends the stream at ON_DESTROY.
        disposable = Observable.interval(0, 1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                mTimeCount++
                refresh()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun refresh() {
        // 刷新界面
        if (mTimeCount % 1000 == 0L) {
            mStepCount = (mTimeCount / mStepMill).toInt()
            binding.mStepTv.text = mStepCount.toString()
            mDistanceCount = mStepCount * 0.8F
            binding.mDistanceTv.text = String.format("%.1f", mDistanceCount)
            mFireCount = mStepCount * 0.04F
            binding.mFireTv.text = String.format("%.1f", mFireCount)
            binding.mTimeTv.text = mTimeCount.millToMinSecTime()

            when (RunCacheUtil.targetTypeMusic) {
                0 -> {
                    // Percent of target time, with the time left shown as minutes and seconds.
                    binding.mProgressBar.progress = mTimeCount * 1.0F / mTargetTime * 100
                    binding.mTopTv.text =
                        (mTargetTime - mTimeCount).millToMinSecTime()
                }

                1 -> {
                    // Metres against kilometres × 1000; the label shows kilometres left, e.g. a 5
                    // km target at 144 m gives 4.856, shown as "4.86".
                    binding.mProgressBar.progress =
                        mDistanceCount / (mTargetDistance * 1000) * 100
                    binding.mTopTv.text =
                        formatFloat(mTargetDistance - mDistanceCount / 1000)
                }

                2 -> {
                    binding.mProgressBar.progress = mFireCount / mTargetHeat * 100
                    binding.mTopTv.text =
                        String.format("%.1f", mTargetHeat - mFireCount)
                }
            }

            // Saving every second gives a later onCreate a snapshot to resume from.
            saveFinishData()
        }

        // Reminder and completion checks run on every tick, although only time changes between
        // whole seconds.
        checkProgressRemind()

        // 检测是否完成
        when (RunCacheUtil.targetTypeMusic) {
            0 -> {
                // Reaching the target ends the run through leave(true), which marks the snapshot
                // finished.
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

    private fun checkProgressRemind() {
        when (RunCacheUtil.targetTypeSetRemind) {
            0 -> {
                // Reminder interval in minutes to milliseconds, e.g. 5 becomes 300,000; an
                // interval of 0 makes this true on every tick.
                if (mTimeCount - lastTimeRemind >= RunCacheUtil.targetTimeSetRemind * 60000) {
                    lastTimeRemind = mTimeCount
                    progressRemind()
                }
            }

            1 -> {
                // The reminder distance is in kilometres, so it is scaled to metres to match
                // mDistanceCount.
                if (mDistanceCount - lastDistanceRemind >= RunCacheUtil.targetDistanceSetRemind * 1000) {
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

    private fun progressRemind() {
        // The voice preference turns the sound off, but the reminder baseline still moves forward.
        if (!preferences.runProgressVoiceOpen) return
        mRemindPlayer.playSound("audio/run_progress_remind.mp3")
    }

    private fun formatFloat(data: Float): String {
        // Two decimals, as used for the remaining-distance label.
        return java.lang.String.format("%.2f", data)
    }

    // Calls from refresh leave isFinish false; only leave passes the real completion flag.
    private fun saveFinishData(isFinish: Boolean = false) {
        mFinishData.run {
            fireCount = mFireCount
            distanceCount = mDistanceCount
            stepCount = mStepCount
            // Stored in whole seconds; onCreate multiplies it back to milliseconds, and leave
            // compares it with 60.
            timeCount = mTimeCount / 1000
            this.isFinish = isFinish
            this.type = 3
            startTimestamp = mStartTimestamp
            endTimestamp = DateUtil.getNowDateTime()
            targetType = RunCacheUtil.targetTypeMusic
        }
        RunCacheUtil.runPlayFinishData = mFinishData
    }

    // The ticker is disposed first so no later refresh reaches here again, then the final snapshot
    // is saved with the completion flag.
    private fun leave(isFinish: Boolean = false) {
        if (isLeaving) return
        disposable?.dispose()
        isLeaving = true
        finish()
        saveFinishData(isFinish)
        if (mFinishData.isFinish && preferences.runEndVoiceOpen) {
            // The end sound plays only when the target was reached and the end-voice preference is
            // on.
            BackgroundMusicPlayer.newInstance().playFromAssets("/audio/run_end.mp3")
        }

        // Runs of at least 60 s open the finish screen with the snapshot left in RunCacheUtil;
        // shorter runs clear it, so nothing is resumed or shown.
        if (mFinishData.timeCount >= 60) {
            RunPlayFinishActivity.start(this)
        } else {
            RunCacheUtil.runPlayFinishData = null
        }
    }

    // Reverses onCreate's setup: the running flag, ticker, playlist, playback, stage listener,
    // volume observer and wake lock.
    override fun onDestroy() {
        super.onDestroy()
        RunActivity.running = false
        disposable?.dispose()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        AudioPlayer.with().removePlayerEventListener(PLAYER_TAG)
        RunObjectUtil.runPlayMusicVolumeLiveData.removeObserver(runAppLiveDataObserver)
        WakeLockUtil.releaseWakeLock()
    }

    // List adapter that shows each Int item as text in mNumTv.
    inner class InnerAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_play) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<TextView>(R.id.mNumTv).text = item.toString()
        }

    }
}
