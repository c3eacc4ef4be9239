/*
 * Runs a timed guided audio session: a 6000-tick lead-in shows a countdown, then a main timer
 * drives an elapsed-time label, rotating prompt text and eight pulsing point views while an
 * AudioPlayer track repeats. Elapsed time is banked locally in five-minute EmtTime rows through
 * MainActivityViewModel, and any partial remainder is saved on pause or back. The session id comes
 * from loadStart and is attached to every saved row and submission. Pausing stops both timers,
 * loads an EmtRecord and rotates praise icons through mHandler. Player PLAYING and PAUSE events
 * replay the matching button clicks so the UI follows playback changes made outside the fragment.
 */
package com.tordalin.ui.emt

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentEmtPlayBabyBinding
import com.tordalin.db.EmtTime
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtRecord
import com.tordalin.entity.IdBean
import com.tordalin.entity.Music
import com.tordalin.entity.MusicItem
import com.tordalin.event.EmtTimeEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.observe
import com.tordalin.extensions.setMargins
import com.tordalin.extensions.show
import com.tordalin.ui.main.MainActivityViewModel
import com.tordalin.ui.order.PayViewModel
import com.tordalin.utils.DateUtil
import com.hjq.toast.Toaster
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

/**
 * Each Rx timer tick is counted as one millisecond, so mPreTotalTime, mTotalTime and mCacheTime
 * all hold tick counts, not wall-clock readings.
 */
