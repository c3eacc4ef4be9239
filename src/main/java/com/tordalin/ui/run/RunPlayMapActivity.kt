/*
 * Runs a cadence-paced workout: a metronome beats at the chosen steps per minute, a map view
 * counts steps, and the screen ends when a time, distance or heat target is reached. Messages
 * posted to the handler that onCreate passes to Metronome drive the screen. Message 1 adds a
 * second to mTimeCount and calls refresh. refresh derives distance and heat from the step count,
 * redraws both stat rows and the progress bar, caches the run in RunCacheUtil, plays progress
 * reminders and checks the target. The step counter callback only adds steps, which show on the
 * next refresh. leave stops the run once, saves the final data and may open the result screen, and
 * onDestroy releases the players, the wake lock and the volume observer.
 */
package com.tordalin.ui.run

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView

import androidx.activity.addCallback
import androidx.lifecycle.Observer

import cn.xz.mylibrary.GalleryLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayMapBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.secToMinuteSec
import com.tordalin.extensions.show
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.DateUtil
import com.tordalin.utils.StepCounterUtils
import com.tordalin.utils.WakeLockUtil
import com.tordalin.utils.getPreferences
import com.lxj.xpopup.XPopup
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl

class RunPlayMapActivity : BaseActivity<ActivityRunPlayMapBinding>(ActivityRunPlayMapBinding::inflate) {

    private lateinit var audio: RunAudio

    /**
     * Set by the first leave call, so any later call returns at once, whether it comes from a
     * target check on a following tick or from the back dialog.
     */
    private var isLeaving=false

    /**
     * One object that saveFinishData refills and stores in RunCacheUtil.runPlayFinishData on every
     * refresh.
     */
    private var mFinishData = RunPlayFinishData()
    private var mStartTimestamp = ""


    private val mAdapter = InnerAdapter()
    /**
     * True until the gallery reports its first selection. That selection is skipped, so it neither
     * rewrites RunCacheUtil.step nor resets the metronome bpm.
     */
    private var isInit = true

    /**
     * Elapsed seconds, one added per handler message 1. It and mStepCount are restored from the
     * cached finish data in onCreate.
     */
    private var mTimeCount = 0L
    private var mDistanceCount = 0f
    private var mFireCount = 0f

    private var mStepCount = 0

    /**
     * Counter values at the last progress reminder. checkProgressRemind measures the next interval
     * from these.
     */
    private var time_remind = 0L
    private var fire_remind = 0f
    private var distance_remind = 0f

    /**
     * Targets read in onCreate: time in seconds, distance in kilometres (refresh multiplies by
     * 1000 to compare with metres), and heat in the same unit as mFireCount.
     */
    private var mTargetTime = 0L
    private var mTargetDistance = 0f
    private var mTargetHeat = 0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the current sound set so that handler message 0 can tell by name whether it has
        // changed.
        audio=RunObjectUtil.getCurrentRunAudioItem()

        // MapView 必须
        binding.mRunMapView.onCreate(savedInstanceState)
        // The map and GPS views follow the lifecycle themselves, but MapView.onCreate is called by
        // hand because it takes the saved state bundle.
        lifecycle.addObserver(binding.mRunMapView)
        lifecycle.addObserver(binding.mGpsView)

        // 提示音播放器初始化
        mRemindPlayer = SoundPoolUtil(this)

        // The player sheet starts collapsed, and BigSheetCallback swaps the bottom bar and the
        // play view as its state changes.
        mBigPlayerBehavior=BottomSheetBehavior.from(binding.mDragView)
        mBigPlayerBehavior.state=BottomSheetBehavior.STATE_COLLAPSED
        mBigPlayerBehavior.addBottomSheetCallback(BigSheetCallback())


        // 在户外模式才能拖动
        mBigPlayerBehavior.isDraggable = getPreferences().runPlayOutdoor

        // 长时间保持屏幕常亮
        WakeLockUtil.acquireWakeLock(this)
        // 播放静音音频
        AudioPlayer.with().playMusicByUrl("file:///android_asset/audio/silence_audio.mp3")


        // A cached run resumes its time and steps only. Distance and heat are not restored because
        // refresh recomputes them from mStepCount.
        val tempData = RunCacheUtil.runPlayFinishData
        if (tempData != null) {
            mTimeCount = tempData.timeCount
            mStepCount = tempData.stepCount
        }


