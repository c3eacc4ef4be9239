/*
 * Runs a minute-based countdown that keeps counting past zero into overtime, plays a chosen alert
 * sound when it reaches zero, and keeps its state in preferences so a new instance can resume it.
 * State is stored as countDownStatus (0 not started, 1 running, 2 paused), a start time from
 * SystemClock.elapsedRealtime and a saved remaining time, and onCreate rebuilds mLeftTime from
 * these. An RxJava interval ticks once per second, updating the digits and switching them to a red
 * gradient while the value is negative. While the screen is open it loops a silent asset track
 * through AudioPlayer with its notification shown, and onDestroy undoes this and posts an event to
 * resume background audio.
 */
package com.tordalin.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.Player
import com.tordalin.R
import com.tordalin.audioplayer.MediaPlayerImp
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityCountDownBinding
import com.tordalin.entity.DownloadState
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.extensions.addZero
import com.tordalin.extensions.invisible
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrInvisible
import com.tordalin.extensions.touchBig
import com.tordalin.manager.CountDownManager
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.utils.BgPlayUtil
import com.tordalin.utils.preferences
import com.tordalin.widget.CountDownAudioPopup
import com.tordalin.widget.CountDownSelectPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import com.lzx.starrysky.StarrySky
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.OnPlayerEventListener
import com.fenvalia.audio.PlayerControl
import com.fenvalia.audio.SongInfo
import com.fenvalia.audio.manager.PlaybackStage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.abs
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Normal
import zlc.season.rxdownload4.recorder.RxDownloadRecorder
import java.util.concurrent.TimeUnit

class CountDownActivity : BaseActivity<ActivityCountDownBinding>(ActivityCountDownBinding::inflate) {
    /**
     * The current ticker subscription. It is disposed on pause, reset and destroy, and replaced on
     * each countDown call.
     */
    private var disposable: Disposable? = null
    /**
     * This value 0, together with mCountStart 1 and mCountPause 2, forms the set of values kept in
     * preferences.countDownStatus.
     */
    private var mCountNotStart = 0
    /**
     * Counts finished alert plays so mListener can stop after three.
     */
    private var mPlayCount = 0
    private lateinit var player: MediaPlayerImp

    /**
     * Recomputed in onCreate as preferences.countDownSelectMin * 60, so 60 applies only until
     * then.
     */
    var mTotalTime = 60                //总共倒计时/s
    /**
     * Goes negative once the timer passes zero. The sign drives the red colour, and abs() of it is
     * what gets displayed.
     */
    private var mLeftTime = mTotalTime //剩余倒计时/s
    private val mCountStart = 1 //开始
    private val mCountPause = 2 //暂停