class EmtPlayBabyFragment :
    BaseFragment<FragmentEmtPlayBabyBinding>(FragmentEmtPlayBabyBinding::inflate) {
    /**
     * Main-phase timer subscription; it is disposed on pause and in onDestroy, and AutoDispose
     * also ends it at ON_DESTROY.
     */
    private var disposable: Disposable?=null
    /**
     * Lead-in timer subscription; it disposes itself when the lead-in reaches zero.
     */
    private var disposablePre: Disposable?=null
    /**
     * Index into goldenSentenceList; it is set to 0 in initView and not changed afterwards.
     */
    private var mIndex: Int = 0
    /**
     * Ticks not yet saved; the five-minute block check uses it, and it is reset to 0 after each
     * pause or saveTime.
     */
    private var mCacheTime: Long = 0
    private lateinit var mMusic: Music
    private var mCurrentTab: Int = 0
    /**
     * Server session id from loadStart; while it is still null, rows and submissions use an empty
     * id.
     */
    private var mIdBean:IdBean?=null
    /**
     * Total main-phase ticks for the whole visit; unlike mCacheTime it is never reset, so the
     * label keeps counting after a resume.
     */
    private var mTotalTime = 0L
    val mViewModel: PayViewModel by viewModels()
    private val mPointViewList: ArrayList<View> = arrayListOf()
    private var mOpenTime:String = ""
    /**
     * Lead-in length in ticks; it stops at 0, and the resume button uses that to decide which
     * timer to restart.
     */
    private var mPreTotalTime = 6000L
    /**
     * Length in ticks of one fade-in or fade-out half of a point pulse; eight halves fill one
     * 10000-tick prompt slot.
     */
    private var mDurationAlpha = 1250
    private val mTabAdapter = MyAdapter()

    private val mViewHomeModel: EmtActivityViewModel by activityViewModels()
    private val mMainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Auto-hides the title bar and pause button when its delayed message arrives; taps on the play
     * area toggle them and cancel it.
     */
    private val mHideHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (binding.mTitleView.mTitleLayout != null) {
                binding.mTitleView.mTitleLayout.invisible()
                binding.mPauseBtn.invisible()
            }
        }
    }
    /**
     * Renders the audio variant tabs: the row at mCurrentTab gets the selected background and
     * opaque white text, and the others get a translucent text colour.
     */
    inner class MyAdapter : BaseQuickAdapter<MusicItem, BaseViewHolder>(R.layout.item_emt_baby) {
        override fun convert(holder: BaseViewHolder, item: MusicItem) {
            val mItemView = holder.getView<View>(R.id.mItemView)
            val mTabLin = holder.getView<LinearLayout>(R.id.mTabLin)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            if (mCurrentTab == holder.layoutPosition) {
                mTabLin.setBackgroundResource(R.drawable.bg_emt_small_select)
                mTitleTv.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                mTabLin.setBackgroundResource(R.drawable.bg_emt_small_unselect)
                mTitleTv.setTextColor(Color.parseColor("#80FFFFFF"))
            }
            mTitleTv.text = item.name
            // Only the first row gets a 60 left margin, which offsets the start of the list; every
            // row keeps a 14 right gap.
            if (holder.layoutPosition == 0) {
                mItemView.setMargins(60, 0, 14, 0)
            } else {
                mItemView.setMargins(0, 0, 14, 0)
            }
        }
    }

    /**
     * Lead-in countdown. Example: at 2999 remaining ticks, time = 2, so the label shows the second
     * prompt followed by 3; at 0 it shows 1 and hands over to the main timer.
     */
    private fun countDownPre() {
        disposablePre = Observable.interval(1, 1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // Pre-decrement, so the 6000th tick hits zero: swap the background, start the main
                // timer, and stop this stream so it cannot go negative.
                if (--mPreTotalTime == 0L) {
                    binding.mBgSwitcher.showNext()
                    countDownTotal()
                    disposablePre!!.dispose()
                } else if (mPreTotalTime == 3000L) {
                    binding.mViewSwitcher.showNext()
                }
                // Runs on the zero tick as well, so the last label value is the prompt with 1.
                if (mPreTotalTime <= 3000L) {
                    val time = mPreTotalTime / 1000
                    binding.mRemindTv.text = "${mMusic.emotionTapList[1].content} ${time + 1}"
                }
            }
    }

    /**
     * Main timer with no initial delay; each tick advances both counters and redraws the label,
     * prompt and points.
     */
    private fun countDownTotal() {
        disposable = Observable.interval(0, 1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                ++mTotalTime
                ++mCacheTime
                // Every 300000 ticks a 300-second row is stored, and every sixth such block
                // (1800000 ticks) the history is also submitted; the tick count restarts from zero
                // after a pause.
                if(mCacheTime>0L&&mCacheTime%(60000*5)==0L){
                    mMainViewModel.insertEmt(
                        EmtTime(
                            0,
                            mIdBean?.id?:"",
                            mOpenTime,
                            DateUtil.getNowDateTime(),
                            300L,
                            "",
                            mMusic.id
                        )
                    )
                    if(mCacheTime%(60000*30)==0L){
                        mMainViewModel.submitEmtThisHis(mIdBean?.id?:"")
                    }
                }
                binding.mTitleView.mCountTimeTv.text = secToTime((mTotalTime / 1000).toInt())
                // The cycle is 80000 ticks in 8 slots of 10000, so index is always 0 to 7 and
                // selects a point view and prompt index + 2; emotionTapList must have at least 10
                // entries.
                val index: Int = ((mTotalTime % 80000) / 10000).toInt()
                val dur = ((mTotalTime % 80000) % 10000)
                // All points are zeroed each tick, so only the current slot's point can be
                // visible.
                if (index <= 7) {
                    binding.mRemindTv.text = mMusic.emotionTapList[index + 2].content.toString()
                    resetPointStatus()
                    // Four fade-in/fade-out pulses per slot. Example: dur = 1875 falls in the
                    // second band, so alpha = 1 - (1875 - 1250) / 1250 = 0.5.
                    if (0L <= dur && dur <= mDurationAlpha) {
                        mPointViewList[index].alpha = 1.0f * dur / mDurationAlpha
                    } else if (mDurationAlpha <= dur && dur <= mDurationAlpha * 2) {
                        mPointViewList[index].alpha =
                            1 - 1.0f * (dur - mDurationAlpha * 1) / mDurationAlpha
                    } else if (mDurationAlpha * 2 <= dur && dur <= mDurationAlpha * 3) {
                        mPointViewList[index].alpha = 1.0f * (dur - mDurationAlpha * 2) / mDurationAlpha
                    } else if (mDurationAlpha * 3 <= dur && dur <= mDurationAlpha * 4) {
                        mPointViewList[index].alpha =
                            1 - 1.0f * (dur - mDurationAlpha * 3) / mDurationAlpha
                    } else if (mDurationAlpha * 4 <= dur && dur <= mDurationAlpha * 5) {
                        mPointViewList[index].alpha = 1.0f * (dur - mDurationAlpha * 4) / mDurationAlpha
                    } else if (mDurationAlpha * 5 <= dur && dur <= mDurationAlpha * 6) {
                        mPointViewList[index].alpha =
                            1 - 1.0f * (dur - mDurationAlpha * 5) / mDurationAlpha
                    } else if (mDurationAlpha * 6 <= dur && dur <= mDurationAlpha * 7) {
                        mPointViewList[index].alpha = 1.0f * (dur - mDurationAlpha * 6) / mDurationAlpha
                    } else if (mDurationAlpha * 7 <= dur && dur <= mDurationAlpha * 8) {
                        mPointViewList[index].alpha =
                            1 - 1.0f * (dur - mDurationAlpha * 7) / mDurationAlpha
                    }

                }
            }
    }
    /**
     * Stores the seconds since the last five-minute block, then posts total ticks so other screens
     * can update. Example: mCacheTime = 420000 gives 420000 % 300000 / 1000 = 120 seconds.
     */
    private fun saveTime(){
        //如果mCacheTime没有存满5分钟，则保存
        if((mCacheTime%(60000*5)/1000)>0) {
            mMainViewModel.insertEmt(
                EmtTime(
                    0,
                    mIdBean?.id?:"",
                    mOpenTime,
                    DateUtil.getNowDateTime(),
                    (mCacheTime%(60000*5)/1000),
                    "",
                    mMusic.id
                )
            )
        }
        // Cleared so the same remainder is not stored twice if saveTime or the pause path runs
        // again.
        mCacheTime = 0L
        EventBus.getDefault().post(EmtTimeEvent(mTotalTime,mMusic.id,mIdBean?.id?:""))
    }
    /**
     * Requires mMusic to be set in the activity view model already; the `!!` throws if it is null.
     */
    override fun initView(view: View) {
        super.initView(view)
        AudioPlayer.openNotification()
        mOpenTime = DateUtil.getNowDateTime()
        mMusic = mViewHomeModel.mMusicLiveData.value!!
        initPointList()
        binding.mTitleView.mTitleLayout.apply {
            paddingSmart(this)
        }
        binding.apply {
            mRemindTv.text = mMusic.emotionTapList[0].content.toString()
            mIndex = 0
            // Only sentence 0 is used, for the blurred background of the pause screen.
            val sentence = mMusic.goldenSentenceList[mIndex]
            val curView = binding.mBgSwitcher.currentView as ImageView
            curView.setImageResource(R.mipmap.emt_play_baby_bg1)
            val nextView = binding.mBgSwitcher.nextView as ImageView
            nextView.setImageResource(R.mipmap.emt_play_baby_bg2)

            mRecyclerView.adapter = mTabAdapter

            val curViewAni = binding.mViewSwitcher.currentView as ImageView
            curViewAni.setImageResource(R.mipmap.emt_play_baby1)
            val nextViewAni = binding.mViewSwitcher.nextView as ImageView
            nextViewAni.setImageResource(R.mipmap.emt_play_baby2)

            binding.mPauseLayout.mBgImgBlur.loadBlur(R.mipmap.emt_play_baby_bg1,sentence.imageSrcBg)
            // Single-track repeat keeps the audio looping for as long as the timers run.
            AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
            AudioPlayer.with().volume=1f
            //返回键
            binding.mTitleView.toolbarBackImg.clickDelay({
                // Both back paths store the remainder before leaving the screen.
                saveTime()
                findNavController().navigateUp()
            })
            requireActivity().onBackPressedDispatcher.addCallback(this@EmtPlayBabyFragment) {
                saveTime()
                findNavController().navigateUp()
            }

            //静音
            binding.mTitleView.toolbarRightImg.clickDelay({
                // Mute only sets the player volume; the selected state of the icon records which
                // volume is active.
                binding.mTitleView.toolbarRightImg.isSelected =  !binding.mTitleView.toolbarRightImg.isSelected
                if(binding.mTitleView.toolbarRightImg.isSelected){
                    AudioPlayer.with().volume=0f

                }else{
                    AudioPlayer.with().volume=1f

                }
            })
            // Pause path: swap the layouts, pause the audio, fetch the record, stop whichever
            // timer is running, then store the unsaved seconds the same way saveTime does, but
            // without posting the event.
            mPauseBtn.clickDelay({
                mPlayLayout.hide()
                binding.mPauseLayout.view.show()
                AudioPlayer.with().pauseMusic()
                loadRecord()
                if(disposablePre!=null){
                    disposablePre!!.dispose()
                }
                if(disposable!=null){
                    disposable!!.dispose()
                }
                // Whole seconds past the last five-minute block; under one second, nothing is
                // stored.
                val time = mCacheTime%(60000*5)/1000
                if(time>0){
                    mMainViewModel.insertEmt(
                        EmtTime(
                            0,
                            mIdBean?.id?:"",
                            mOpenTime,
                            DateUtil.getNowDateTime(),
                            time,
                            "",
                            mMusic.id
                        )
                    )
                }
                mCacheTime = 0L
            })
            // Resume restarts the lead-in if it has not reached zero, and otherwise the main
            // timer; counters keep their values, so the display continues where it stopped.
            mPauseLayout.mStartBtn.clickDelay({
                mPlayLayout.show()
                binding.mPauseLayout.view.hide()
                AudioPlayer.with().restoreMusic()
                if(mPreTotalTime<=0){
                    countDownTotal()
                }else{
                    countDownPre()
                }
                // Stops the praise icon rotation started by initPraises.
                mHandler.removeCallbacksAndMessages(null)

            })
            // Title and pause button auto-hide 3000 ms after the view is set up.
            mHideHandler.sendEmptyMessageDelayed(0, 3000)
            // Tabs are filled only when there is more than one variant; with one variant the list
            // stays empty.
            if(mMusic.fileSrc24Hour.size>1){
                mTabAdapter.setNewInstance(mMusic.fileSrc24Hour)
            }
            // Selecting a tab redraws all rows so the highlight moves, then replaces the playlist
            // with that variant.
            mTabAdapter.setOnItemClickListener { _, _, position ->
                mCurrentTab = position
                mTabAdapter.notifyDataSetChanged()
                playerItem(mTabAdapter.data[position])
            }
            // The result comes back through mEmtThisFinishLiveData, which calls loadEnd.
            mPauseLayout.mFinishBtn.clickDelay({
                mMainViewModel.submitEmtThisFinishHis(mIdBean?.id?:"")
            })
            binding.mTitleView.toolbarTitle.text = mMusic.name
        }
        // Order: the timer starts, the session start request is sent, and the first variant plays
        // at once.
        countDownPre()
        loadStart()
        playerItem(mMusic.fileSrc24Hour[0])
        initLis()
        observe(mMainViewModel.mEmtThisFinishLiveData, this@EmtPlayBabyFragment::loadEnd)
        observe(mMainViewModel.loadState, this@EmtPlayBabyFragment::changeLoadState)
        // Manual toggle; pending auto-hide is cancelled first so it cannot hide the bar right
        // after a tap shows it.
        binding.mPlayLayout.setOnClickListener {
            mHideHandler.removeCallbacksAndMessages(null)
            if (binding.mTitleView.mTitleLayout.visibility == View.VISIBLE) {
                binding.mTitleView.mTitleLayout.invisible()
                binding.mPauseBtn.invisible()
            } else {
                binding.mTitleView.mTitleLayout.show()
                binding.mPauseBtn.show()
            }
        }
    }

    /**
     * Any state other than Loading hides the popup.
     */
    internal fun changeLoadState(loadState: LoadState){
        if (loadState is LoadState.Loading) {
            showLoadPop()
        }else{
            hideLoadPop()
        }
    }

    /**
     * Clears the playlist first so only the chosen variant remains queued; fileSrc fills the first
     * two SongInfo arguments.
     */
    private fun playerItem(item: MusicItem){
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().playMusicByInfo(
            SongInfo(
                item.fileSrc,
                item.fileSrc,
                item.name,
                "",
                item.playSrc
            )
        )
    }

    /**
     * Order matters: position i must match slot index i in countDownTotal, and there must be
     * exactly eight entries.
     */
    private fun initPointList(){
        with(mPointViewList) {
            add(binding.mPointView1)
            add(binding.mPointView2)
            add(binding.mPointView3)
            add(binding.mPointView4)
            add(binding.mPointView5)
            add(binding.mPointView6)
            add(binding.mPointView7)
            add(binding.mPointView8)
        }
    }
    private fun resetPointStatus() {
        mPointViewList.forEach {
            it.alpha = 0f
        }
    }

    /**
     * Opens the server session; on failure mIdBean stays null and later rows carry an empty id.
     */
    private fun loadStart(){
        lifecycleScope.launch {
            //请求体携带 json 类型参数
            RxHttp.postJson("EmotionMaster/PostAddEmotionRecordStart")
                .add("startdate",DateUtil.getNowDateTime())
                .toAwaitResponse<IdBean>()
                .awaitResult()
                .onSuccess {//请求成功回调
                    mIdBean=(it)
                }.onFailure {
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }

    /**
     * Last fetched record; loadEnd sends an empty EmtRecord when no pause fetch has succeeded.
     */
    private var mEmtRecord: EmtRecord?=null
    /**
     * Leaves this screen, then opens one of two result screens: the finish screen when silkbagid
     * is empty, otherwise the other one, both given the same two arguments.
     */
    internal fun loadEnd(data: EmtFinish){
        mHideHandler.removeCallbacksAndMessages(null)
        findNavController().navigateUp()
        if(data.silkbagid.isEmpty()) {
            findNavController().navigate(
                R.id.emtFinishFragment,
                Bundle().apply {
                    putSerializable("data", data)
                    putSerializable("mEmtRecord",mEmtRecord?: EmtRecord())
                },
            )
        }else{
            findNavController().navigate(
                R.id.emtFirstFragment,
                Bundle().apply {
                    putSerializable("data", data)
                    putSerializable("mEmtRecord",mEmtRecord?: EmtRecord())
                },
            )
        }
    }

    /**
     * Runs on each pause; on success it fills the count text, keeps the record and starts the icon
     * rotation.
     */
    private fun loadRecord(){
        showLoadDialog()
        lifecycleScope.launch {
            //请求体携带 json 类型参数
            RxHttp.postJson("EmotionMaster/PostGetEmotionRecordDuar")
                .add("","")
                .toAwaitResponse<EmtRecord>()
                .awaitResult()
                .onSuccess {//请求成功回调
                    binding.mPauseLayout.mPersonCountTv.text = it.content
                    mEmtRecord = it
                    hideLoadDialog()
                    initPraises(it)
                }.onFailure {  //请求失败回调
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadDialog()

                }
        }
    }
    /**
     * Next list position to add; initPraises resets it to 5 because the first five icons are shown
     * at once.
     */
    private var mFirstAddIndex = 5
    private var mRecord: EmtRecord? = null
    /**
     * Seeds the pile with at most the first five icons, then schedules the first addition after
     * 2000 ms.
     */
    private fun initPraises(data:EmtRecord){
        mHandler.removeCallbacksAndMessages(null)
        mFirstAddIndex = 5
        mRecord = data
        val arrayList = arrayListOf<String>()
        data.list.forEachIndexed { index, s ->
            if(index<5){
                arrayList.add(s.iconPath)
            }
        }
        binding.mPauseLayout.mPileLayout.initDatas(arrayList)
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }
    /**
     * Adds one icon every 3000 ms, walking the list from mFirstAddIndex and wrapping. Example:
     * with 7 items it adds 5, 6, then 0, 1 and so on.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mRecord != null && mRecord!!.list.isNotEmpty()) {
                if (mFirstAddIndex < mRecord!!.list.size) {
                    binding.mPauseLayout.mPileLayout.addData(mRecord!!.list[mFirstAddIndex].iconPath)
                    mFirstAddIndex++
                }else{
                    // Wraps to the start so the rotation repeats; an empty list ends the loop
                    // because no new message is sent.
                    mFirstAddIndex = 0
                    binding.mPauseLayout.mPileLayout.addData(mRecord!!.list[mFirstAddIndex].iconPath)
                    mFirstAddIndex++
                }
                sendEmptyMessageDelayed(0, 3000)
            }
        }
    }
    /**
     * Removes only the listener registered under the same tag in initLis.
     */
    private fun cancelLis() {
        AudioPlayer.with().removePlayerEventListener("emt_audio_tag")
    }

    /**
     * Keeps the UI in step with the player: PLAYING while the pause screen is shown clicks resume,
     * and PAUSE while it is hidden clicks pause, so timers and layouts follow playback changes
     * made elsewhere.
     */
    private fun initLis() {
        AudioPlayer.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                when (stage.stage) {
                    "IDLE" -> {
                        if (!stage.isStop) {
                            Log.e("===audioplayer====", "IDEA_STOP_NOT")
                        }else{
                            Log.e("===audioplayer====", "IDEA_STOP")
                        }
                    }
                    "BUFFERING" -> {
                        Log.e("===audioplayer====", "BUFFERING")
                    }
                    "PLAYING" -> {
                        Log.e("===audioplayer====", "PLAYING")
                        if(binding.mPauseLayout.view!=null) {
                            if (binding.mPauseLayout.view.visibility == View.VISIBLE) {
                                binding.mPauseLayout.mStartBtn.performClick()
                            }
                        }
                    }
                    "PAUSE" -> {
                        Log.e("===audioplayer====", "PAUSE")
                        if(binding.mPauseLayout.view!=null) {
                            if (binding.mPauseLayout.view.visibility != View.VISIBLE) {
                                binding.mPauseBtn.performClick()
                            }
                        }
                    }
                    "SWITCH" -> {
                        Log.e("===audioplayer====", "SWITCH")
                    }
                    "ERROR" -> {
                        Log.e("===audioplayer====", "ERROR")
                    }

                }
            }
        }, "emt_audio_tag")
    }


    /**
     * 秒转化成00:00:00格式
     */
    private fun secToTime(time: Int): String {
        // Formats seconds: 0 or less gives "00:00", under one hour mm:ss, otherwise h:mm:ss capped
        // at "99:59:59". Example: 3725 gives minute 62, hour 1, minute 2, second 5, so "1:02:05".
        var timeStr: String
        var hour: Int
        var minute: Int
        var second: Int
        if (time <= 0) {
            return "00:00"
        } else {
            minute = time / 60
            if (minute < 60) {
                second = time % 60
                timeStr = unitFormat(minute) + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                if (hour > 99) return "99:59:59"
                minute %= 60
                second = time - hour * 3600 - minute * 60
                timeStr = hour.toString() + ":" + unitFormat(minute) + ":" + unitFormat(second)
            }
        }
        return timeStr
    }

    /**
     * Zero-pads values from 0 to 9; others, including negatives, are printed as they are.
     */
    private fun unitFormat(i: Int): String {
        var retStr: String? = null
        retStr = if (i >= 0 && i < 10) {
            "0$i"
        } else {
            "" + i
        }
        return retStr
    }

    /**
     * The praise handler touches view bindings, so its messages are dropped with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
    }
    /**
     * Ends playback and the notification, removes the tagged listener, and cancels the main timer
     * and the auto-hide message when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.closeNotification()
        cancelLis()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        disposable?.dispose()
        mHideHandler.removeCallbacksAndMessages(null)
    }
}
