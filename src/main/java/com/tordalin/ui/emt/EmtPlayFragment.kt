/*
 * Runs a timed listening session: it cycles through a list of sentence cards over background
 * images, plays an audio track chosen by the current hour, and counts elapsed session time.
 * initView wires the controls and then starts the one-second counter (countDown), the
 * per-millisecond volume ramp (initTimePrompt), the card animation chain (startAnim), the
 * session-start request (loadStart) and the hourly track choice (playerHour), which a minute-tick
 * broadcast receiver runs again. Elapsed seconds go into mTotalTime and mCacheTime; each full
 * 300-second block is inserted through MainActivityViewModel, and the leftover is flushed on pause
 * or on leaving the screen. Pausing shows a panel that fetches a record and cycles avatar icons
 * through mHandler, and finishing submits the session so that loadEnd can navigate onward.
 * onDestroy stops the audio, disposes the timers and unregisters the receiver.
 */
package com.tordalin.ui.emt

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentEmtPlayBinding
import com.tordalin.db.EmtTime
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtNextDayMusic
import com.tordalin.entity.EmtRecord
import com.tordalin.entity.GoldenSentenceListByPage
import com.tordalin.entity.IdBean
import com.tordalin.entity.Music
import com.tordalin.entity.MusicItem
import com.tordalin.event.EmtGoldenChangeEvent
import com.tordalin.event.EmtTimeEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.isHide
import com.tordalin.extensions.isShow
import com.tordalin.extensions.load
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.observe
import com.tordalin.extensions.resetDurationScale
import com.tordalin.extensions.show
import com.tordalin.extensions.showLikeToast
import com.tordalin.extensions.touchBig
import com.tordalin.ui.main.MainActivityViewModel
import com.tordalin.ui.order.PayViewModel
import com.tordalin.utils.AnimatorUtils
import com.tordalin.utils.DateUtil
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.getPreferences
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.share.ShareListener
import com.hjq.toast.Toaster
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl
import com.fenvalia.audio.SongInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.tryAwait