    /**
     * Main-looper handler whose only job is to call changeColor when the message queued in
     * onCreate arrives.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            changeColor()
        }
    }

    companion object {
        fun start(context: Context) = context.apply {
            startActivity(Intent(this, CountDownActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate and set back to true in onDestroy.
        AppLaunchUntil.isCanPlay = false
        // Keeps the screen on while this window is visible.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.onCreate(savedInstanceState)
        //开启通知栏
        AudioPlayer.openNotification()
        // Set here and cleared in onDestroy, so MainActivity can tell that this screen is open.
        MainActivity.isOpenPageCloseThemeBgAudio = true
        // Loops a silent asset track at full volume through AudioPlayer for as long as the screen
        // is open. The PAUSE branch in initLis calls restoreMusic on it.
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
        AudioPlayer.with().playMusicByInfo(
            SongInfo(
                "file:///android_asset/audio/silence_audio.mp3",
                "file:///android_asset/audio/silence_audio.mp3",
                getString(R.string.app_name),
                ""
            )
        )
        AudioPlayer.with().setVolume(1f)
        // The StarrySky notification is closed here. onDestroy reopens it only if StarrySky is
        // paused.
        StarrySky.closeNotification()
        player = MediaPlayerImp(this)
        // Rebuilds timer state from preferences. Running example: 5 selected minutes give
        // mTotalTime 300, and a start time 70 s ago gives mLeftTime 300 - 70 = 230. countDown's
        // immediate first tick then makes it 229. More than 300 s elapsed gives a negative value,
        // shown as overtime.
        when (preferences.countDownStatus) {
            mCountNotStart -> {
                mTotalTime = preferences.countDownSelectMin * 60
                mLeftTime = mTotalTime
            }
            mCountStart -> {
                mTotalTime = preferences.countDownSelectMin * 60
                mLeftTime = mTotalTime - ((SystemClock.elapsedRealtime() - preferences.countDownStartTime) / 1000).toInt()
                binding.mPlayBtn.isSelected = true
                countDown()
                pauseMusic()
            }
            mCountPause -> {
                mTotalTime = preferences.countDownSelectMin * 60
                // When paused, the remaining seconds come straight from the saved value, not from
                // the clock.
                mLeftTime = preferences.countDownLeftTime
                binding.mPlayBtn.isSelected = false
                pauseMusic()
            }
        }

        binding.apply {
            mBackBtn.touchBig()
            mPlayBtn.touchBig()
            mSettingBtn.touchBig()

            // The back button resets the timer rather than leaving the screen. Leaving goes
            // through back().
            mBackBtn.setOnClickListener {
                reset()
            }
            // Queues changeColor on the main looper so it runs after onCreate returns, not inside
            // this block.
            mHandler.sendEmptyMessage(0)
            mPlayBtn.setOnClickListener { v ->
                if (mLeftTime == 0) {
                    return@setOnClickListener
                }
                v.isSelected = !v.isSelected
                if (v.isSelected) {
                    // A resumed start time is back-dated by the seconds already used, so
                    // onCreate's running formula reproduces mLeftTime. Example: mTotalTime 300 and
                    // mLeftTime 230 give start = now - 70 000 ms.
                    if (preferences.countDownStatus == mCountNotStart) {
                        preferences.countDownStartTime = SystemClock.elapsedRealtime()
                    } else {
                        preferences.countDownStartTime = SystemClock.elapsedRealtime() - (mTotalTime - mLeftTime) * 1000L
                    }
                    preferences.countDownStatus = mCountStart

                    countDown()
                } else {
                    // Pausing saves the remaining seconds, because the paused branch of onCreate
                    // reads them instead of the clock.
                    preferences.countDownLeftTime = mLeftTime
                    preferences.countDownStatus = mCountPause
                    disposable?.dispose()
                }
                // Both starting and pausing post the events that pause the mini player and
                // background audio.
                pauseMusic()
            }
            mAudioBtn.setOnClickListener {
                // The timer views are hidden while the popup shows and restored in onDismiss. Back
                // presses and outside taps do not dismiss it.
                mTimeView.invisible()
                mTitleView.invisible()
                mContentView.invisible()
                XPopup.Builder(this@CountDownActivity)
                    .hasStatusBar(true)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onDismiss(popupView: BasePopupView) {
                            mTimeView.show()
                            mTitleView.show()
                            mContentView.show()
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {}

                        override fun beforeShow(popupView: BasePopupView) {}

                        override fun onBackPressed(popupView: BasePopupView): Boolean = false

                        override fun onClickOutside(popupView: BasePopupView) {}

                        override fun onCreated(popupView: BasePopupView) {}

                        override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}

                        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}

                        override fun onShow(popupView: BasePopupView) {}
                    })
                    .isViewMode(true)
                    .asCustom(
                        CountDownAudioPopup(this@CountDownActivity)
                    ).show()
            }
            mSettingBtn.setOnClickListener {
                mTimeView.invisible()
                mTitleView.invisible()
                mContentView.invisible()
                XPopup.Builder(this@CountDownActivity)
                    .hasStatusBar(true)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onDismiss(popupView: BasePopupView) {
                            mTimeView.show()
                            mTitleView.show()
                            mContentView.show()
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {}

                        override fun beforeShow(popupView: BasePopupView) {}

                        override fun onBackPressed(popupView: BasePopupView): Boolean = false

                        override fun onClickOutside(popupView: BasePopupView) {}

                        override fun onCreated(popupView: BasePopupView) {}

                        override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}

                        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}

                        override fun onShow(popupView: BasePopupView) {}
                    })
                    .asCustom(
                        CountDownSelectPopup(this@CountDownActivity, object : CountDownSelectPopup.OnItemSelectListener {
                            // The new duration is saved, converted to seconds and applied through
                            // reset, which also stops a running timer.
                            override fun onSelect(min: Int) {
                                preferences.countDownSelectMin = min
                                mTotalTime = min * 60
                                reset()
                            }
                        })
                    ).show()
            }
            // abs() shows the size of an overtime value rather than its sign.
            secToTime(abs(mLeftTime))
            // The title's back image and the system back action both go through back().
            binding.mTitleView.leftImg.setOnClickListener { back() }
            binding.mTitleView.paddingSmart()
            binding.mBgImg.setImageResource(ThemeUtil.getCurrentTheme(this@CountDownActivity).bgImgBlurPath)

            submit()
            initLis()
        }
        // Replaces the default back behaviour so that a running timer asks for confirmation before
        // the screen closes.
        onBackPressedDispatcher.addCallback(this) {
            back()
        }
    }

    private fun back() {
        // Leaving while running needs confirmation. Either way the saved status returns to not
        // started, so the next open starts fresh.
        if (binding.mPlayBtn.isSelected) {
            XPopup.Builder(this@CountDownActivity)
                .hasStatusBar(true)
                .maxWidth(XPopupUtils.getScreenWidth(this@CountDownActivity) / 3)
                .isViewMode(true)
                .asConfirm(null, getString(R.string.count_down_back_remind)) {
                    preferences.countDownStatus = mCountNotStart
                    finish()
                }.show()
        } else {
            preferences.countDownStatus = mCountNotStart
            finish()
        }
    }

    private fun checkFirst() {
        if (preferences.isFirstOpenCountPage) {
            BgPlayUtil.showPop(this, object : BgPlayUtil.BgPlayUtilListener {
                override fun onCancel() {
                    preferences.isFirstOpenCountPage = false
                }

                override fun onConfirm() {
                    preferences.isFirstOpenCountPage = false
                    BgPlaySetActivity.start(this@CountDownActivity)
                }
            })
        }
    }

    private fun pauseMusic() {
        EventBus.getDefault().post(PauseMiniPlayerEvent())
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(false))
    }

    override fun onResume() {
        super.onResume()
        RxDownloadRecorder
            .getTaskList(
                "http://audio.example/UEDFile_20200519457143449.mp3",
                "http://audio.example/UEDFile_20200519985670127.mp3",
                "http://audio.example/UEDFile_2020051994458412.mp3",
                "http://audio.example/UEDFile_202005191471830119.mp3",
                "http://audio.example/UEDFile_20200519987709081.mp3"
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                it.forEach { task ->
                    CountDownManager.getTimeModel().audioList.forEach { track ->
                        if (task.task.url == track.url) {
                            when (task.status) {
                                is Normal -> track.loadState = DownloadState.NORMAL
                                is Downloading -> track.loadState = DownloadState.LOADING
                                is Completed -> {
                                    track.loadState = DownloadState.SUCCESS
                                    track.localPath = "file://${task.task.file().absolutePath}"
                                }
                            }
                        }
                    }
                }
            }
    }

    private fun cancelLis() {
        // Removes the listener using the same tag string that initLis registers it with.
        AudioPlayer.with().removePlayerEventListener("mCountDownTag")
    }

    private fun initLis() {
        // Registered under the tag "mCountDownTag". Only the PAUSE stage does more than log: it
        // calls restoreMusic.
        AudioPlayer.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                when (stage.stage) {
                    "SWITCH" -> {
                        Log.e("===audioplayer====", "SWITCH")
                    }
                    "BUFFERING" -> {
                        Log.e("===audioplayer====", "BUFFERING")
                    }
                    "IDLE" -> {
                        if (!stage.isStop) {
                            Log.e("===audioplayer====", "IDEA_STOP_NOT")
                        } else {
                            Log.e("===audioplayer====", "IDEA_STOP")
                        }
                    }
                    "ERROR" -> {
                        Log.e("===audioplayer====", "ERROR")
                    }
                    "PAUSE" -> {
                        Log.e("===audioplayer====", "PAUSE")
                        AudioPlayer.with().restoreMusic()
                    }
                    "PLAYING" -> {
                        Log.e("===audioplayer====", "PLAYING")
                    }
                }
            }
        }, "mCountDownTag")
    }

    /**
     * Returns to the not-started state: stops ticking, refills mLeftTime from mTotalTime, redraws
     * the digits and their colour, stops any alert and clears the play counter. It does not close
     * the screen.
     */
    fun reset() {
        preferences.countDownStatus = mCountNotStart
        binding.mPlayBtn.isSelected = false
        disposable?.dispose()
        mLeftTime = mTotalTime
        changeColor()
        secToTime(mLeftTime)
        player.stop()
        mPlayCount = 0
    }

