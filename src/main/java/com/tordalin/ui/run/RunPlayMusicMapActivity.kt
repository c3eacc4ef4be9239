/*
 * Runs one music-jogging session on a map screen, counting steps through the map view and ticking
 * a one-second timer that derives distance and calories from the step count. Each tick updates the
 * progress toward a time, distance or calorie target and leaves when that target is met; the user
 * can also leave through a confirmation popup. Music goes through the shared AudioPlayer: onCreate
 * sets the volume and repeat mode, then initData runs after the optional countdown animation,
 * resolves download states and calls playMusic. startOrPause drives the video, the music and the
 * timer together from the go button's selected state. onDestroy undoes the global registrations
 * that onCreate makes: the player listener, the volume observer, the wake lock and the running
 * flag.
 */
package com.tordalin.ui.run

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordalin.R
import com.tordalin.audioplayer.AudioPlayerCache
import com.tordalin.audioplayer.CacheInterceptorAudioPlayer
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayMusicMapBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.secToMinuteSec
import com.tordalin.extensions.show
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.DateUtil
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.utils.StepCounterUtils
import com.tordalin.utils.WakeLockUtil
import com.tordalin.utils.preferences
import com.lxj.xpopup.XPopup
import com.uber.autodispose.android.lifecycle.autoDispose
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
 * 功能描述：音乐慢跑 地图页
 */