@OptIn(ExperimentalStdlibApi::class)
class EmtPlayFragment :
    BaseFragment<FragmentEmtPlayBinding>(FragmentEmtPlayBinding::inflate) {

    val mViewModel by viewModels<PayViewModel>()
    /**
     * Activity-scoped model shared with the other screens; its mMusicLiveData must already hold a
     * value when the view is created, because initView reads it with a non-null assertion.
     */
    private val mViewHomeModel by activityViewModels<EmtActivityViewModel>()
    /**
     * Receives every EmtTime insert and submit call; its finish result and load state are observed
     * in initView.
     */
    private val mMainViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Assigned in initView; its goldenSentenceList is indexed by mIndex and may be refilled in
     * place by loadLeftGolden.
     */
    private lateinit var mMusic: Music
    /**
     * Seconds counted since the last flush. Each full 300 is inserted by countDown, and the
     * remainder modulo 300 is written on pause or back. For example, at 725 seconds, blocks were
     * written at 300 and 600, and pausing writes 125.
     */
    private var mCacheTime = 0L
    /**
     * Session id returned by loadStart; until that request succeeds, EmtTime records and events
     * fall back to an empty id.
     */
    private var mIdBean: IdBean? = null
    /**
     * Keyed by a yyyy-MM-dd date string, holding that day's hourly items; loadMusic fills an entry
     * once per date, and nothing in this class removes entries.
     */
    private val mHoursMusicMap = HashMap<String, MutableList<MusicItem>>()
    /**
     * Item currently queued in the player; playerHour compares against it to avoid restarting the
     * same track, and saveCollect favorites it.
     */
    private var mMusicItem: MusicItem? = null
    /**
     * Subscription of the one-second counter; it is disposed on pause and replaced by a new one on
     * resume.
     */
    private var disposable: Disposable? = null
    private var mTotalTime = 0L
    /**
     * Subscription of the volume ramp, handled the same way as the counter.
     */
    private var disTime: Disposable? = null
    /**
     * User mute toggle; while it is true, the ramp computes a volume but does not apply it.
     */
    private var isCloseVoice = false
    /**
     * Current card animation chain; startAnim replaces it on every cycle.
     */
    private var mAnim: AnimatorUtils.AnimatorSetWrap? = null
    /**
     * Position in goldenSentenceList of the card on screen; it wraps to 0 after the last card.
     */
    private var mIndex = 0 //当前索引
    /**
     * Milliseconds for each fade step in the card chain.
     */
    private var mDurationAlpha = 2500
    /**
     * Captured once in initView and used as dateStart for every EmtTime this screen writes.
     */
    private var mOpenTime = ""
    /**
     * Record whose icon list mHandler cycles through.
     */
    private var mRecord: EmtRecord? = null
    /**
     * Last record fetched on pause, passed along to the next screen by loadEnd.
     */
    private var mEmtRecord: EmtRecord? = null
    /**
     * In-flight sentence-list load; it is cancelled before a new one starts, so only one runs at a
     * time.
     */
    private var mLeftJob: Job? = null
    /**
     * Once set, loadLeftGoldenSuspend returns at once, so the list is replaced at most once per
     * screen.
     */
    private var isLoadLeftGoldenSuccess = false

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Each
     * message adds one icon and posts the next one 3 s later, which stops only when the record
     * list is empty or the callbacks are removed.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mRecord != null && mRecord!!.list.isNotEmpty()) {
                val recordList = mRecord!!.list
                // Continues from mFirstAddIndex and wraps to 0. With 7 icons, it adds 5 and 6,
                // then 0, 1 and so on.
                if (mFirstAddIndex < recordList.size) {
                    binding.mPauseLayout.mPileLayout.addData(recordList[mFirstAddIndex].iconPath)
                    mFirstAddIndex++
                } else {
                    mFirstAddIndex = 0
                    binding.mPauseLayout.mPileLayout.addData(recordList[mFirstAddIndex].iconPath)
                    mFirstAddIndex++
                }
                sendEmptyMessageDelayed(0, 3000)
            }
        }
    }


    /**
     * Hides the title bar and pause button 3 s after the view opens, unless a tap on mShareLayout
     * has cleared the pending message.
     */
    private val mHideHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (binding.mTitleView.mTitleLayout != null) {
                binding.mTitleView.mTitleLayout.invisible()
                binding.mPlayLayout.mPauseBtn.invisible()
            }
        }
    }

    /**
     * ACTION_TIME_TICK arrives once a minute. Each tick re-checks the hourly track, retries the
     * sentence-list load, and mutes at minute 0; the ramp in initTimePrompt then raises the volume
     * over the next 20 s.
     */
    private val mTimeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            calendar.get(Calendar.SECOND)
            val nowDateTime = DateUtil.getNowDateTime()
            //这里是系统的时间
            playerHour()
            loadLeftGolden()
            if (minute == 0) {
                //静音
                AudioPlayer.with().setVolume(0f)
                Log.e("EEEEEEEEEEEE====", "现在是北京时间" + nowDateTime + " 整点")
            }
        }
    }


    /**
     * Order matters here: mMusic must be set before anything indexes goldenSentenceList, and with
     * mIndex at 0 the first card comes from element 0, so the list must not be empty.
     */
    override fun initView(view: View) {
        super.initView(view)
        AudioPlayer.openNotification()
        mOpenTime = DateUtil.getNowDateTime()
        mMusic = mViewHomeModel.mMusicLiveData.value!!

        paddingSmart(binding.mTitleView.mTitleLayout)
        paddingSmart(binding.mPlayLayout.mPlayContent)

        val goldenSentence = mMusic.goldenSentenceList[mIndex]
        (binding.mViewSwitcher.currentView as ImageView)
            .load(goldenSentence.playSrc, goldenSentence.imageSrcBg)
        binding.mPauseLayout.mBgImgBlur.loadBlur(goldenSentence.playSrc, goldenSentence.imageSrcBg)

        binding.mAudioPopLayout.mBgImgBlurAudioPop
            .loadBlur(goldenSentence.playSrc, goldenSentence.imageSrcBg)

        // Loops the single queued track until playerHour swaps in the next hour's item.
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
        //设置音量
        AudioPlayer.with().setVolume(1f)
        // The toolbar back button and the system back button share one path: flush the time, post
        // the current sentence id, then navigate up.
        binding.mTitleView.toolbarBackImg.clickDelay {
            saveTime()
            saveIndex()
            findNavController().navigateUp()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            saveTime()
            saveIndex()
            findNavController().navigateUp()
        }
        binding.mAudioPopLayout.mFavorImg.touchBig()
        // saveCollect runs on both select and deselect; the like toast appears only when the item
        // becomes selected.
        binding.mAudioPopLayout.mFavorImg.setOnClickListener {
            binding.mAudioPopLayout.mFavorImg.isSelected =
                !binding.mAudioPopLayout.mFavorImg.isSelected
            if (binding.mAudioPopLayout.mFavorImg.isSelected) {
                binding.mAudioPopLayout.mToastView.showLikeToast()
            }
            saveCollect()
        }
        // The empty handler makes the card consume its own taps, so they are not passed to views
        // behind it.
        binding.mAudioPopLayout.mCardView.clickDelay { }
        binding.mTitleView.toolbarRightImg.setIgnoreDisabledSystemAnimations(true)
        binding.mTitleView.toolbarRightImg.clickDelay {
            if (binding.mAudioPopLayout.view.isShow) {
                binding.mAudioPopLayout.view.hide()
            } else {
                binding.mAudioPopLayout.view.show()
            }
        }

        binding.mAudioPopLayout.audioBackImg.setOnClickListener {
            binding.mAudioPopLayout.view.hide()
        }

        // Sets the player volume directly; the ramp also checks isCloseVoice, so a muted state is
        // not overwritten each millisecond.
        binding.mAudioPopLayout.mVoiceBtn.setOnClickListener {
            isCloseVoice = !isCloseVoice
            binding.mAudioPopLayout.mVoiceBtn.isSelected = isCloseVoice
            if (isCloseVoice) {
                //静音
                AudioPlayer.with().setVolume(0f)
            } else {
                AudioPlayer.with().setVolume(1f)
            }
        }

        // Pausing stops both timers, pauses the audio and the animation, fetches the record for
        // the pause panel, and flushes the remainder of mCacheTime the same way saveTime does, but
        // without posting EmtTimeEvent.
        binding.mPlayLayout.mPauseBtn.clickDelay {
            binding.mTitleView.toolbarRightImg.hide()
            binding.mPlayLayout.view.hide()
            binding.mPauseLayout.view.show()
            disTime?.dispose()
            AudioPlayer.with().pauseMusic()
            loadRecord()
            disposable?.dispose()
            mAnim?.pause()
            val cacheTimeVs = mCacheTime % 300
            if (cacheTimeVs > 0) mMainViewModel.insertEmt(
                EmtTime(
                    emotionId = mIdBean?.id ?: "",
                    dateStart = mOpenTime,
                    dateEnd = DateUtil.getNowDateTime(),
                    time = cacheTimeVs,
                    date = "",
                    goldenSentenceId = mMusic.id
                )
            )
            mCacheTime = 0L
            AudioPlayer.with().pauseMusic()
        }
        // Disposed Rx subscriptions cannot restart, so resuming builds new timers. mTotalTime is
        // not reset, so the displayed count continues from where it stopped.
        binding.mPauseLayout.mStartBtn.clickDelay {
            binding.mTitleView.toolbarRightImg.show()
            binding.mPlayLayout.view.show()
            binding.mPauseLayout.view.hide()
            initTimePrompt()
            countDown()
            mHandler.removeCallbacksAndMessages(null)
            mAnim?.resume()
            AudioPlayer.with().restoreMusic()
        }
        // The buttons are faded out and mLuoImg is shown only for the span of the share call, then
        // everything is restored and the animation resumes.
        binding.mPlayLayout.mShareBtn.clickDelay {
            mAnim?.pause()
            binding.mPlayLayout.mShareBtn.alpha = 0f
            binding.mPlayLayout.mPauseBtn.alpha = 0f
            binding.mLuoImg.alpha = 1f
            share(ShareUtils.SHARE_MEDIA.WEIXIN)
            binding.mPlayLayout.mShareBtn.alpha = 1f
            binding.mPlayLayout.mPauseBtn.alpha = 1f
            binding.mLuoImg.alpha = 0f
            mAnim?.resume()
        }
        // The submit result arrives through mEmtThisFinishLiveData, which drives loadEnd.
        binding.mPauseLayout.mFinishBtn.clickDelay { //这里是保存当前的
            saveIndex()
            mMainViewModel.submitEmtThisFinishHis(mIdBean?.id ?: "")
        }
        binding.mTitleView.toolbarTitle.text = mMusic.name
        countDown()
        startAnim()
        loadStart()
        initTimePrompt()

        // English text uses no extra letter spacing; other locales get wider spacing on all three
        // text views.
        if (LocaleUtils.isEnglishLocale(requireContext())){
            binding.mPlayLayout.mContentTv.letterSpacing = 0f
            binding.mPlayLayout.mTitleTv.letterSpacing = 0f
            binding.mPlayLayout.mContentTv2.letterSpacing = 0f
        }else{
            binding.mPlayLayout.mContentTv.letterSpacing = 0.06f
            binding.mPlayLayout.mTitleTv.letterSpacing = 0.2f
            binding.mPlayLayout.mContentTv2.letterSpacing = 0.2f
        }

        // Both observers are tied to this fragment's lifecycle.
        observe(this, mMainViewModel.mEmtThisFinishLiveData, ::loadEnd)
        observe(this, mMainViewModel.loadState, ::changeLoadState)

        // Picks the track for the current hour right away; after that, the minute-tick receiver
        // keeps it current.
        playerHour()
        initTimeReceiver()

        loadLeftGolden()
        // The title bar starts visible. The delayed message hides it, and each tap on mShareLayout
        // cancels that message and toggles the visibility by hand.
        mHideHandler.sendEmptyMessageDelayed(0, 3000)
        binding.mShareLayout.setOnClickListener {
            mHideHandler.removeCallbacksAndMessages(null)
            if (binding.mTitleView.mTitleLayout.visibility == View.VISIBLE) {
                binding.mTitleView.mTitleLayout.invisible()
                binding.mPlayLayout.mPauseBtn.invisible()
            } else {
                binding.mTitleView.mTitleLayout.show()
                binding.mPlayLayout.mPauseBtn.show()
            }
        }
    }

    /**
     * The share flow shows the loading pop on start and hides it on both finish and failure.
     */
    private fun share(sharePlatform: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareImage(
            this,
            binding.mShareLayout,
            sharePlatform,
            object : ShareListener {
                override fun onFinish() {
                    hideLoadPop()
                }

                override fun onFail(errorMsg: String) {
                    hideLoadPop()
                }

                override fun onStart() {
                    showLoadPop()
                }
            })
    }

    /**
     * Replaces the list contents in place rather than the list object, so the animation listener,
     * which reads mMusic.goldenSentenceList on each start, picks up the new cards.
     */
    private fun loadLeftGolden() {
        if (mLeftJob != null) {
            mLeftJob!!.cancel()
        }
        mLeftJob = lifecycleScope.launch {
            val page = loadLeftGoldenSuspend()
            if (page != null) {
                isLoadLeftGoldenSuccess = true
                mMusic.goldenSentenceList.clear()
                mMusic.goldenSentenceList.addAll(page.goldenSentenceList)
            }
        }
    }

    /**
     * Returns null when a load has already succeeded or when the request fails, because tryAwait
     * yields null on failure; a failed load is retried on the next minute tick.
     */
    private suspend fun loadLeftGoldenSuspend(): GoldenSentenceListByPage? {
        if (isLoadLeftGoldenSuccess) return null
        val parser = BaseRxHttp.wrapResponseParser<GoldenSentenceListByPage>(
            typeOf<GoldenSentenceListByPage>().javaType
        )
        return RxHttp.postJson("EmotionMasterNew/PostGetGoldenListPage")
            .add("", "")
            .toAwait(parser)
            .tryAwait()
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTimeFormatByCalender(calendar: Calendar): String {
        val simpleDateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * ACTION_TIME_TICK is delivered only to receivers registered in code. This one is registered
     * on the activity and unregistered in onDestroy.
     */
    private fun initTimeReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        requireActivity().registerReceiver(mTimeReceiver, intentFilter, Context.RECEIVER_EXPORTED)
    }

    /**
     * Any state other than Loading hides the pop, including error states.
     */
    internal fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }


    /**
     * Builds today's and tomorrow's date keys and makes sure both days are cached, so that data
     * for the hours after midnight is already present. It then picks the first item whose hour
     * equals the current hour.
     */
    private fun playerHour() {
        lifecycleScope.launch {
            val calendar = Calendar.getInstance()
            val currentHour = calendar[Calendar.HOUR_OF_DAY]
            val today = getTimeFormatByCalender(calendar)

            val tomorrowCalendar = Calendar.getInstance()
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)
            val tomorrow = getTimeFormatByCalender(tomorrowCalendar)


            loadMusic(today)
            loadMusic(tomorrow)
            val hourItem = getHour(today, currentHour)
            // The same hour's item is already queued, so it is left playing.
            if (hourItem != null && hourItem == mMusicItem) return@launch
            mMusicItem = hourItem
            if (mMusicItem != null) {
                val item = mMusicItem!!

                val songInfo = SongInfo(
                    item.fileSrc,
                    item.fileSrc,
                    item.name,
                    "",
                    item.playSrc
                )
                binding.mAudioPopLayout.mNameTv.text = item.name
                loadDetail(item.emotionMusicId)
                // While the pause panel is showing, the track is only prepared, so changing the
                // hour does not start playback behind a paused screen.
                if (binding.mPauseLayout.view.isShow) {
                    AudioPlayer.with().clearPlayList()
                    AudioPlayer.with().prepareByInfo(songInfo)
                } else {
                    AudioPlayer.with().clearPlayList()
                    AudioPlayer.with().playMusicByInfo(songInfo)
                }
            }
        }
    }

    /**
     * Writes the leftover seconds, resets the cache, then posts the running total with the session
     * and music ids for other screens.
     */
    private fun saveTime() {
        val cacheTimeVs = mCacheTime % 300
        if (cacheTimeVs > 0) mMainViewModel.insertEmt(
            EmtTime(
                emotionId = mIdBean?.id ?: "",
                dateStart = mOpenTime,
                dateEnd = DateUtil.getNowDateTime(),
                time = cacheTimeVs,
                date = "",
                goldenSentenceId = mMusic.id
            )
        )
        mCacheTime = 0L

        EventBus.getDefault()
            .post(
                EmtTimeEvent(
                    mTotalTime,
                    healingid = mMusic.id,
                    recordid = mIdBean?.id ?: ""
                )
            )
    }

    /**
     * Posts the id of the sentence currently indexed by mIndex.
     */
    private fun saveIndex() {
        EventBus.getDefault()
            .post(
                EmtGoldenChangeEvent(
                    goldSentenceId = mMusic.goldenSentenceList[mIndex].id
                )
            )
    }


    /**
     * Returns null when the day is not cached yet or has no item for that hour.
     */
    private fun getHour(todayStr: String, currentHour: Int): MusicItem? {
        if (mHoursMusicMap.containsKey(todayStr)) {
            val musics = mHoursMusicMap[todayStr]!!
            for (item in musics) {
                if (currentHour == item.hour) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Ticks every millisecond on the main thread and is also disposed at the activity's
     * ON_DESTROY. The volume falls linearly over the last 5 s before each hour and rises over the
     * first 20 s after it. At 59:57.500 the value is (60000-57000-500)/5000 = 0.5; at 00:05.000 it
     * is 5000/20000 = 0.25.
     */
    private fun initTimePrompt() {
        disTime = Observable.interval(1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<Long>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        context as AppCompatActivity,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe {
                // Skips the tick if the binding view is not available.
                if (binding.mAudioPopLayout.mVoiceBtn == null) return@subscribe

                val calendar: Calendar = Calendar.getInstance()
                calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val second = calendar.get(Calendar.SECOND)
                val mSecond = calendar.get(Calendar.MILLISECOND)
                //这里是系统的时间
                val volume = if (binding.mAudioPopLayout.mVoiceBtn.isSelected) {
                    0f
                } else if (minute == 59 && second >= 55) {
                    //整点前5秒 越来越轻
                    (60 * 1000 - second * 1000 - mSecond).toFloat() / (5 * 1000).toFloat()
                } else if (minute == 0 && second < 20) {
                    //整点后20秒 越来越清晰
                    (second * 1000 + mSecond).toFloat() / (20 * 1000).toFloat()
                } else {
                    1f
                }
                // The volume is computed even when muted, but it is only applied when the user has
                // not muted.
                if (isCloseVoice) return@subscribe
                AudioPlayer.with().setVolume(volume)
            }
    }

    /**
     * The first tick comes after one second and then once a second, on the main thread, until
     * disposal or ON_DESTROY.
     */
    private fun countDown() {
        disposable =
            Observable.interval(
                1,
                1,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<Long>>(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            this,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe {
                    Log.e("===========:", mTotalTime.toString())
                    mTotalTime++
                    mCacheTime++
                    binding.mTitleView.mCountTimeTv.text = secToTime(mTotalTime.toInt())
                    // A full 300-second block is written as time 300. Every sixth block (1800 s
                    // since the last flush) also submits the session history; since pause resets
                    // mCacheTime, this counts uninterrupted playback only.
                    if (mCacheTime > 0) {
                        if (mCacheTime % 300 == 0L) {
                            mMainViewModel.insertEmt(
                                EmtTime(
                                    emotionId = mIdBean?.id ?: "",
                                    dateStart = mOpenTime,
                                    dateEnd = DateUtil.getNowDateTime(),
                                    time = 300,
                                    date = "",
                                    goldenSentenceId = mMusic.id
                                )
                            )
                            if (mCacheTime % 1800 == 0L) {
                                mMainViewModel.submitEmtThisHis(mIdBean?.id ?: "")
                            }
                        }
                    }
                }
    }


    /**
     * Registers the session start with the current time; on success mIdBean supplies the id for
     * later records, and on failure an error message is toasted in the centre of the screen.
     */
    private fun loadStart() {
        lifecycleScope.launch {
            //泛型 返回bean类
            val parser = BaseRxHttp.wrapResponseParser<IdBean>(typeOf<IdBean>().javaType)
            RxHttp.postJson("EmotionMaster/PostAddEmotionRecordStart")
                .add(
                    "startdate",
                    DateUtil.getNowDateTime()
                )
                .toAwait(parser)
                .awaitResult()
                .onSuccess {
                    //请求成功
                    mIdBean = it
                }.onFailure {
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }

    }

    /**
     * Pops this screen first, then opens the result screen, or the other screen when silkbagid is
     * non-empty. Both receive the finish data and the last record, or a new EmtRecord if none was
     * fetched.
     */
    internal fun loadEnd(data: EmtFinish) {
        findNavController().navigateUp()

        fun handleNoDisturb() {
            findNavController().navigate(
                R.id.emtFinishFragment, Bundle().apply {
                    putSerializable("data", data)
                    putSerializable("mEmtRecord", mEmtRecord ?: EmtRecord())
                }
            )
        }

        fun jumpPay() {
            findNavController().navigate(
                R.id.emtFirstFragment, Bundle().apply {
                    putSerializable("data", data)
                    putSerializable("mEmtRecord", mEmtRecord ?: EmtRecord())
                }
            )
        }


        if (data.silkbagid.isEmpty()) {
            handleNoDisturb()
        } else {
            jumpPay()
        }
    }

    /**
     * Runs loadDetailBody for the hour's item in this fragment's lifecycle scope.
     */
    private fun loadDetail(emotionMusicId: String) {
        lifecycleScope.launch {
            loadDetailBody(emotionMusicId, this@EmtPlayFragment)
        }
    }

    /**
     * Copies mMusicItem into a local value so the coroutine works on the item that was current at
     * click time.
     */
    private fun saveCollect() {
        if (mMusicItem != null) {
            val bean = mMusicItem!!
            lifecycleScope.launch {
                collectMusicItem(bean, this@EmtPlayFragment)
            }
        }
    }

    /**
     * The dialog is shown before the request and hidden on both success and failure. On success,
     * the record fills the count text and starts the avatar cycle.
     */
    private fun loadRecord() {
        //泛型 返回bean类
        showLoadDialog()
        lifecycleScope.launch {
            val parser = BaseRxHttp.wrapResponseParser<EmtRecord>(typeOf<EmtRecord>().javaType)
            RxHttp.postJson("EmotionMaster/PostGetEmotionRecordDuar")
                .add("", "")
                .toAwait(parser)
                .awaitResult()
                .onSuccess {
                    binding.mPauseLayout.mPersonCountTv.text = it.content

                    mEmtRecord = it
                    hideLoadDialog()
                    initPraises(it)
                }.onFailure {
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadDialog()
                }
        }
    }

    /**
     * Returns the cached list when present. After a fetch it stores the list and returns null
     * whether the fetch worked or not, so callers rely only on the map being filled. A failed
     * fetch leaves no entry, so the next call tries again.
     */
    private suspend fun loadMusic(date: String): MutableList<MusicItem>? {
        return if (mHoursMusicMap.containsKey(date)) {
            mHoursMusicMap[date]!!
        } else {
            val parser = BaseRxHttp.wrapResponseParser<EmtNextDayMusic>(
                typeOf<EmtNextDayMusic>().javaType
            )
            val music = RxHttp.postJson("EmotionMaster/PostGetFilesrcList")
                .add("date", date)
                .toAwait(parser)
                .tryAwait()
            if (music == null) null else {
                mHoursMusicMap[date] = music.list
                null
            }
        }
    }

    /**
     * Shows the first five icons and starts cycling at index 5 after 2 s. With only 3 icons, index
     * 5 is already past the end, so mHandler wraps to 0 on its first message.
     */
    private fun initPraises(record: EmtRecord) {
        mHandler.removeCallbacksAndMessages(null)
        mFirstAddIndex = 5
        mRecord = record
        val list = ArrayList<String>()
        record.list.forEachIndexed { index, emtProfileIcon ->
            if (index < 5) {
                list.add(emtProfileIcon.iconPath)
            }
        }
        binding.mPauseLayout.mPileLayout.initDatas(list)
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }


    /**
     * Stops icon cycling as soon as the view goes away, since the handler writes to binding views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Chains the fades: title, content, the second content block, share button, then a hold of
     * mMusic.duration seconds at full alpha, then a fade-out of the whole content. With a duration
     * of 10, one cycle lasts 5*2500 + 10000 = 22500 ms.
     */
    private fun startAnim() {
        val materialContainerTransform = AnimatorUtils.createAnimator()
            .play(binding.mPlayLayout.mTitleTv, "alpha", null, 0, mDurationAlpha, 0f, 1f)
            .then(binding.mPlayLayout.mContentTv, "alpha", null, 0, mDurationAlpha, 0f, 1f)
            .then(binding.mPlayLayout.mContentTv2Rela, "alpha", null, 0, mDurationAlpha, 0f, 1f)
            .then(binding.mPlayLayout.mShareBtn, "alpha", null, 0, mDurationAlpha, 0f, 1f)
            .then(
                binding.mPlayLayout.mShareBtn,
                "alpha", null, 0, mMusic.duration * 1000, 1f, 1f
            )
            .then(binding.mPlayLayout.mPlayContent, "alpha", null, 0, mDurationAlpha, 1f, 0f)
        mAnim = materialContainerTransform
        //这里是说时间等于0后把所有的时间长度缩放，这样就可以获取到时钟周期是对的了。
        mAnim?.mAnimatorList?.forEach {
            val animator = it as ValueAnimator
            animator.resetDurationScale()
        }
        mAnim?.setAnimatorSetListener(object : Animator.AnimatorListener {
            // Fills the texts from the current sentence, records its id in preferences, updates
            // the blurred backgrounds, and preloads the next image into the switcher's hidden
            // view.
            override fun onAnimationStart(animation: Animator) {
                //开始切换
                binding.mPlayLayout.mPlayContent.alpha = 1f

                val sentence = mMusic.goldenSentenceList[mIndex]
                getPreferences().emtPlayId = sentence.id
                binding.mPlayLayout.mTitleTv.text = sentence.name
                binding.mPlayLayout.mContentTv.text = sentence.content
                binding.mPlayLayout.mContentTv.alpha = 0f
                binding.mPlayLayout.mContentTv2.text = sentence.content2
                binding.mPlayLayout.mContentTv2Rela.alpha = 0f
                binding.mPlayLayout.mShareBtn.alpha = 0f
                binding.mPauseLayout.mBgImgBlur
                    .loadBlur(sentence.playSrc, sentence.imageSrcBg)
                binding.mAudioPopLayout.mBgImgBlurAudioPop
                    .loadBlur(sentence.playSrc, sentence.imageSrcBg)
                mMusic.goldenSentenceIndex = mIndex
                // Checks that mIndex+1 is a valid index. With 4 cards and mIndex 2, 4 <= 4
                // preloads element 3; with mIndex 3 it wraps to element 0.
                if (mIndex + 2 <= mMusic.goldenSentenceList.size) {
                    val next = mMusic.goldenSentenceList[mIndex + 1]
                    (binding.mViewSwitcher.nextView as ImageView)
                        .load(
                            next.playSrc,
                            next.imageSrcBg
                        )
                } else {
                    val next = mMusic.goldenSentenceList[0]
                    (binding.mViewSwitcher.nextView as ImageView)
                        .load(
                            next.playSrc,
                            next.imageSrcBg
                        )
                }

            }

            // Advances to the next card, swaps the switcher to the preloaded image, and lets
            // mImageHandler build a new chain 1.5 s later.
            override fun onAnimationEnd(animation: Animator) {
                //切换结束
                if (binding.mViewSwitcher != null) {
                    mIndex++
                    if (mIndex + 1 > mMusic.goldenSentenceList.size) {
                        mIndex = 0
                    }
                    binding.mViewSwitcher.showNext()
                    Log.e("2222222222:", "onAnimationCancel")
                    //等待切换
                    mImageHandler.sendEmptyMessageDelayed(0, 1500)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.e("2222222222:", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.e("2222222222:", "onAnimationRepeat")
            }
        })
        mAnim?.playAnim()
    }

    /**
     * Next icon index for mHandler; it starts at 5 because initPraises already shows the first
     * five.
     */
    private var mFirstAddIndex = 5

    /**
     * Starts the next animation cycle after the pause set in onAnimationEnd; onDestroy clears any
     * pending message.
     */
    private val mImageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (binding.mPlayLayout.mTitleTv != null) {
                startAnim()
            }
        }
    }

    /**
     * 将 x 秒转化成 时:分:秒的形式，例如 3600 --> "1:00:00"
     *
     * @param time 秒
     * @return 时分秒
     */
    private fun secToTime(time: Int): String {
        var timeStr: String? = null
        var hour = 0
        var minute = 0
        var second = 0
        // Non-positive input gives "00:00". Under an hour the result is mm:ss, so 75 gives
        // "01:15". Otherwise 3725 gives "1:02:05", and anything from 100 hours up gives
        // "99:59:59".
        if (time <= 0) return "00:00" else {
            minute = time / 60
            if (minute < 60) {
                second = time % 60
                timeStr = unitFormat(minute) + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                if (hour > 99) return "99:59:59"
                minute %= 60
                second = time - hour * 3600 - minute * 60
                timeStr =
                    "$hour:${unitFormat(minute)}:${unitFormat(second)}"
            }
        }
        return timeStr
    }

    /**
     * Pads only 0 to 9 to two digits; larger and negative values are returned unchanged.
     */
    private fun unitFormat(i: Int): String {
        var retStr: String? = null
        if (i >= 0 && i < 10) {
            retStr = "0$i"
        } else {
            retStr = "" + i
        }
        return retStr
    }

    /**
     * Only the card animation pauses here; the timers and the audio keep running.
     */
    override fun onPause() {
        super.onPause()
        mAnim?.pause()
    }

    /**
     * The animation resumes only if the pause panel is hidden, so a user pause survives leaving
     * and returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        if (binding.mPauseLayout.view.isHide) {
            mAnim?.resume()
        }
    }

    /**
     * Clears the playlist, stops the music and closes the notification, then disposes both timers,
     * detaches and cancels the animation, clears the pending handlers, and unregisters the minute
     * receiver from the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.with().clearPlayList()
        //先停止 再 关闭
        AudioPlayer.with().stopMusic()
        AudioPlayer.closeNotification()

        disposable?.dispose()
        disTime?.dispose()

        mAnim?.removeAllLSetisteners()
        mAnim?.cancel()
        mImageHandler.removeCallbacksAndMessages(null)
        mHideHandler.removeCallbacksAndMessages(null)
        requireActivity().unregisterReceiver(mTimeReceiver)
    }
}