    //上报计时器点击统计，失败时忽略
    private fun submit() {
        lifecycleScope.launch {
            RxHttp.postJson("StatisticalClick/PostTimerClick")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
                .awaitResult()
        }
    }

    /**
     * The digits and the separator use the red gradient only while mLeftTime is negative.
     */
    private fun changeColor() {
        binding.apply {
            mPointView.isRed(mLeftTime < 0)
            mMinView.isRed(mLeftTime < 0)
            mSecView.isRed(mLeftTime < 0)
        }
    }

    private fun TextView.isRed(isRed: Boolean) {
        if (isRed) {
            // The shader is sized from the view's height at the time of the call and set on its
            // paint. invalidate then redraws the text with it.
            val shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                intArrayOf(Color.parseColor("#ffFF8091"), Color.parseColor("#ffFFA196")),
                null, Shader.TileMode.CLAMP
            )
            paint.setShader(shader)
            invalidate()
        } else {
            // White is drawn as a two-stop gradient of one colour, so both states go through the
            // paint's shader.
            val shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                intArrayOf(Color.parseColor("#ffffffff"), Color.parseColor("#ffffffff")),
                null, Shader.TileMode.CLAMP
            )
            paint.setShader(shader)
            invalidate()
        }
    }

    /**
     * interval(0, 1 s) emits at once and then every second, so the first decrement happens as soon
     * as the timer starts. Ticks arrive on the main thread and stop automatically at ON_DESTROY.
     * The count keeps falling below zero, and playAudio fires only on the tick that lands on
     * exactly 0.
     */
    private fun countDown() {
        disposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe {
                mLeftTime--;
                changeColor()
                secToTime(abs(mLeftTime))
                //倒计时结束播放音频
                if (mLeftTime == 0) {
                    playAudio()
                }
                Log.e("======count======:", mLeftTime.toString())
            }
    }

    private fun playAudio() {
        // Plays the selected item's playUrl and resets the counter first. Nothing plays when
        // CountDownManager has no selection.
        mPlayCount = 0
        CountDownManager.getSelectItem()?.apply {
            player.playAsync(Uri.parse(playUrl))
            player.player.addListener(mListener)
            player.start()
        }
    }

    /**
     * Replays the alert on each STATE_ENDED until it has played three times. After the first and
     * second ends mPlayCount is 1 and 2, so it replays. After the third it reaches 3 and goes back
     * to 0.
     */
    val mListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            if (state == Player.STATE_ENDED) {
                mPlayCount++
                if (mPlayCount < 3) {
                    CountDownManager.getSelectItem()?.apply {
                        player.playAsync(Uri.parse(playUrl))
                    }
                } else {
                    mPlayCount = 0
                }
            }
        }
    }

    /**
     * 00:00 分：秒
     */
    private fun secToTime(value: Int) {
        // Clamped at 5999 s, which is 99 minutes 59 seconds. Example: 125 s gives minute 2 and
        // second 5, while 45 s gives minute 0, which makes the minute view invisible. The branch
        // for zero or below writes 0 to both views and leaves the minute view's visibility as it
        // was.
        var value = value
        if (value >= 5999) {
            value = 5999
        }
        when {
            value <= 0 -> {
                binding.mMinView.text = 0.addZero()
                binding.mSecView.text = 0.addZero()
            }
            else -> {
                val minute = value / 60
                val second = value % 60
                binding.mMinView.showOrInvisible(minute > 0)
                binding.mMinView.text= minute.addZero()
                binding.mSecView.text =  second.addZero()
            }
        }
    }


    /**
     * Undoes onCreate's global changes: the flags, the AudioPlayer listener, the silent track and
     * its notification. It also posts ChangeBgAudioStartPauseEvent with true, the opposite of the
     * false sent by pauseMusic.
     */
    override fun onDestroy() {
        super.onDestroy()
        MainActivity.isOpenPageCloseThemeBgAudio = false
        AppLaunchUntil.isCanPlay = true
        cancelLis()
        disposable?.dispose()
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(true))
        player.release()
        CountDownManager.clearAll()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        AudioPlayer.with().setVolume(1f)

        AudioPlayer.closeNotification()
        if (StarrySky.with().isPaused()) {
            StarrySky.openNotification()
        }
    }
}

/**
 * Holds the same string that initLis and cancelLis pass as a literal tag.
 */
const val mCountDownTag = "mCountDownTag"
