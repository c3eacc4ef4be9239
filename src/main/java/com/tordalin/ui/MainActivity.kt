/*
 * Hosts the app's bottom navigation, two bottom-sheet players for course audio played through
 * StarrySky, the background-audio controller and the app's EventBus subscribers. Course audio
 * arrives from AppLaunchUntil ids through loadCourseDetail and loadData, which queue the songs and
 * post ShowBigPlayerEvent or ShowMiniPlayerEvent; the handlers for those events then open a sheet.
 * Playback stages drive a once-per-second progress task, listening-time timers written through the
 * view model, and phone-call listeners that pause and resume playback. A destination listener
 * keeps page flags (isHomePage, isNotPlayBgAudioPage, isNotSmallPlayerPage, isOnKeyListen) that
 * the orientation, back-key and background-audio handlers read. EventBus is registered in onCreate
 * and unregistered in onDestroy, and the bottom bar is built in onCreate on a fresh start or in
 * onRestoreInstanceState otherwise.
 */
package com.tordalin.ui

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.base.BaseApplication
import com.tordalin.constant.ConstantMediaTime
import com.tordalin.databinding.ActivityMainBinding
import com.tordalin.db.AudioTime
import com.tordalin.db.DatabaseManager
import com.tordalin.db.VideoTime
import com.tordalin.entity.AppTheme
import com.tordalin.entity.PlayerCurrentData
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.entity.ShareData
import com.tordalin.entity.TokenEvent
import com.tordalin.event.BackgroundEvent
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.CloseMiniPlayerEvent
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.CourseViewCountEvent
import com.tordalin.event.MainTabChangeEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.event.ShareEvent
import com.tordalin.event.ShowBigPlayerEvent
import com.tordalin.event.ShowMiniPlayerEvent
import com.tordalin.event.ShowViewsEvent
import com.tordalin.event.VideoTimeEvent
import com.tordalin.extensions.addFragment
import com.tordalin.extensions.hide
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.http.NetErrorUtil
import com.tordalin.ui.loadCourseDetail as requestCourseDetail
import com.tordalin.ui.setEveryDayShare as postEveryDayShare
import com.tordalin.manager.UserManager
import com.tordalin.setupWithNavController
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.main.MainActivityViewModel
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.ui.main.music.BigPlayerFragment
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.ui.main.music.PlayerTimerBegin
import com.tordalin.ui.main.music.SmallPlayerFragment
import com.tordalin.ui.run.RunSetMusicViewModel
import com.tordalin.ui.share.ShareUrlPopup
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.utils.DateUtil
import com.tordalin.utils.IpUtil
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.utils.PayUtil
import com.tordalin.utils.PermissionUtil
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.SystemUtil
import com.tordalin.utils.UpdateUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.widget.MainBottomNavigationView
import com.tordalin.widget.NetLoading
import com.tordalin.widget.ShareUrlView
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.utils.TimerTaskManager
import com.mob.MobSDK
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.fenvalia.audio.AudioPlayer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.controller.OrientationHelper
import xyz.doikki.videoplayer.player.VideoView
import zlc.season.rxdownload4.utils.safeDispose