        // 创建节拍器对象
        @SuppressLint("HandlerLeak") val handler: Handler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // what 0 reloads the sound set only when its name differs, so repeated messages do
                // not reset the metronome assets. what 1 is the one-second tick.
                when (msg.what) {
                    0 -> {
                        val newAudio = RunObjectUtil.getCurrentRunAudioItem()
                        if (newAudio.name != audio.name) {
                            audio = newAudio
                            mPlayer.setAudioAssets(audio.filePathList[1], audio.filePathList[0])
                        }
                    }

                    1 -> {
                        mTimeCount++
                        refresh()
                    }
                }
            }
        }

        // Must exist before the gallery listener and startOrPause use mPlayer, and it receives the
        // handler above for its messages.
        mPlayer = Metronome(this, handler)

        mPlayer.setAudioAssets(audio.filePathList[1], audio.filePathList[0])

        mPlayer.setVolume(getPreferences().runPlayVolume)
        // RunCacheUtil.step holds the cadence in beats per minute, and the gallery selection below
        // shares it.
        mPlayer.setBpm(RunCacheUtil.step)

        mStartTimestamp = DateUtil.getNowDateTime()

        // 顶部标题栏
        binding.mTitleViewBackImg.setOnClickListener { showConfirmPop() }
        // Back press and the title back arrow both open the confirm dialog, so neither leaves
        // without going through leave().
        onBackPressedDispatcher.addCallback(this) {
            showConfirmPop()
        }

        // 注册音乐音量设置监听器
        RunObjectUtil.runPlayVolumeLiveData.observeForever(runAppLiveDataObserver)


        // 设置步频Recyclerview
        val layoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        layoutManager.attach(binding.mRecyclerView)
        layoutManager.setItemTransformer(RunRecyclerviewTransformer())
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setList(RunObjectUtil.stepList)
        // After the first event, each selection writes the chosen cadence to RunCacheUtil.step and
        // retimes the metronome at once.
        layoutManager.setOnItemSelectedListener { recyclerView, item, itemView, position ->
            if (isInit){
                isInit=false
                return@setOnItemSelectedListener
            }
            RunCacheUtil.step = RunObjectUtil.stepList[position]
            mPlayer.setBpm(RunObjectUtil.stepList[position])
        }

        // Scrolls to the cached cadence, so the gallery opens on the value the metronome started
        // with.
        binding.mRecyclerView.smoothScrollToPosition(RunObjectUtil.stepList.indexOf(RunCacheUtil.step))



        binding.mMusicSetBtn.setOnClickListener { RunSetMusicActivity.start(this) }


        binding.mGoBtn.setOnClickListener {
            //切换前进：播放，暂停：暂停效果
            binding.mGoBtn.isSelected = !binding.mGoBtn.isSelected
            // Selected means running. The button starts selected (set below), and each tap flips
            // it and then starts or pauses.
            startOrPause(binding.mGoBtn.isSelected)
        }

        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicActivity.start(this)
        }
        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(this, false)
        }
        binding.mGoBtn.isSelected=true


        // targetTimeNormal is in minutes, so 30 becomes 1800 seconds to compare with mTimeCount.
        mTargetTime=RunCacheUtil.targetTimeNormal.toLong()*60
        mTargetDistance=RunCacheUtil.targetDistanceNormal
        mTargetHeat=RunCacheUtil.targetHeatNormal
        //设置循环播放模式
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
        // Type 0 is time, 1 is distance and 2 is heat. The stat row for the target metric is
        // hidden in both layouts because mTopTv shows the amount left instead.
        if (RunCacheUtil.targetTypeNormal==0){
            binding.mTitleViewTv.text = String.format(getString(R.string.run_play_title_type1_format), RunCacheUtil.targetTimeNormal.toString())
            binding.mTopView2.setText(R.string.run_play_target_time)
            binding.mTimeLin.hide()
            binding.mTimeLin2.hide()
        }else if (RunCacheUtil.targetTypeNormal==1){
            binding.mTitleViewTv.text = String.format(getString(R.string.run_play_title_type2_format), RunCacheUtil.targetDistanceNormal.toInt().toString())
            binding.mTopView2.setText(R.string.run_play_target_distance)
            binding.mDistanceLin.hide()
            binding.mDistanceLin2.hide()
        }else if (RunCacheUtil.targetTypeNormal==2){
            binding.mTitleViewTv.text = String.format(getString(R.string.run_play_title_type3_format), RunCacheUtil.targetHeatNormal.toInt().toString())
            binding.mTopView2.setText(R.string.run_play_target_heat)
            binding.mHeatLin.hide()
            binding.mHeatLin2.hide()
        }


        // The run is marked running before the countdown, and startOrPause(true) later starts
        // metronome playback and map step counting.
        RunActivity.setRunning(true)

        refresh()
        // mPlayer.start runs here, before play() in startOrPause. play() runs only after the
        // countdown ends, or straight away when the countdown is off.
        mPlayer.start()

        // With the countdown on, the run begins in onAnimationEnd, and the start sound plays
        // through the player field when the animation begins.
        if (getPreferences().runGoCountdownOpen) {
            binding.mAnimView.show()
            binding.mAnimView.setIgnoreDisabledSystemAnimations(true)
            binding.mAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)

                    player.playFromAssets("/audio/run_start.mp3")
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding. mAnimView.hide()
                    mBigPlayerBehavior.state=BottomSheetBehavior.STATE_EXPANDED
                    binding.mBottomView.hide()
                    startOrPause(true)
                }
            })

        } else {
            mBigPlayerBehavior.state=BottomSheetBehavior.STATE_EXPANDED
            binding.mBottomView.hide()
            startOrPause(true)
        }


    }

    private fun showConfirmPop() {
        // Confirming calls leave with isFinish false, so an early exit is saved as unfinished.
        XPopup.Builder(this).hasStatusBar(true).asConfirm(null,getString(R.string.run_play_back_remind)){
            leave()
        }.show()
    }

    //开始或暂停
    private fun startOrPause(isStart:Boolean){
        // Pausing stops the map run before the metronome, and RunActivity.setRunning mirrors the
        // state either way.
        if (isStart){
            mPlayer.play()
            binding.mRunMapView.startRun(stepCounterCallback)
            RunActivity.setRunning(true)
        }else{
            binding.mRunMapView.stopRun()
            RunActivity.setRunning(false)
            mPlayer.pause()
        }
    }

    private var player = BackgroundMusicPlayer.newInstance()
    private lateinit var mBigPlayerBehavior: BottomSheetBehavior<View>

    private lateinit var mPlayer: Metronome
    private lateinit var mRemindPlayer: SoundPoolUtil

    private fun refresh(){
        // 步数
        binding.mStepTv.text = mStepCount.toString()
        // Below, distance uses a fixed 0.8 m per step and heat 0.04 per step, so 1000 steps give
        // 800.0 m and 40.0.
        binding.mStepTv2.text = mStepCount.toString()
        // 距离,单位 M
        mDistanceCount = mStepCount * 0.8f
        binding.mDistanceTv.text = String.format("%.1f", mDistanceCount)
        binding.mDistanceTv2.text = String.format("%.1f", mDistanceCount)
        // 卡路里
        mFireCount = mStepCount * 0.04f

        binding.mFireTv.text = String.format("%.1f", mFireCount)
        binding.mFireTv2.text = String.format("%.1f", mFireCount)


        // 时间. 单位 秒
        binding.mTimeTv.text = mTimeCount.secToMinuteSec()
        binding.mTimeTv2.text = mTimeCount.secToMinuteSec()

        when(RunCacheUtil.targetTypeNormal){
            0->{
                // Progress is a percentage: 900 of 1800 seconds gives 50, and mTopTv shows the
                // seconds left as minutes and seconds.
                binding.mProgressBar.progress=(mTimeCount*1f/mTargetTime)*100
                val remainValue = (mTargetTime-mTimeCount)
                binding.mTopTv.text = remainValue.secToMinuteSec()
            }

            1->{
                // The distance target is in km, so 800 m against 2 km gives 40 and a remaining
                // text of 1.20.
                binding.mProgressBar.progress=(mDistanceCount/(mTargetDistance*1000))*100
                binding.mTopTv.text = formatFloat(mTargetDistance-mDistanceCount/1000)
            }

            2->{
                // For example, 40.0 against a target of 100 gives 40 and a remaining text of 60.0.
                binding.mProgressBar.progress=(mFireCount/mTargetHeat)*100
                binding.mTopTv.text = String.format("%.1f", mTargetHeat-mFireCount)
            }
        }


        // Saved every tick, so RunCacheUtil holds the latest counters that onCreate restores next
        // time. isFinish stays false here.
        saveFinishData()

        // Reminders run before the target check, so the tick that reaches the target can still
        // play one.
        checkProgressRemind()

        //满足退出条件
        when(RunCacheUtil.targetTypeNormal){
            0->{
                // Reaching a target calls leave(true), which marks the run finished. isLeaving
                // stops further ticks from repeating it.
                if (mTimeCount >= mTargetTime) {
                    leave(true)
                }
            }

            1->{
                if (mDistanceCount >= (mTargetDistance*1000)) {
                    leave(true)
                }
            }

            2->{
                if (mFireCount >= mTargetHeat) {
                    leave(true)
                }
            }

        }


    }

    private fun checkProgressRemind() {
        // The reminder type is set apart from the target type, so a run with a time target can
        // remind by distance.
        when(RunCacheUtil.targetTypeSetRemind){
            0->{//时间
                // The interval is in minutes. With 5, a reminder plays at 300 s, time_remind
                // becomes 300, and the next one plays at 600.
                if ((mTimeCount - time_remind) >= RunCacheUtil.targetTimeSetRemind * 60) {
                    //将当前值赋予time_remind,方便下次比较
                    time_remind = mTimeCount
                    progressRemind()
                }
            }
            // The interval is in km and the counter is in metres. The mark moves to the current
            // distance rather than to a multiple, so each later reminder counts from where the
            // last one fired.
            1->{//距离
                //每过几KM,自动播放一次提示音
                if ((mDistanceCount - distance_remind) >= (RunCacheUtil.targetDistanceSetRemind * 1000)) {
                    //将当前值赋予distance_remind,方便下次比较
                    distance_remind = mDistanceCount
                    progressRemind()
                }
            }
            2->{//热量
                // The heat interval compares directly with mFireCount. With 10, the first reminder
                // plays once mFireCount reaches 10.0.
                if ((mFireCount - fire_remind) >= RunCacheUtil.targetHeatSetRemind) {
                    //将当前值赋予fire_remind,方便下次比较
                    fire_remind = mFireCount
                    progressRemind()
                }
            }
        }
    }

    private fun progressRemind() {
        // Intervals are still used up when voice reminders are off; only the sound is skipped.
        if (!getPreferences().runProgressVoiceOpen) return
        mRemindPlayer.playSound("audio/run_progress_remind.mp3")
    }

    private fun formatFloat(value:Float):String{
        // Two decimals, used only for the remaining distance in km.
        return String.format("%.2f", value)
    }

    /**
     * Marks the run finished only when leave passes true. endTimestamp moves to now on each call,
     * so after leave it holds the stop time.
     */
    private fun saveFinishData(isFinish:Boolean=false){
        mFinishData.fireCount=mFireCount
        mFinishData.distanceCount=mDistanceCount
        mFinishData.stepCount=mStepCount
        mFinishData.timeCount=mTimeCount
        mFinishData.isFinish=isFinish
        mFinishData.type=6
        mFinishData.startTimestamp=mStartTimestamp
        mFinishData.endTimestamp=DateUtil.getNowDateTime()
        mFinishData.targetType=RunCacheUtil.targetTypeNormal
        RunCacheUtil.runPlayFinishData=mFinishData
    }

    /**
     * Order matters: pausing first stops the map run and the metronome before the final save. Then
     * the end sound plays, the screen finishes, and the result screen may open.
     */
    private fun leave(isFinish:Boolean=false) {
        //因为目标完成后leave方法会被触发，但是时序上可能触发多次leave,所以做了下防重复操作
        if (isLeaving)return
        isLeaving=true


        startOrPause(false)

        saveFinishData(isFinish)

        if (mFinishData.isFinish&&getPreferences().runEndVoiceOpen){
            // This is a new instance, separate from the player field that onDestroy releases.
            BackgroundMusicPlayer.newInstance().playFromAssets("/audio/run_end.mp3")
        }

        finish()
        // A run shorter than 60 s closes with no result screen, so at 59 s the screen only
        // finishes.
        if (mFinishData.timeCount >= 60L){
            RunPlayFinishActivity.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the setup from onCreate: wake lock, looping silent audio, running flag and the
        // sound players.
        WakeLockUtil.releaseWakeLock()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        RunActivity.setRunning(false)
        player.release()
        mPlayer.close()
        mRemindPlayer.release()
        // observeForever is not tied to the lifecycle, so the volume observer has to be removed
        // here by hand.
        RunObjectUtil.runPlayVolumeLiveData.removeObserver(runAppLiveDataObserver)
    }


    /*************上下拖拽播放控制布局 start*************/
    private inner class BigSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Collapsed shows the bottom bar and hides the play view. Expanded or dragging does the
         * reverse, and other states change nothing.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.mBottomView.show()
                    binding.mPlayView.hide()
                }

                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_DRAGGING -> {
                    binding.mBottomView.hide()
                    binding.mPlayView.show()
                }

                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    /*************上下拖拽播放控制布局 end*************/

    private val runAppLiveDataObserver = Observer<Float> { value -> mPlayer.setVolume(value) }

    /**
     * Each item shows one cadence value from RunObjectUtil.stepList.
     */
    inner class InnerAdapter:BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_play){
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<TextView>(R.id.mNumTv).text=item.toString()
        }
    }

    //记步回调
    private val stepCounterCallback = object : StepCounterUtils.StepCounterCallback {
        // Only adds to the counter. The step text, distance and heat catch up on the next refresh
        // tick.
        override fun onStepAdded(stepsAdded: Int) {
            mStepCount += stepsAdded
        }

        override fun onError(message: String) {

        }

    }

    companion object {
        /**
         * Launches the screen and returns the same context it was given.
         */
        fun start(context: Context):Context{
            context.startActivity(Intent(context,RunPlayMapActivity::class.java))
            return context
        }
    }
}