class RunPlayMusicMapActivity :
    BaseActivity<ActivityRunPlayMusicMapBinding>(ActivityRunPlayMusicMapBinding::inflate) {

    /**
     * Assigned in onCreate before any callback can use it; BigSheetCallback swaps mBottomView and
     * mPlayView as this sheet changes state.
     */
    private lateinit var mBigPlayerBehavior: BottomSheetBehavior<View>
    /**
     * One instance is reused for the whole session; saveFinishData overwrites its fields on every
     * tick and publishes this same object to RunCacheUtil.
     */
    private val mFinishData = RunPlayFinishData()
    /**
     * Set once in onCreate and copied into every saved record as the session start.
     */
    private var mStartTimestamp = ""
    /**
     * Subscription of the one-second ticker created by startPlay; it is disposed on pause, in
     * leave and in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Plays the countdown start sound and is released in onDestroy; the end sound in leave uses a
     * separate new instance.
     */
    private var player = BackgroundMusicPlayer.newInstance()

    /**
     * Each of these three holds the counter value at which its reminder last fired, and
     * checkProgressRemind measures the gap from it; starting at zero, the first reminder comes
     * after one full interval.
     */
    private var lastDistanceRemind = 0f //最后一次距离提醒
    private var lastFireRemind = 0f //最后一次卡路里提醒
    private var lastTimeRemind: Long = 0 //最后一次时长提醒

    /**
     * Created in onCreate; progressRemind uses it for the reminder sound.
     */
    private lateinit var mRemindPlayer: SoundPoolUtil

    private val PLAYER_TAG = RunPlayMusicMapActivity::class.java.simpleName

    val mViewModel: RunSetMusicViewModel by viewModels()

    /**
     * Registered with observeForever, so it is not bound to this lifecycle and has to be removed
     * in onDestroy; each volume value it receives is applied straight to the shared AudioPlayer.
     */
    private val runAppLiveDataObserver = Observer<Float> {
        AudioPlayer.with().volume = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mRunMapView.onCreate(savedInstanceState)
        lifecycle.addObserver(binding.mRunMapView)
        lifecycle.addObserver(binding.mGpsView)

        // stepCounterCallback is declared further down, but as a property initializer it already
        // exists when onCreate runs.
        binding.mRunMapView.startRun(stepCounterCallback)

        mBigPlayerBehavior = BottomSheetBehavior.from(binding.mDragView)

        mBigPlayerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        mBigPlayerBehavior.addBottomSheetCallback(BigSheetCallback())
        // The big player sheet can be dragged only when the runPlayOutdoor preference is on.
        mBigPlayerBehavior.isDraggable = preferences.runPlayOutdoor

        //恢复之前的数值
        RunCacheUtil.runPlayFinishData?.apply {
            // Only time and steps are restored from a cached record; distance and calories are
            // recomputed from steps by refresh.
            mTimeCount = timeCount
            mStepCount = stepCount
        }

        // Held for the whole session; onDestroy releases it.
        WakeLockUtil.acquireWakeLock(this)
        mRemindPlayer = SoundPoolUtil(this)

        mStartTimestamp = DateUtil.getNowDateTime()

        binding.mTitleViewBackImg.setOnClickListener {
            showConfirmPop()
        }

        // A back press goes through the same confirmation popup as the title back button instead
        // of closing at once.
        onBackPressedDispatcher.addCallback(this) {
            showConfirmPop()
        }

        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicListActivity.start(this)
        }

        RunObjectUtil.runPlayMusicVolumeLiveData.observeForever(runAppLiveDataObserver)

        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(this, true)
        }

        binding.mGoBtn.setOnClickListener {
            // Selected means running; the state is flipped before startOrPause reads it.
            binding.mGoBtn.isSelected = !binding.mGoBtn.isSelected
            startOrPause()
        }

        //默认选中，倒计时结束后调用 startOrPause 自动开始
        binding.mGoBtn.isSelected = true

        //设置目标类型
        mTargetTime = RunCacheUtil.targetTimeMusic * 60L
        // The distance target is in kilometres, because refresh multiplies it by 1000 to compare
        // it with metres; the time target above is converted from minutes to seconds.
        mTargetDistance = RunCacheUtil.targetDistanceMusic
        mTargetHeat = RunCacheUtil.targetHeatMusic

        //步频
        binding.mTitleViewTv2.text = String.format(getString(R.string.run_play_step_title_format), "180")

        // Target type 0, 1 or 2 picks the title text and hides the rows for the target's own
        // measure, whose remaining amount refresh shows in mTopTv instead.
        when (RunCacheUtil.targetTypeMusic) {
            0 -> {  //时间
                binding.mTitleViewTv.text = String.format(
                    getString(R.string.run_play_music_title_type1_format),
                    RunCacheUtil.targetTimeMusic.toString()
                )
                binding.mTopView2.setText(R.string.run_play_target_time)
                binding.mTimeLin.hide()
                binding.mTimeLin2.hide()
            }

            1 -> {  //距离
                binding.mTitleViewTv.text = String.format(
                    getString(R.string.run_play_music_title_type2_format),
                    RunCacheUtil.targetDistanceMusic.toInt().toString()
                )
                binding.mTopView2.setText(R.string.run_play_target_distance)
                binding.mDistanceLin.hide()
                binding.mDistanceLin2.hide()
            }

            2 -> {  //热量
                binding.mTitleViewTv.text = String.format(
                    getString(R.string.run_play_music_title_type3_format),
                    RunCacheUtil.targetHeatMusic.toInt().toString()
                )
                binding.mTopView2.setText(R.string.run_play_target_heat)
                binding.mHeatLin.hide()
                binding.mHeatLin2.hide()
            }
        }

        // Global flag: set true here and in startOrPause, and false on pause and in onDestroy.
        RunActivity.running = true

        // Registered under PLAYER_TAG so that onDestroy can remove it by tag. On a SWITCH stage
        // the cast assumes that the song's objectValue holds a RunSetMusicListItem; that item
        // becomes the cached selection and is counted as a play.
        AudioPlayer.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                if (stage.stage == "SWITCH") {
                    stage.songInfo?.objectValue?.let {
                        val music = it as RunSetMusicListItem
                        RunCacheUtil.musicSelect = music
                        //轮播 进行播放统计
                        mViewModel.savePlayTimes(music.objectId)
                    }
                }
            }
        }, PLAYER_TAG)

        // A queue is built only when a music list exists; otherwise initData falls back to
        // playMusic.
        if (RunObjectUtil.musicList.value != null) {
            updateAudioPlayerList()
        }

        AudioPlayer.with().volume = preferences.runPlayMusicVolume
        AudioPlayer.with().seekTo(0)

        // 1 repeats the list, 2 repeats one song and 3 shuffles; any other value leaves the
        // player's current mode in place.
        when (preferences.runMusicMethod) {
            1 -> {
                AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_LIST, true)
            }

            2 -> {
                AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
            }

            3 -> {
                AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_SHUFFLE, true)
            }
        }
        // Shows the restored counts at once; if those counts already meet the target, this first
        // refresh already calls leave(true).
        refresh()

        // Both branches end the same way: expand the sheet, call initData and start via
        // startOrPause. With the countdown on, that happens only when the animation ends, and its
        // start plays the start sound.
        if (preferences.runGoCountdownOpen) {
            binding.mAnimView.show()
            binding.mAnimView.setIgnoreDisabledSystemAnimations(true)
            binding.mAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    player.playFromAssets("/audio/run_start.mp3")
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.mAnimView.hide()
                    mBigPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    binding.mBottomView.hide()

                    initData()

                    // 开始按钮，会停止或播放音乐，但初始化的时候，音乐还没有初始化完成。
                    // 故需要再开始一次播放。
                    startOrPause()
                }
            })
        } else {
            mBigPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.mBottomView.hide()

            initData()

            // 开始按钮，会停止或播放音乐，但初始化的时候，音乐还没有初始化完成。
            // 故需要再开始一次播放。
            startOrPause()
        }
    }

    /**
     * Binds each Int item as text into mNumTv of item_run_play.
     */
    inner class InnerAdapter : BaseQuickAdapter<Int, BaseViewHolder>(
        layoutResId = R.layout.item_run_play
    ) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<TextView>(R.id.mNumTv).text = item.toString()
        }
    }

    /**
     * Steps are the only raw measure; distance and calories are derived from them on each refresh.
     */
    private var mStepCount = 0
    private var mDistanceCount = 0f
    /**
     * Elapsed seconds, incremented once per tick by startPlay.
     */
    private var mTimeCount: Long = 0
    private var mFireCount = 0f

    //目标
    private var mTargetTime = 0L
    /**
     * Kilometres, while mDistanceCount is in metres.
     */
    private var mTargetDistance = 0f
    private var mTargetHeat = 0f

    /**
     * Makes leave run only once, even if refresh reaches the target again or the popup is
     * confirmed afterwards.
     */
    private var isLeaving: Boolean = false


    override fun onResume() {
        super.onResume()

        // The video asset is reopened on every resume because onPause releases the view; if
        // opening fails, null is passed on.
        var afd: AssetFileDescriptor?
        afd = try {
            resources.assets.openFd("video/run_music_home.mp4")
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        binding.mVideoView.setAssetFileDescriptor(afd)
        binding.mVideoView.setLooping(true)

        // Playback resumes only while the session is in the running state.
        if (binding.mGoBtn.isSelected) {
            binding.mVideoView.start()
        }
    }

    override fun onPause() {
        super.onPause()

        binding.mVideoView.release()
    }

    /**
     * 计步回调
     */
    private val stepCounterCallback = object : StepCounterUtils.StepCounterCallback {
        // Added steps appear on screen only at the next refresh.
        override fun onStepAdded(stepsAdded: Int) {
            mStepCount += stepsAdded
        }

        override fun onError(message: String) {
        }
    }

    /**
     * 播放音乐，首先判断有无选择的，如果有选择的就播放选择的，如果没有，就播放默认音乐
     */
    private fun playMusic() {
        // With no cached selection, the default URL is played.
        if (RunCacheUtil.musicSelect == null) {
            AudioPlayer.with().playMusicByUrl(RunObjectUtil.urlMusic)
        } else {
            RunCacheUtil.musicSelect?.let { music ->
                if (AudioPlayer.with().getPlayList().size > 0) {
                    // With a queue present, the song is chosen by id; otherwise a single SongInfo
                    // is built and objectValue is set so that the SWITCH listener can cast it.
                    AudioPlayer.with().playMusicById(music.objectId)
                } else {
                    AudioPlayer.with()
                        .playMusicByInfo(SongInfo(music.objectId, music.fileSrc).apply {
                            objectValue = music
                        })
                }

                //进行播放统计
                mViewModel.savePlayTimes(music.objectId)
            }
        }
    }

    /**
     * Acts on the button state, which the caller has already set or toggled.
     */
    private fun startOrPause() {
        if (binding.mGoBtn.isSelected) {
            RunActivity.running = true
            binding.mVideoView.start()
            AudioPlayer.with().restoreMusic()

            // Starts a new ticker each time the session resumes.
            startPlay()
        } else {
            RunActivity.running = false
            binding.mVideoView.pause()
            AudioPlayer.with().pauseMusic()

            // Stops the ticker, so the time freezes while paused.
            disposable?.dispose()
        }
    }

    /**
     * 修改音频播放队列
     */
    private fun updateAudioPlayerList() {
        val list = ArrayList<SongInfo>()

        //拿到的播放列表，需要进行 音频字段的转换
        RunObjectUtil.musicList.value?.forEach {
            // Each list entry is converted to a SongInfo in list order before it replaces the
            // queue.
            list.add(ObjectChangeUtil.audioToSong(it))
        }

        //播放时，恢复音量 初始化音量
        AudioPlayer.with().volume = preferences.runPlayMusicVolume

        AudioPlayer.with().updatePlayList(list)
    }

    /**
     * When a list exists, the download records for all its URLs are looked up. Each matching item
     * gets a load state, and completed files are registered with CacheInterceptorAudioPlayer under
     * their URL together with the local path. playMusic runs only after that lookup succeeds, on
     * the main thread.
     */
    fun initData() {
        if (RunObjectUtil.musicList.value == null) {
            playMusic()
        } else {

            var taskUrls = RunObjectUtil.musicList.value?.map {
                it.fileSrc
            }

            RunObjectUtil.musicList.value?.let { list ->
                RxDownloadRecorder.getTaskList(*taskUrls?.toTypedArray().orEmpty())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = {

                        it.forEach { record ->
                            list.forEach { data ->
                                if (record.task.url == data.fileSrc) {
                                    // Only these three statuses change loadState; any other status
                                    // leaves it as it was.
                                    when (record.status) {
                                        is Normal -> {
                                            data.loadState =
                                                com.tordalin.entity.DownloadState.NORMAL
                                        }

                                        is Downloading -> {
                                            data.loadState =
                                                com.tordalin.entity.DownloadState.LOADING
                                        }

                                        is Completed -> {
                                            data.loadState =
                                                com.tordalin.entity.DownloadState.SUCCESS
                                            data.localPath = record.task.file().absolutePath

                                            CacheInterceptorAudioPlayer.addAudioPlayerCache(
                                                AudioPlayerCache(
                                                    data.fileSrc,
                                                    record.task.file().absolutePath
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        playMusic()
                    })
            }
        }
    }

    /**
     * 确认弹窗
     */
    private fun showConfirmPop() {
        // Confirming calls leave() with isFinish false, so no end sound plays.
        XPopup.Builder(this)
            .hasStatusBar(true)
            .asConfirm(null, getString(R.string.run_play_back_remind)) {
                leave()
            }
            .show()
    }

    /**
     * 开始
     */
    private fun startPlay() {
        // Zero initial delay makes the first tick fire at once, so starting at 0 s shows 1 s right
        // away; autoDispose also ends it at ON_DESTROY.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                ++mTimeCount
                refresh()
            }
    }

    private fun refresh() {
        binding.mStepTv.text = mStepCount.toString()
        binding.mStepTv2.text = mStepCount.toString()

        //0.8m
        mDistanceCount = mStepCount * 0.8f
        // Distance is in metres at 0.8 m per step, so 1000 steps give 800.0.
        binding.mDistanceTv.text = String.format("%.1f", mDistanceCount)
        binding.mDistanceTv2.text = String.format("%.1f", mDistanceCount)

        //0.04卡
        mFireCount = mStepCount * 0.04f
        // Calories are 0.04 per step, so 1000 steps give 40.0.
        binding.mFireTv.text = String.format("%.1f", mFireCount)
        binding.mFireTv2.text = String.format("%.1f", mFireCount)

        binding.mTimeTv.text = mTimeCount.secToMinuteSec()
        binding.mTimeTv2.text = mTimeCount.secToMinuteSec()

        when (RunCacheUtil.targetTypeMusic) {
            0 -> {  //目标时间
                // The percentage of the time target: 90 s of a 600 s target gives 15.
                binding.mProgressBar.progress =
                    (mTimeCount * 1.0f / mTargetTime) * 100
                // Shows the remaining seconds; this never goes negative, since the session ends
                // once the target is reached.
                binding.mTopTv.text = (mTargetTime - mTimeCount).secToMinuteSec()
            }

            1 -> {  //目标距离
                // The target is converted to metres: 800 m of a 2 km target gives 40.
                binding.mProgressBar.progress =
                    (mDistanceCount / (mTargetDistance * 1000)) * 100
                // Remaining kilometres with two decimals: 2 - 800/1000 shows 1.20.
                binding.mTopTv.text = formatFloat(mTargetDistance - mDistanceCount / 1000)
            }

            2 -> {  //热量
                // 40 of a 200 calorie target gives 20, and the line below shows 160.0 remaining.
                binding.mProgressBar.progress =
                    (mFireCount / mTargetHeat) * 100
                binding.mTopTv.text = String.format("%.1f", mTargetHeat - mFireCount)
            }
        }

        //把这些能保存的都进行保存
        saveFinishData()

        //提醒
        checkProgressRemind()

        //结束

        when (RunCacheUtil.targetTypeMusic) {
            // The end check comes after saving and reminders, so the last tick's values are stored
            // before leave runs.
            0 -> {  //目标时间
                if (mTimeCount >= mTargetTime) {
                    leave(true)
                }
            }

            1 -> {  //目标距离
                if (mDistanceCount >= mTargetDistance * 1000) {
                    leave(true)
                }
            }

            2 -> {  //热量
                if (mFireCount >= mTargetHeat) {
                    leave(true)
                }
            }
        }
    }

    /**
     * Only the configured reminder type is checked, and each tick fires at most one reminder.
     */
    private fun checkProgressRemind() {
        //只要有一个提醒执行操作，其余的都不执行
        when (RunCacheUtil.targetTypeSetRemind) {
            0 -> {  //目标时间
                // The interval is set in minutes: with 5, a reminder fires at 300 s, 300 is
                // stored, and the next one fires at 600 s.
                if (mTimeCount - lastTimeRemind >= RunCacheUtil.targetTimeSetRemind * 60) {
                    lastTimeRemind = mTimeCount
                    progressRemind()
                }
            }

            1 -> {  //目标距离
                // The interval is in kilometres and is compared with metres: with 1, reminders
                // fire at 1000 m, 2000 m and so on.
                if ((mDistanceCount - lastDistanceRemind) >= RunCacheUtil.targetDistanceSetRemind * 1000) {
                    lastDistanceRemind = mDistanceCount
                    progressRemind()
                }
            }

            2 -> {  //热量
                if (mFireCount - lastFireRemind >= RunCacheUtil.targetHeatSetRemind) {
                    lastFireRemind = mFireCount
                    progressRemind()
                }
            }
        }
    }

    /**
     * 提醒
     */
    private fun progressRemind() {
        // With voice prompts off, the interval still advances in checkProgressRemind, but no sound
        // plays.
        if (!preferences.runProgressVoiceOpen) {
            return
        }

        mRemindPlayer.playSound("audio/run_progress_remind.mp3")
    }

    private fun formatFloat(float: Float): String {
        // Two decimals, used for the remaining kilometres.
        return String.format("%.2f", float)
    }

    /**
     * 保存这些数据
     */
    private fun saveFinishData(isFinish: Boolean = false) {
        mFinishData.fireCount = mFireCount
        mFinishData.distanceCount = mDistanceCount
        mFinishData.stepCount = mStepCount
        mFinishData.timeCount = mTimeCount
        mFinishData.isFinish = isFinish
        mFinishData.type = 4
        mFinishData.startTimestamp = mStartTimestamp
        // The end time is refreshed on every save, so it ends up as the time of the last tick or
        // of leaving.
        mFinishData.endTimestamp = DateUtil.getNowDateTime()
        mFinishData.targetType = RunCacheUtil.targetTypeMusic

        // This publishes the same object on every call, so the cache always shows the latest
        // values.
        RunCacheUtil.runPlayFinishData = mFinishData
    }

    /**
     * 离开或结束
     */
    private fun leave(isFinish: Boolean = false) {
        if (isLeaving) {
            return
        }

        // Stops the ticker first, so no further refresh can run during shutdown.
        disposable?.dispose()

        isLeaving = true
        // finish only schedules the close, so the saving and navigation below still run.
        finish()

        //保存这些数据
        saveFinishData(isFinish)

        // The end sound is played only when the target was met.
        if (mFinishData.isFinish && preferences.runEndVoiceOpen) {
            //只有完成的时候才播放语音提示
            BackgroundMusicPlayer.newInstance().playFromAssets("/audio/run_end.mp3")
        }

        // Sessions shorter than 60 s are discarded: no finish screen opens, and the cache is
        // cleared so the next session does not restore them.
        if (mFinishData.timeCount >= 60) {
            RunPlayFinishActivity.start(this)
        } else {
            //数据不进行保存
            RunCacheUtil.runPlayFinishData = null
        }
    }

    private inner class BigSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Dragging or an expanded sheet shows the full player; a collapsed sheet shows the
                // bottom bar.
                BottomSheetBehavior.STATE_DRAGGING -> {
                    binding.mBottomView.hide()
                    binding.mPlayView.show()
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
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
     * Stops the shared player and clears its queue, so no music outlives the session.
     */
    override fun onDestroy() {
        super.onDestroy()
        RunActivity.running = false
        disposable?.dispose()
        player.release()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        AudioPlayer.with().removePlayerEventListener(PLAYER_TAG)
        RunObjectUtil.runPlayMusicVolumeLiveData.removeObserver(runAppLiveDataObserver)
        WakeLockUtil.releaseWakeLock()
    }

    companion object {
        /**
         * Returns the context it was given, through apply.
         */
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, RunPlayMusicMapActivity::class.java))
        }
    }
}