/**
 * The layout binding comes from the base class through the inflate reference. Every view change
 * below goes through binding, so it must not be used before the base onCreate has inflated it.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /**
     * Both view models are scoped to this activity through viewModels(), so they outlive
     * configuration changes; mRunViewModel is only asked here to preload its music list.
     */
    private val mViewModel:MainActivityViewModel by viewModels()
    private val mRunViewModel:RunSetMusicViewModel by viewModels()
    /**
     * These tags name the two player fragments when initPlayerContainer adds them to their
     * containers.
     */
    private val FRAGMENT_TAG_SMALL = "fragment_tag_small"
    private val FRAGMENT_TAG_BIG = "fragment_tag_big"
    /**
     * Both player fragments are created together with the activity and attached once in
     * initPlayerContainer. The two lateinit behaviors below are only valid after that call, and
     * the event handlers, key handling and sheet callbacks all read them.
     */
    private val mBigPlayerFragment = BigPlayerFragment()
    private val mSmallPlayerFragment = SmallPlayerFragment()
    private lateinit var mBigPlayerBehavior: BottomSheetBehavior<View>
    private lateinit var mSmallPlayerBehavior: BottomSheetBehavior<View>
    /**
     * Set by the destination listener: true only on homeFragment and userFragment, where the back
     * key starts the double-press exit instead of normal navigation.
     */
    private var isOnKeyListen = true
    /**
     * Created in scaleAnimation, which runs before anything cancels or starts them. The
     * isHomeLiveData observer and showOrHideContent share these two instances.
     */
    private lateinit var alphaAniShow: AlphaAnimation
    private lateinit var alphaAniHide: AlphaAnimation
    /**
     * Last theme handed to setMyTheme; it can be null when ThemeUtil returns no theme.
     */
    var appTheme: AppTheme? = null
    private lateinit var mOrientationHelper: OrientationHelper
    /**
     * True only while the current destination is breathEmotionFragment.
     */
    var isEmotionPage = false
    /**
     * Set when a call interrupts StarrySky or AudioPlayer playback that was running, so only
     * playback paused by the call is restored when the call ends.
     */
    private var mResumeStarrySkyAfterCall = false
    private var mResumeAudioPlayerAfterCall = false
    /**
     * Coroutine of the course-detail request in progress; closeLoadCourse cancels it on request
     * failure and on a player ERROR stage.
     */
    private var loadCourseRequest: Job? = null
    /**
     * LiveData of the active tab's NavController returned by setupWithNavController;
     * onSupportNavigateUp reads its current value.
     */
    private var currentNavController: LiveData<NavController>? = null
    private var mPriceMap = HashMap<String, ProductInfo>()
    /**
     * Tied to the activity lifecycle in onCreate. Its progress task is installed in playBack and
     * is started and stopped by the playback stages.
     */
    private var timerTaskManager = TimerTaskManager()
    /**
     * Refreshed by every handled stage except SWITCH. At SWITCH it therefore still holds the song
     * that was just left, and the listening time is stored against that song.
     */
    private var mNowPlayingSongId = ""
    /**
     * Detail id from the latest VideoTimeEvent; the video timer stores its time against it.
     */
    private var mNowPlayingVideoId = ""
    /**
     * Subscription of the countdown sleep timer; it is replaced or disposed each time
     * currentBeginTimer emits.
     */
    private var countDownTimer: Disposable?=null
    /**
     * True on the breath pages, where background audio events are ignored and the orientation
     * listener forces portrait.
     */
    var isNotPlayBgAudioPage = false
    /**
     * True on destinations that hide the bottom bar; showNowPlayer then keeps the mini player
     * container hidden.
     */
    var isNotSmallPlayerPage = false
    /**
     * Mirrors isHomeLiveData; it decides whether the content frame may be removed after fading and
     * whether the video view stays visible.
     */
    var isHomePage = true
    private val pushTag = "-----mobpush-----"
    /**
     * Sensor angle snapped to 0, 90, 180 or 270 by the orientation listener.
     */
    var mOrientation = 0
    /**
     * Pending delayed logout; a new TokenEvent cancels and replaces it.
     */
    var mLogOutJob: Job? = null
    /**
     * Last focused EditText found by isShouldHideInput; its focus is cleared when the user taps
     * outside it.
     */
    var editText: EditText? = null
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press.
     */
    private var exitTime: Long = 0
    var isOpenSave = false


    companion object {
        /**
         * Shared by all instances; while true, BackgroundEvent does not change the background
         * audio.
         */
        var isOpenPageCloseThemeBgAudio = false

        /**
         * Shared by all instances and starts as true. The destination listener posts whether the
         * home fragment is showing, and onCreate observes it to swap the background views.
         */
        val isHomeLiveData = MutableLiveData<Boolean>(true)

        /**
         * Clears the existing task and starts this activity as the root of a new one; it returns
         * the caller unchanged so calls can be chained.
         */
        fun start(activity: FragmentActivity): FragmentActivity {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            return activity
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Cancels every unfinished download before setup. Any exception is swallowed so a
            // download-library failure cannot stop the activity from starting.
            val notCompleteTasks = Aria.download(this).allNotCompleteTask
            if (notCompleteTasks != null) {
                for (entity in notCompleteTasks) {
                    Aria.download(this).load(entity.id).ignoreCheckPermissions().cancel()
                }
            }
        } catch (e: Exception) {
        }
        mRunViewModel.loadMusicList()
        // The locale is applied only when the user picked one; with no stored choice the system
        // locale stays in effect.
        val userSetLocale = LocaleUtils.getUserSetLocale(this)
        if (userSetLocale != null) {
            LocaleUtils.setAppLocale(this, userSetLocale)
        }
        mOrientationHelper = OrientationHelper(this)
        mOrientationHelper.setOnOrientationChangeListener { orientation ->
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return@setOnOrientationChangeListener
            }
            // Rounds to the nearest quarter turn. For example, 350 gives (395 / 90) * 90 % 360 =
            // 0, 100 gives 90, and 230 gives 270.
            mOrientation = (orientation + 45) / 90 * 90 % 360
            // Off the home page, unless the mini player is expanded, the screen is locked to
            // portrait. Otherwise, outside the breath pages, only a snapped angle of 0 reaches the
            // switch to sensor rotation, because 90, 180 and 270 all fall in 45..315 and return
            // early. The breath pages always force portrait.
            if (!isHomePage && mSmallPlayerBehavior.state != BottomSheetBehavior.STATE_EXPANDED){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }else if (!isNotPlayBgAudioPage){
                if (mOrientation >= 45 && mOrientation <= 315){
                    return@setOnOrientationChangeListener
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }else{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        }
        mOrientationHelper.enable()
        // Binds the progress task's lifetime to the activity so it does not keep running after the
        // activity is gone.
        timerTaskManager.bindLifecycle(lifecycle)
        super.onCreate(savedInstanceState)
        // Registration happens after the base onCreate has inflated the binding, because the
        // subscribers below touch views; it is undone in onDestroy.
        EventBus.getDefault().register(this)
        playBack()
        // When state is being restored, the bar is built in onRestoreInstanceState instead, so it
        // is set up exactly once in either case.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        initObservable()
        setMyTheme(ThemeUtil.getCurrentTheme(this))
        postLoginInfo()
        scaleAnimation()
        // Push setup is deferred by 3000 ms through mPushHandler; onDestroy drops the message if
        // the activity ends sooner.
        mPushHandler.sendEmptyMessageDelayed(0,3000)
        initPlayerContainer()
        initChannel()
        UpdateUtil.checkVersion(lifecycleScope,this)
        // Each emission re-runs playCourse, which loads either the launch course or the last saved
        // course.
        observe(AppLaunchUntil.mPlayCourseLiveData){
            playCourse(it)
        }
        // The database is opened for the current user's id before submitAllHis, which works on
        // that database.
        DatabaseManager.init(BaseApplication.INSTANCE,UserManager.getUser().id)
        mViewModel.submitAllHis()
        // On home, the plain background is hidden and the video view shown. On other pages a
        // running fade-in is cancelled and the content frame is made visible at once.
        isHomeLiveData.observe(this){
            it?.run{
                binding.bgRela.showOrHide(!it)
                binding.videoView.showOrHide(it)
                isHomePage = it
                if (!it){
                    alphaAniShow.cancel()
                    binding.contentFrame.show()
                }
            }
        }
    }

    /**
     * The launch route is used only when AppLaunchUntil has both isLaunch and isCanPlay set and a
     * launch product id. Audio goes through loadCourseDetail, while video opens
     * videoLaunchFragment with the two ids and then clears the launch data. Otherwise the saved
     * non-launch product id, if any, is loaded.
     */
    internal fun playCourse(play: Boolean) {
        if (AppLaunchUntil.isLaunch && AppLaunchUntil.isCanPlay){
            AppLaunchUntil.productIdLaunch?.let {
                if (AppLaunchUntil.isAudio){
                    loadCourseDetail(it)
                }
                else{
                    val controller = findNavController(R.id.nav_host_container)
                    val args = Bundle()
                    args.putString("productId",AppLaunchUntil.productIdLaunch)
                    args.putString("productDetailId",AppLaunchUntil.productDetailIdLaunch)
                    controller.navigate(R.id.videoLaunchFragment,args)
                    AppLaunchUntil.clearDataLaunch()
                }
            }
        }
        else{
            AppLaunchUntil.productId?.let {
                loadCourseDetail(it)
            }
        }
    }

    /**
     * Reacts to call states for AudioPlayer; it does nothing while its playlist is empty.
     */
    fun onAudioPlayerCallStateChanged(state: Int){
        if (AudioPlayer.with().playList.size == 0){
            return
        }
        val isPlaying = AudioPlayer.with().isPlaying || AudioPlayer.with().isBuffering
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                if (mResumeAudioPlayerAfterCall) {
                    mResumeAudioPlayerAfterCall = false
                    lifecycleScope.launch {
                        AudioPlayer.with().restoreMusic()
                    }
                }
            }

            TelephonyManager.CALL_STATE_OFFHOOK,
            TelephonyManager.CALL_STATE_RINGING -> {
                // The OR keeps an earlier true. Example: RINGING while playing sets the flag and
                // pauses, OFFHOOK then sees isPlaying false but the flag stays true, and IDLE
                // restores playback once and clears the flag.
                mResumeAudioPlayerAfterCall = isPlaying || mResumeAudioPlayerAfterCall
                AudioPlayer.with().pauseMusic()
            }
        }
    }

    fun onStarrySkyCallStateChanged(state: Int){
        // Skipped when StarrySky has nothing queued, or when AudioPlayer has a playlist, so a call
        // pauses and resumes only one player.
        if (StarrySky.with().playList.size == 0 || AudioPlayer.with().playList.size != 0){
            return
        }
        val isPlaying = StarrySky.with().isPlaying || StarrySky.with().isBuffering
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                if (mResumeStarrySkyAfterCall) {
                    mResumeStarrySkyAfterCall = false
                    lifecycleScope.launch {
                        StarrySky.with().restoreMusic()
                    }
                }
            }

            TelephonyManager.CALL_STATE_OFFHOOK,
            TelephonyManager.CALL_STATE_RINGING -> {
                mResumeStarrySkyAfterCall = isPlaying || mResumeStarrySkyAfterCall
                StarrySky.with().pauseMusic()
            }
        }
    }


    /**
     * Shows the loading dialog and runs the course-detail request in a lifecycle coroutine. On
     * failure the job is cancelled through closeLoadCourse and the error is handed to
     * NetErrorUtil. The dialog is dismissed in every case.
     */
    private fun loadCourseDetail(productId: String) {
        loadCourseRequest = lifecycleScope.launch {
            try {
                NetLoading.getInstance().show(this@MainActivity)
                requestCourseDetail(productId)
            } catch (e: Exception) {
                closeLoadCourse()
                NetErrorUtil.doFailure(e)
            } finally {
                NetLoading.getInstance().cancel()
            }
        }

    }
    /**
     * Uses the launch detail id and position when AppLaunchUntil.isLaunch is set, and the saved
     * ones otherwise. An empty audio list leaves the player untouched.
     */
    internal fun loadData(response: ProductMainInfo) {
        val detailId = if (AppLaunchUntil.isLaunch) AppLaunchUntil.productDetailIdLaunch else AppLaunchUntil.productDetailId
        val currentPosition = if (AppLaunchUntil.isLaunch) AppLaunchUntil.currentPositionLaunch else AppLaunchUntil.currentPosition
        val playingAudioList = response.audioList
        if (response.audioList.size == 0) return;
        response.audioAddProduct(this)
        // A non-empty detail id picks the last item with that id, and nothing is played if no item
        // matches. A null or empty id falls back to the first item.
        var nowPlayDetail = if (detailId != null && detailId.isNotEmpty()) {
            response.audioList.findLast { it.productDetailId == detailId }
        } else {
            response.audioList[0]
        }

        nowPlayDetail?.let { nowPlay ->
            var playSong = SongInfo()
            var playSongDetail: ProductDetail? = null
            // Every item in the list is converted and queued in StarrySky, not only the selected
            // one; the selected item's SongInfo and detail are kept for starting playback.
            response.audioList.forEach {
                val songInfo = ObjectChangeUtil.audioToSong(it)
                if (nowPlay.productDetailId == it.productDetailId) {
                    playSongDetail = it
                    playSong = songInfo
                }
                StarrySky.with().addSongInfo(songInfo)
            }
            MediaPlayerController.getInstance(this).isAudioBarClosed = false
            NowPlayUtil.currentAudioList.postValue(playingAudioList)
            NowPlayUtil.currentAudioData.postValue(nowPlay)
            // At launch a free item starts playing and a paid item is only prepared; either way
            // the big player is requested. Outside launch the item is only prepared and the mini
            // player is requested.
            if (AppLaunchUntil.isLaunch){
                if (playSongDetail != null && playSongDetail!!.isFree) {
                    StarrySky.with().playMusicById(playSong.songId)
                } else {
                    StarrySky.with().prepareById(playSong.songId)
                }
                EventBus.getDefault().post(ShowBigPlayerEvent())
            }else{
                StarrySky.with().prepareById(playSong.songId)
                EventBus.getDefault().post(ShowMiniPlayerEvent())
            }
            // The saved position is restored after prepare or play, and the same position is
            // published so the player fragments show it before progress updates arrive.
            StarrySky.with().seekTo(currentPosition, false)
            NowPlayUtil.currentPosition.postValue(PlayerCurrentData(playSong.songId,currentPosition,playSong.duration,playSong.duration))
        }
    }


    private fun closeLoadCourse() {
        loadCourseRequest?.cancel()
    }

    /**
     * Creates the notification channel group and a high-importance channel with lights, vibration
     * and a sound from the app's raw resources.
     */
    private fun initChannel() {
        val channelName = resources.getString(R.string.app_name)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val alarmSound = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.wuge)
        manager.createNotificationChannelGroup(NotificationChannelGroup("WogeGroupId", channelName))
        NotificationChannel("WogeChannelId", channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            group = "WogeGroupId"
            enableLights(true)
            enableVibration(true)
            setSound(alarmSound, null)
            manager.createNotificationChannel(this)
        }
    }

    /**
     * Attaches both player fragments and starts both sheets collapsed. Only the big sheet is
     * hideable, so BigSheetCallback can move it from collapsed to hidden.
     */
    private fun initPlayerContainer() {
        addFragment(R.id.mBigPlayerContainer, mBigPlayerFragment, FRAGMENT_TAG_BIG)
        addFragment(R.id.mSmallPlayerContainer, mSmallPlayerFragment, FRAGMENT_TAG_SMALL)
        mBigPlayerBehavior = BottomSheetBehavior.from<View>(binding.mBigPlayerContainer)
        mBigPlayerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        mBigPlayerBehavior.isHideable = true
        mBigPlayerBehavior.addBottomSheetCallback(BigSheetCallback())
        mSmallPlayerBehavior = BottomSheetBehavior.from<View>(binding.mSmallPlayerContainer)
        mSmallPlayerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        mSmallPlayerBehavior.addBottomSheetCallback(SmallSheetCallback())
    }

    /**
     * Runs 3 s after onCreate through mPushHandler and reports the push policy as granted to
     * MobSDK.
     */
    private fun initPush() {
        MobSDK.submitPolicyGrantResult(true)
    }

    /**
     * Both fades last 300 ms and are reused by showOrHideContent and the home observer.
     */
    private fun scaleAnimation() {
        // Animation 渐显
        alphaAniShow = AlphaAnimation(0f, 1f)
        alphaAniShow.duration = 300

        // Animation 渐暗
        alphaAniHide = AlphaAnimation(1f, 0f)
        alphaAniHide.duration = 300

    }

    /**
     * Runs the sleep timer. A start emission replaces any running countdown with a once-per-second
     * tick on the main thread, disposed automatically at ON_DESTROY.
     */
    private fun initObservable() {
        NowPlayUtil.currentBeginTimer.observe(this) {
            if (it.isStart) {
                countDownTimer?.dispose()
                countDownTimer = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(
                                AutoDispose.autoDisposable(
                                        AndroidLifecycleScopeProvider.from(this@MainActivity, Lifecycle.Event.ON_DESTROY)
                                )
                        ).subscribe {
                            // Ticks count down through 0 and stop on the next tick. Example: with
                            // the timer at 2, the ticks give 1, then 0, then -1, which posts a new
                            // PlayerTimerBegin, resets the timer to 0 and stops playback. A null
                            // timer counts as 0, so the first tick stops playback.
                            var time = NowPlayUtil.currentTimer.value ?: 0
                            if (--time >= 0) {
                                NowPlayUtil.currentTimer.value = time
                            } else {
                                NowPlayUtil.currentBeginTimer.postValue(PlayerTimerBegin(true, false))
                                NowPlayUtil.currentTimer.value = 0
                                StarrySky.with().stopMusic()
                                countDownTimer?.dispose()
                            }
                        }
            } else {
                // A stop emission resets the countdown and ends the tick; playback itself is
                // stopped only when the emission is marked automatic.
                if (it.isAuto) {
                    StarrySky.with().stopMusic()
                }
                NowPlayUtil.currentTimer.value = 0
                countDownTimer?.dispose()
            }
        }
    }

    /**
     * Only runs while a course item is current. The expected duration is fileDuration scaled by
     * 1000, and the same position is saved in AppLaunchUntil so the course can resume later.
     */
    private fun saveCurrentPosition(){
        NowPlayUtil.currentAudioData.value?.let {
            NowPlayUtil.currentPosition.postValue(PlayerCurrentData(StarrySky.with().nowPlayingSongId, StarrySky.with().playingPosition, StarrySky.with().duration,it.fileDuration * 1000))
            AppLaunchUntil.saveData(it.productId,it.productDetailId,StarrySky.with().playingPosition)
        }
    }

    private fun playBack() {
        // Runs once per second while playing. Each run saves the position, and near the end of an
        // item it checks whether the next item can be played.
        timerTaskManager.setUpdateProgressTask {
            val player = StarrySky.with()
            val remain = player.duration - player.playingPosition
            saveCurrentPosition()
            // The 1..999 window means less than a second is left; zero or negative remainders,
            // such as an unknown duration, are ignored.
            if (remain in 1..999) {
                val nowPlayId = player.nowPlayingSongId
                // The current item is found by comparing product detail ids with StarrySky's song
                // id. A missing item gives -1, which is raised to 0.
                val index = NowPlayUtil.currentAudioList.value?.indexOfLast {
                    it.productDetailId == nowPlayId
                }?.coerceAtLeast(0) ?: 0
                if (NowPlayUtil.currentAudioList.value != null && index < NowPlayUtil.currentAudioList.value!!.lastIndex) {
                    val nextPlayData = NowPlayUtil.currentAudioList.value!![index + 1]
                    // A free next item is left to play normally. Example: with three items and the
                    // current one at index 1, index 2 is checked, and if it is not free, playback
                    // is rewound and paused before it starts.
                    if (nextPlayData.isFree) {
                        return@setUpdateProgressTask
                    }
                    // Playback is rewound and paused before the prompt, so the paid item does not
                    // start while the user decides.
                    player.seekTo(0)
                    player.pauseMusic()
                    if (!nextPlayData.isSuperProduct) {
                        confirmPay(nextPlayData)
                    } else {
                        toast(R.string.conch_not_free)
                    }
                }
            }
        }

        // Registered under the tag "", the same tag onDestroy passes to removePlayerEventListener.
        StarrySky.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                when (stage.stage) {
                    PlaybackStage.SWITCH -> {//切歌 包括播放上一首,播放下一首,要播放的歌曲没有被缓存的时候
                        Log.e("===audioplayer====", "SWITCH")
                        // The id has not been refreshed yet, so the session being closed is stored
                        // against the item that was playing before the switch.
                        audioTimerStop(mNowPlayingSongId,"播放切歌")
                    }

                    PlaybackStage.BUFFERING -> {//缓冲
                        mNowPlayingSongId = StarrySky.with().nowPlayingSongId
                        Log.e("===audioplayer====", "BUFFERING")
                    }
                    PlaybackStage.IDLE -> {//空闲 什么都没有的状态  播放完成的时候也会回调
                        mNowPlayingSongId = StarrySky.with().nowPlayingSongId
                        // The progress task stops in both IDLE cases; the isStop flag only chooses
                        // the type label stored with the listening time.
                        timerTaskManager.stopToUpdateProgress()
                        if (stage.isStop) {
                            Log.e("===audioplayer====", "IDEA_STOP")
                            audioTimerStop(mNowPlayingSongId,"播放关闭")
                        } else {
                            audioTimerStop(mNowPlayingSongId,"播放完成")
                            Log.e("===audioplayer====", "IDEA_STOP_NOT")
                        }
                    }
                    PlaybackStage.PLAYING -> { //播放中
                        // Each time playback starts, the call listener is registered, the progress
                        // task starts at 1000 ms, background audio is asked to pause, and the
                        // listening timer starts if it is not already running.
                        initPhoneLis()
                        mNowPlayingSongId = StarrySky.with().nowPlayingSongId
                        Log.e("===audioplayer====", "PLAYING")
                        timerTaskManager.startToUpdateProgress(1000)
                        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(false))
                        audioTimerStart()
                    }
                    // On pause the listening session is stored and the position saved, so a later
                    // resume continues from the same point.
                    PlaybackStage.PAUSE -> {//暂停播放
                        mNowPlayingSongId = StarrySky.with().nowPlayingSongId
                        Log.e("===audioplayer====", "PAUSE")
                        timerTaskManager.stopToUpdateProgress()
                        audioTimerStop(mNowPlayingSongId,"播放暂停")
                        saveCurrentPosition()
                    }
                    PlaybackStage.ERROR -> {//播放出错
                        mNowPlayingSongId = StarrySky.with().nowPlayingSongId
                        // A playback error also cancels any course-detail request still running.
                        closeLoadCourse()
                        Log.e("===audioplayer====", "ERROR")
                    }
                    else -> {
                    }
                }
            }
        }, "")
    }

    /**
     * Collapsing the big sheet makes BigSheetCallback hide it. The mini player is expanded and the
     * bottom bar moved back into view.
     */
    fun collapseBottomSheet() {
        mBigPlayerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        mSmallPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomNav.translationY = binding.bottomNav.height * 0.0f

    }

    /**
     * Used on destinations that need the full screen: the bar and the mini player container both
     * disappear.
     */
    private fun hideBottom(){
        binding.bottomNav.hide()
        binding.mSmallPlayerContainer.hide()
    }

    /**
     * The mini player container comes back only while a course item is current; the bar's offset
     * is reset to 0 in case a sheet slide had moved it.
     */
    private fun showBottom(){
        binding.bottomNav.show()
        binding.bottomNav.translationY = 0f
        NowPlayUtil.currentAudioData.value?.let{
            binding.mSmallPlayerContainer.show()
        }
    }

    /**
     * Clears the saved course, current item and position, marks the audio bar closed and stops
     * StarrySky. Background audio is then asked to resume, and that handler starts it because the
     * current item is now null.
     */
    fun closeMiniMusic(){
        AppLaunchUntil.clearData()
        MediaPlayerController.getInstance(this).isAudioBarClosed = true
        NowPlayUtil.currentAudioData.value = null
        NowPlayUtil.currentPosition.value = null
        StarrySky.with().stopMusic()
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(true))
    }

    /**
     * The bottom bar is shifted down by its full height so the expanded big player covers its
     * space.
     */
    private fun showNowPlayer() {
        if (!isNotSmallPlayerPage){
            binding.mSmallPlayerContainer.show()
        }
        mBigPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomNav.translationY = binding.bottomNav.height * 1.0f
    }

    /**
     * Expands the mini sheet and makes its container visible; the big sheet is left as it is.
     */
    private fun showMiniPlayer() {
        mSmallPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.mSmallPlayerContainer.show()

    }

    /**
     * onCreate skips building the bar when state exists, so it is built here after the restored
     * state is applied.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    /**
     * The center button clears the view model's requests, closes the player notification and opens
     * EmtActivity instead of switching tabs.
     */
    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<MainBottomNavigationView>(R.id.bottom_nav)
        bottomNavigationView.setCenterClickListener(object : MainBottomNavigationView.CenterClickListener{
            override fun onClick() {
                mViewModel.clearRequest()
                StarrySky.closeNotification()
                EmtActivity.start(this@MainActivity)
            }

        })
        // Two graphs, one per tab; init(0) selects the first before the controllers are wired.
        val navGraphIds = listOf(R.navigation.home, R.navigation.more)
        bottomNavigationView.init(0)
        val navController = bottomNavigationView.setupWithNavController(
                navGraphIds = navGraphIds,
                fragmentManager = supportFragmentManager,
                containerId = R.id.nav_host_container,
                intent = intent
        )
        currentNavController = navController
        // A destination listener is added each time the LiveData emits a controller, which happens
        // when the active tab changes.
        navController.observe(this, Observer { controller ->
            controller.addOnDestinationChangedListener { _, destination, _ ->
                isEmotionPage = destination.id == R.id.breathEmotionFragment
                isHomeLiveData.postValue(destination.id == R.id.homeFragment)
                currentFragmentId = destination.id
                // Pay and VIP type pages collapse the big player so they are not covered by it.
                if (destination.id == R.id.payFragment
                        || destination.id == R.id.openVipTypeFragment) {
                    mBigPlayerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                if(destination.id == R.id.assistFragment) {
                    binding.mAssistImg.show()
                }
                if(destination.id == R.id.moreFragment) {
                    binding.mAssistImg.hide()
                }

                // These destinations hide the bar and mini player and set isNotSmallPlayerPage;
                // every other destination shows the bar again.
                when (destination.id) {
                    R.id.achieveBreathCountFragment,
                    R.id.achieveBreathFragment,
                    R.id.achieveBreathHisFragment,
                    R.id.achieveCornerCountFragment,
                    R.id.achieveCornerFragment,
                    R.id.achieveEmtFragment,
                    R.id.achieveEmtHisFragment,
                    R.id.achieveFragment,
                    R.id.achieveSelfFragment,
                    R.id.achieveSelfHisFragment,
                    R.id.achieveShareFragment,
                    R.id.assistDestroyAddFragment,
                    R.id.assistDestroyEditFragment,
                    R.id.assistDestroyFinishFragment,
                    R.id.assistDestroyFragment,
                    R.id.assistDestroyIngFragment,
                    R.id.assistDestroyShareFragment,
                    R.id.assistFragment,
                    R.id.assistFutureAddFragment,
                    R.id.assistFutureCheckFragment,
                    R.id.assistFutureEditFragment,
                    R.id.assistFutureFinishEditFragment,
                    R.id.assistFutureFragment,
                    R.id.assistFutureImageFragment,
                    R.id.assistFutureShareFragment,
                    R.id.assistFutureUploadCheckFragment,
                    R.id.assistFutureUploadCreateFragment,
                    R.id.assistFutureUploadFragment,
                    R.id.assistFutureUploadTextFragment,
                    R.id.assistHisAddFragment,
                    R.id.assistHisEditFragment,
                    R.id.assistHisFragment,
                    R.id.assistHisPreviewFragment,
                    R.id.assistShareFragment,
                    R.id.assistSleepAddFragment,
                    R.id.assistSleepEditFragment,
                    R.id.assistSleepFragment,
                    R.id.assistSleepPreviewFragment,
                    R.id.bgPlayFragment,
                    R.id.conchFragment,
                    R.id.dateAddFragment,
                    R.id.dateFragment,
                    R.id.emtFirstFragment,
                    R.id.fitnessFragment,
                    R.id.giftCardCodeFragment,
                    R.id.giftCardSetFragment,
                    R.id.inviteLayout,
                    R.id.languageFragment,
                    R.id.moreFragment,
                    R.id.payFragment,
                    R.id.playerControlsFragment,
                    R.id.rankFragment,
                    R.id.videoLaunchFragment,
                    R.id.breathEmotionFragment,
                    R.id.breathFragment,
                    R.id.breathingFragment,
                    R.id.datePicFragment,
                    R.id.dateSelectPicFragment,
                    R.id.emtFeelAnimFragment,
                    R.id.emtFeelCalFragment,
                    R.id.emtFeelCreateFragment,
                    R.id.emtFeelDayListFragment,
                    R.id.emtFeelEditFragment,
                    R.id.emtFeelFinishFragment,

                    R.id.openVipFragment,
                    R.id.openVipTypeFragment,
                    R.id.pictureDetailFragment,
                    R.id.pictureFragment,
                    R.id.picturePreviewFragment ->{
                        hideBottom()
                        isNotSmallPlayerPage = true
                    }
                    else ->{
                        isNotSmallPlayerPage = false
                        showBottom()
                    }
                }
                // Only the two top-level pages use the double-press exit; elsewhere the back key
                // falls through to normal navigation.
                when (destination.id) {
                    R.id.homeFragment, R.id.userFragment -> {
                        isOnKeyListen = true
                    }

                    else -> {
                        isOnKeyListen = false
                    }
                }
                // The breath pages block background-audio changes and lock the orientation to
                // portrait.
                when (destination.id) {
                    R.id.breathEmotionFragment,
                    R.id.breathFragment, R.id.breathingFragment -> {
                        isNotPlayBgAudioPage = true
                    }
                    else -> {
                        isNotPlayBgAudioPage = false
                    }
                }
                // Outside the two audio course pages the bar takes the theme's mini-player color.
                // On those pages it takes a fixed color, and the opened state is published through
                // openAudioCourseFragment.
                if(destination.id != R.id.audioCourseFragment && destination.id != R.id.conchCourseFragment){
                    NowPlayUtil.openAudioCourseFragment.postValue(false)
                    binding.bottomNav.setBackgroundColor(ThemeUtil.getCurrentTheme().smallPlayerBgColor)
                }else{
                    NowPlayUtil.openAudioCourseFragment.postValue(true)
                    binding.bottomNav.setBackgroundColor(Color.parseColor("#B3000000"))
                }
            }
        })
    }

    /**
     * Last state handled by BigSheetCallback, so a repeated COLLAPSED or EXPANDED report is
     * ignored.
     */
    private var mNewState = -1
    /**
     * Id of the latest destination, written by the destination listener.
     */
    private var currentFragmentId = -1


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: ConfirmOrderEvent) {
        NowPlayUtil.currentAudioData.value?.let {
            if (action.productId == it.productDetailId || (action.isOpenVip && it.isVipLimit && !it.isFree)){
                loadCourseDetail(it.productId)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: AppTheme) {
        setMyTheme(action)
    }

    /**
     * The theme is stored even when null, but a null theme leaves both background images as they
     * were.
     */
    private fun setMyTheme(theme: AppTheme?) {
        appTheme = theme
        theme?.let {
            binding.mBgImg.setImageResource(it.bgImgBlurPath)
            binding.mBgImg2.setImageResource(it.bgImgBlurPath)
        }
    }

    /**
     * Landscape hides the content and shows the video view without a fade; any other orientation
     * brings the content back.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        showOrHideContentNoAnim(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: ShowViewsEvent) {
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE){
            showOrHideContent(action.show)
        }else{
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    /**
     * On showing, the video view stays visible only on the home page.
     */
    private fun showOrHideContentNoAnim(show: Boolean) {
        if (show) {
            binding.contentFrame.visibility = View.VISIBLE
            if (!isHomePage) {
                binding.videoView.hide()
            }
        } else {
            binding.videoView.show()
            binding.contentFrame.visibility = View.GONE
        }
    }
    /**
     * Each direction cancels the opposite fade first so two animations never run on the content
     * frame at once.
     */
    private fun showOrHideContent(show: Boolean) {
        if (show) {
            alphaAniHide.cancel()
            binding.contentFrame.startAnimation(alphaAniShow)
            binding.contentFrame.visibility = View.VISIBLE
            if (!isHomePage) {
                binding.videoView.hide()
            }
        } else {
            binding.videoView.show()
            alphaAniShow.cancel()
            binding.contentFrame.startAnimation(alphaAniHide)
            // The listener is set again on each hide and replaces the previous one. When the fade
            // ends, the frame is removed only if the home page is still current; on other pages it
            // stays visible.
            alphaAniHide.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (isHomePage) {
                        binding.contentFrame.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: ShowBigPlayerEvent) {
        showNowPlayer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: ShowMiniPlayerEvent) {
        showMiniPlayer()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no tab controller exists yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: MainTabChangeEvent) {
        // Selecting the home item switches tabs through the listener installed by
        // setupWithNavController.
        binding.bottomNav.selectedItemId = R.id.home
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: TokenEvent) {
        mLogOutJob?.cancel()
        mLogOutJob = lifecycleScope.launch {
            delay(1000)
            LoginActivity.logout(this@MainActivity)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: BackgroundEvent) {
        if (isOpenPageCloseThemeBgAudio) {
            return
        }
        if (isNotPlayBgAudioPage){
            return
        }
        MediaPlayerController.getInstance(this).audioStatusChange(action.isRunInBackground)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: CloseMiniPlayerEvent) {
        if (mSmallPlayerBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            closeMiniMusic()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: PauseMiniPlayerEvent) {
        StarrySky.with().pauseMusic()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: ShareEvent) {
        showSharePop(action.shareData)
    }

    /**
     * Each of the four choices shares or copies the link and then records the daily share.
     */
    private fun showSharePop(shareData: ShareData) {
        XPopup.Builder(this)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .asCustom(
                ShareUrlPopup(
                    this,
                    true,
                    object : ShareUrlView.ShareUrlListener {
                        override fun onWechat() {
                            share(shareData, ShareUtils.SHARE_MEDIA.WEIXIN)
                            setEveryDayShare()
                        }

                        override fun onCopy() {
                            ClipboardUtils.copyText(shareData.url)
                            toast(R.string.copy_link_success)
                            setEveryDayShare()
                        }

                        override fun onMore() {
                            share(shareData, ShareUtils.SHARE_MEDIA.ALL)
                            setEveryDayShare()
                        }

                        override fun onPyq() {
                            share(shareData, ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE)
                            setEveryDayShare()
                        }
                    })
            ).show()
    }

    /**
     * Shares the link with its title, intro and image to the given target; ALL lets the user pick
     * one.
     */
    private fun share(shareData: ShareData, platform: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareWeb(
            this,
            shareData.url,
            shareData.title,
            shareData.introduce,
            shareData.imgUrl,
            platform
        )
    }

    /**
     * The daily-share report is best effort: any exception is dropped so a failed report never
     * affects the share itself.
     */
    private fun setEveryDayShare() {
        lifecycleScope.launch {
            try {
                postEveryDayShare()
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: ChangeBgAudioStartPauseEvent) {
        val isPlaying = MediaPlayerController.getInstance(this).isPlaying()
        if (action.start) {
            if (!isPlaying && NowPlayUtil.currentAudioData.value == null) {
                MediaPlayerController.getInstance(this).start()
            }
        } else {
            if (isPlaying) {
                MediaPlayerController.getInstance(this).pause()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: CourseViewCountEvent) {
        lifecycleScope.launch {
            try {
                postObjectViewCount(action)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Device details are read on the main thread, then sent by the top-level postLoginInfo with
     * four arguments inside a lifecycle coroutine.
     */
    private fun postLoginInfo() {
        val ipAddress = IpUtil.getIPAddress(this)
        val systemModel = SystemUtil.getSystemModel()
        val systemVersion = SystemUtil.getSystemVersion()
        val deviceBrand = SystemUtil.getDeviceBrand()
        lifecycleScope.launch {
            postLoginInfo(ipAddress, systemModel, systemVersion, deviceBrand)
        }
    }

    /**
     * Detaches everything attached in onCreate and during playback: call listeners, orientation
     * sensor, players, current item data, EventBus, sleep timer, player listener and the pending
     * push message.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(mPhoneStateListener,PhoneStateListener.LISTEN_NONE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && callStateListener != null) {
            (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).unregisterTelephonyCallback(callStateListener)
        }
        mOrientationHelper.disable()
        MediaPlayerController.getInstance(this).stop()
        MediaPlayerController.getInstance(this).haveSetVoice = false
        NowPlayUtil.currentAudioData.value = null
        NowPlayUtil.currentPosition.value = null
        StarrySky.with().stopMusic()
        EventBus.getDefault().unregister(this)
        countDownTimer?.safeDispose()
        StarrySky.with().removePlayerEventListener("")
        mPushHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(playingEvent: VideoTimeEvent){
        mNowPlayingVideoId = playingEvent.productDetailId
        // play states: -1 failed, 3 playing, 4 paused, 5 completed
        when(playingEvent.playState){
            VideoView.STATE_PLAYING -> videoTimerStart(mNowPlayingVideoId)
            VideoView.STATE_PLAYBACK_COMPLETED -> videoTimerStop(mNowPlayingVideoId,"播放完成")
            VideoView.STATE_ERROR -> videoTimerStop(mNowPlayingVideoId,"播放失败")
            VideoView.STATE_PAUSED -> videoTimerStop(mNowPlayingVideoId,"播放暂停")
            else -> {
            }
        }
    }

    /**
     * Models that require VIP open the VIP type page with type key "4"; the others open the pay
     * page with the model and the audition flag set.
     */
    private fun confirmPay(product: ProductDetail) {
        val payModel = PayUtil.transPayModel(product)
        payModel.run {
            if(this.isJumpVip){
                findNavController(R.id.nav_host_container).navigate(R.id.openVipTypeFragment,Bundle().apply {
                    putString("OPEN_VIP_TYPE_KEY","4")
                })
            }else{
                findNavController(R.id.nav_host_container).navigate(R.id.payFragment,Bundle().apply {
                    putSerializable("pay_model_key",payModel)
                    putBoolean("pay_audition_key",true)
                })
            }
        }
    }
    /**
     * Back first collapses an expanded big player. On the two top-level pages it then runs the
     * exit check. Both paths return without calling super, so the default back handling does not
     * run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBigPlayerBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                collapseBottomSheet()
                return false
            }
        }
        if (isOnKeyListen && keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Needs two presses within 2000 ms. Example: a press at 10000 ms shows the hint, a press at
     * 11500 ms finishes the activity, and one at 12500 ms would only show the hint again. Since
     * exitTime starts at 0, the first press always shows the hint.
     */
    private fun exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast(R.string.back_press)
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    /**
     * On a press outside the focused text field, the keyboard is hidden and focus cleared before
     * normal dispatch. Other events skip the activity-level dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideInput(view, ev)) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                KeyboardUtils.hideSoftInput(this)
                editText?.clearFocus() // 清除焦点
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Bounds come from window coordinates and the comparisons are strict, so a touch exactly on an
     * edge counts as outside. Example: a field at (100, 200) sized 300 by 50 covers x 100..400 and
     * y 200..250, so a touch at (50, 220) hides the keyboard. A non-text view never does.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            this.editText = v
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * State of the audio listening timer: the running subscription, the seconds elapsed in this
     * session and the session start time.
     */
    private var mAudioTimerDisposable: Disposable?=null
    private var mAudioTotal:Long = 0
    private var mAudioStartTime = ""

    /**
     * Does nothing while a session is running, so repeated PLAYING stages do not reset the count.
     */
    private fun audioTimerStart(){
        if (mAudioTimerDisposable!=null && !mAudioTimerDisposable!!.isDisposed) {
            return
        }
        mAudioTotal = 0
        mAudioStartTime = DateUtil.getNowDateTime()
        mAudioTimerDisposable?.dispose()
        // The interval emits 0 at once and then 1, 2 and so on each second, so the emitted value
        // equals the whole seconds elapsed.
        mAudioTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                mAudioTotal = it
                // store every 300 s, submit history every 1800 s
                if (it > 0 && it % 300L == 0L) {
                    // Every stored chunk carries the session start time, not the start of its own
                    // 300 s chunk.
                    mViewModel.insertAudio(AudioTime(0, mNowPlayingSongId, mAudioStartTime, DateUtil.getNowDateTime(), 300L,"自动传输"))
                    if (mAudioTotal % 1800L == 0L) {
                        mViewModel.submitAudioHis("自动传输")
                    }
                }
            }
    }

    /**
     * The count is reset after saving, so a second stop with no playback in between stores
     * nothing.
     */
    private fun audioTimerStop(productId:String,type:String){
        mAudioTimerDisposable?.dispose()
        saveAudioTime(productId,type)
        mAudioTotal = 0
    }

    /**
     * Stores only the seconds since the last full 300 s chunk. Example: stopping at 725 s stores
     * 125 s, because 300 and 600 were already stored by the timer. At exactly 600 s nothing is
     * inserted, but the history is still submitted.
     */
    private fun saveAudioTime(productId: String?,type: String){
        if (productId == null) {
            return
        }
        if (mAudioTotal == 0L) {
            return
        }
        val time = mAudioTotal % 300L
        if (time > 0) {
            mViewModel.insertAudio(AudioTime(0, productId, mAudioStartTime, DateUtil.getNowDateTime(), time,type))
        }
        mViewModel.submitAudioHis(type)
    }

    private var mVideoTimerDisposable: Disposable?=null
    private var mVideoTotal:Long = 0
    private var mVideoStartTime = ""

    /**
     * Unlike the audio timer, a new start always resets the count and replaces a running
     * subscription.
     */
    private fun videoTimerStart(productId: String){
        mVideoTotal = 0
        mVideoStartTime = DateUtil.getNowDateTime()
        mVideoTimerDisposable?.dispose()
        mVideoTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                mVideoTotal = it
                if (it > 0 && it % 300L == 0L) {
                    mViewModel.insertVideo(VideoTime(0, productId, mVideoStartTime, DateUtil.getNowDateTime(), 300L,"自动传输"))
                    if (mVideoTotal % 1800L == 0L) {
                        mViewModel.submitVideoHis("自动传输")
                    }
                }
            }
    }

    private fun videoTimerStop(productId:String,type:String){
        mVideoTimerDisposable?.dispose()
        saveVideoTime(productId,type)
        mVideoTotal = 0
    }

    /**
     * Works like saveAudioTime, but when ConstantMediaTime marks the type as a user action, the
     * stored label is replaced by a fixed one; the submission still uses the original type.
     */
    private fun saveVideoTime(productId: String?,type: String){
        if (productId == null) {
            return
        }
        if (mVideoTotal == 0L) {
            return
        }
        val userAction = ConstantMediaTime.isUserAction(type)
        val time = mVideoTotal % 300L
        if (time > 0) {
            mViewModel.insertVideo(
                VideoTime(
                    0,
                    productId,
                    mVideoStartTime,
                    DateUtil.getNowDateTime(),
                    time,
                    if(userAction) "用户触发" else type
                )
            )
        }
        mViewModel.submitVideoHis(type)
    }

    /**
     * Drives the bottom bar from the big sheet's state and slide offset; mNewState makes each
     * state change act only once.
     */
    private inner class BigSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    if (mNewState != newState)
                    {
                        binding.bottomNav.translationY = binding.bottomNav.height * 0.0f
                        mBigPlayerFragment.show(false)
                        // Since the big sheet is hideable, a collapse is turned straight into
                        // hidden; the HIDDEN report that follows has no branch.
                        mBigPlayerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        mNewState = newState
                    }
                }
                BottomSheetBehavior.STATE_EXPANDED -> {

                    if (mNewState != newState) {
                        binding.bottomNav.translationY = binding.bottomNav.height * 1.0f
                        // Expanding the big sheet also expands the mini sheet, so it is already
                        // open when the big one is collapsed.
                        mSmallPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        mBigPlayerFragment.show(true)
                        mNewState = newState
                    }
                }
            }
        }

        /**
         * The bar follows the drag. Example: with a 150 px bar, offset 0.5 moves it 75 px down;
         * offsets of 0 or below leave it alone.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset > 0) {
                binding.bottomNav.translationY = binding.bottomNav.height * slideOffset
            }
        }

    }

    /**
     * Combines TelephonyCallback with its CallStateListener interface, which
     * registerTelephonyCallback needs on API 31 and newer.
     */
    private abstract class CallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        abstract override fun onCallStateChanged(state: Int)
    }

    /**
     * Collapsing the mini sheet by dragging ends the course playback through closeMiniMusic.
     */
    private inner class SmallSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED ->
                    closeMiniMusic()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    }

    /**
     * Created only on API 31 and newer, and null below that. Both listeners forward each state to
     * both players.
     */
    private val callStateListener: CallStateListener? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) object : CallStateListener() {
        override fun onCallStateChanged(state: Int) {
            onStarrySkyCallStateChanged(state)
            onAudioPlayerCallStateChanged(state)
        }
    } else null
    /**
     * Older-API listener; the incoming number is ignored.
     */
    private var mPhoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            onStarrySkyCallStateChanged(state)
            onAudioPlayerCallStateChanged(state)
        }
    }
    /**
     * On API 31 and newer, the callback is registered only after the phone-state permission is
     * granted; if it is refused, calls do not pause playback. Older versions register the listener
     * directly.
     */
    private fun initPhoneLis(){
        val telephonyManager = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PermissionUtil.request(this, R.string.permission_phone_state_title, R.string.permission_phone_state_content,
                object : PermissionUtil.PermissionCallback {
                    override fun onSuccess() {
                        if (callStateListener != null){
                            telephonyManager.registerTelephonyCallback(mainExecutor,callStateListener)
                        }
                    }

                    override fun onFail(doNeverAskAgain: Boolean) {

                    }

                },PermissionLists.getReadPhoneStatePermission())
        }else{
            telephonyManager.listen(mPhoneStateListener,PhoneStateListener.LISTEN_CALL_STATE)
        }
    }
    /**
     * Main-looper handler whose only message, sent 3 s after onCreate, runs initPush.
     */
    private val mPushHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            initPush()
        }
    }
}
