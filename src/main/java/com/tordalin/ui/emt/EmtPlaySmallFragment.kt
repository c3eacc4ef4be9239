/*
 * Plays one session's audio, shows a running seconds counter, and saves listening time in
 * 300-second chunks through the shared main view model. On start it takes the Music from the
 * activity view model and starts the per-second ticker. It also posts a start request for the
 * session id (mIdBean) and plays item 0 of fileSrc24Hour; tapping a tab switches the track.
 * Pausing stops the ticker, saves leftover seconds and loads a record whose avatars cycle in a
 * pile view through mHandler; resuming restarts the ticker. Player stage events are routed into
 * the same pause and start buttons, so outside controls keep the UI and timing in step.
 */
package com.tordalin.ui.emt

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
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
import com.tordalin.databinding.FragmentEmtPlaySmallBinding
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
import com.tordalin.extensions.load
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class EmtPlaySmallFragment : BaseFragment<FragmentEmtPlaySmallBinding>(
    FragmentEmtPlaySmallBinding::inflate
) {
    /**
     * Activity-scoped; mMusicLiveData must already hold a Music when initView runs, because it is
     * force-unwrapped there.
     */
    private val mViewHomeModel: EmtActivityViewModel by activityViewModels()
    private lateinit var mMusic: Music
    /**
     * Index into mMusic.fileSrc24Hour of the playing item; the adapter reads it to highlight the
     * selected tab.
     */
    private var mCurrentTab = 0
    /**
     * Seconds played in this session, shown in the counter and sent in EmtTimeEvent; pausing does
     * not reset it.
     */
    private var mTotalTime = 0L
    val mViewModel: PayViewModel by viewModels()

    private val mMainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Set only when loadStart succeeds; until then, rows and submissions use an empty-string id.
     */
    private var mIdBean: IdBean? = null

    /**
     * Seconds counted since the last full 300-second row was written; reset to 0 on pause and in
     * saveTime.
     */
    private var mCacheTime = 0L
    /**
     * Handle of the latest countDown subscription; pause disposes it and resume replaces it.
     */
    private var disposable: Disposable? = null
    /**
     * Set once in initView and used as the start time of every EmtTime row this fragment inserts.
     */
    private var mOpenTime = ""

    private val mTabAdapter = MyAdapter()

    /**
     * Ticks once a second on the main thread, first after 1 s, and is disposed at ON_DESTROY. Each
     * tick bumps both counters and refreshes the text. When mCacheTime reaches a multiple of 300,
     * it inserts a 300-second row. At multiples of 1800, every sixth chunk, it also submits the
     * accumulated history; at mCacheTime 1800 both happen on the same tick.
     */
    private fun countDown() {
        //每1s执行1次
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable<Long>(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe { time ->
                mTotalTime++
                mCacheTime++
                val mTimeStr = secToTime(mTotalTime.toInt())
                binding.mPlayLayout.mCountTimeTv.text = mTimeStr
                if (mCacheTime % 300 == 0L && mCacheTime > 0) {
                    mMainViewModel.insertEmt(
                        EmtTime(
                            0,
                            mIdBean?.id ?: "",
                            mOpenTime,
                            DateUtil.nowDateTime,
                            300,
                            "",
                            mMusic.id,
                        )
                    )
                    if (mCacheTime % 1800 == 0L) {
                        //需要提交累计时间
                        mMainViewModel.submitEmtThisHis(mIdBean?.id ?: "")
                    }
                }
            }
    }

    /**
     * Writes the seconds that did not fill a chunk, because the ticker has already stored the full
     * 300s. For example, mCacheTime 730 stores a 130-second row. It then clears the cache and
     * posts total time, music id and session id over EventBus. Both navigate-up paths call it
     * first.
     */
    private fun saveTime() {
        if (mCacheTime % 300 > 0) {
            //要保存
            mMainViewModel.insertEmt(
                EmtTime(
                    0,
                    mIdBean?.id ?: "",
                    mOpenTime,
                    DateUtil.nowDateTime,
                    mCacheTime % 300,
                    "",
                    mMusic.id,
                )
            )
        }
        // Clearing here keeps a later pause or saveTime from storing the same leftover again;
        // after a pause, saveTime writes no row.
        mCacheTime = 0L
        EventBus.getDefault().post(EmtTimeEvent(mTotalTime, mMusic.id, mIdBean?.id ?: ""))
    }

    override fun initView(view: View) {
        super.initView(view)
        AudioPlayer.openNotification()
        mOpenTime = DateUtil.nowDateTime
        // Throws if the activity view model holds no Music.
        mMusic = mViewHomeModel.mMusicLiveData.value!!
        paddingSmart(binding.mPlayLayout.mPlayContent)
        // Starts on tab 0, so fileSrc24Hour must not be empty.
        val item = mMusic.fileSrc24Hour[mCurrentTab]
        binding.mBgImg.load(R.mipmap.emt_play_small_bg)
        binding.mPauseLayout.mBgImgBlur.loadBlur(R.mipmap.emt_play_small_bg)
        // Single-track repeat, so the chosen item loops until the user switches tabs or pauses.
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
        AudioPlayer.with().setVolume(1f)
        binding.mTitleView.paddingSmart()

        //设置顶部
        binding.mTitleView.leftImg.clickDelay {
            saveTime()
            findNavController().navigateUp()
        }
        // Hardware back does the same as the title's left button, so time is saved on both exits;
        // the callback is bound to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            saveTime()
            findNavController().navigateUp()
        }
        binding.mTitleView.rightImg.show()
        binding.mTitleView.rightImg.setImageResource(R.drawable.emt_player_selector_voice_button_big)
        // The icon's selected state is the only record of mute: selected maps to volume 0,
        // unselected to 1.
        binding.mTitleView.rightImg.clickDelay {
            binding.mTitleView.rightImg.isSelected = !binding.mTitleView.rightImg.isSelected
            if (binding.mTitleView.rightImg.isSelected) {
                //静音
                AudioPlayer.with().setVolume(0f)
            } else {
                //取消静音
                AudioPlayer.with().setVolume(1f)
            }
        }
        // Swaps to the pause layout, pauses audio, fetches the pause-screen record and stops the
        // ticker. It stores leftover seconds as saveTime does but posts no EmtTimeEvent.
        // mTotalTime is kept, so the counter continues after resume.
        binding.mPlayLayout.mPauseBtn.clickDelay {
            binding.mPlayLayout.view.hide()
            binding.mPauseLayout.view.show()
            AudioPlayer.with().pauseMusic()
            loadRecord()
            disposable?.dispose()

            //还有剩余的时间要提交
            if (mCacheTime % 300 > 0) {
                //要保存
                mMainViewModel.insertEmt(
                    EmtTime(
                        0,
                        mIdBean?.id ?: "",
                        mOpenTime,
                        DateUtil.nowDateTime,
                        mCacheTime % 300,
                        "",
                        mMusic.id,
                    )
                )
            }
            mCacheTime = 0
        }
        // Starts a fresh ticker and stops the avatar cycling started by initPraises.
        binding.mPauseLayout.mStartBtn.clickDelay {
            binding.mPlayLayout.view.show()
            binding.mPauseLayout.view.hide()
            AudioPlayer.with().restoreMusic()
            countDown()
            mHandler.removeCallbacksAndMessages(null)
        }
        // The server's answer comes back through mEmtThisFinishLiveData, observed below into
        // loadEnd.
        binding.mPauseLayout.mFinishBtn.clickDelay {
            //发送请求,结束本次静心
            mMainViewModel.submitEmtThisFinishHis(mIdBean?.id ?: "")
        }
        //设置标题
        binding.mTitleView.setTitle(mMusic.name)
        // The ticker starts before loadStart returns, so any row inserted in that gap carries an
        // empty id.
        countDown()
        loadStart()
        playerItem(item)
        binding.mPlayLayout.mRecyclerView.adapter = mTabAdapter
        mTabAdapter.setNewInstance(mMusic.fileSrc24Hour)
        // mCurrentTab changes before notifyDataSetChanged, so convert repaints the highlight on
        // the new position before that item replaces the playlist.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentTab = position
            mTabAdapter.notifyDataSetChanged()
            playerItem(mTabAdapter.data[position])
        }
        // Auto-hides the tab list, title bar and pause button 3 s after opening.
        mHideHandler.sendEmptyMessageDelayed(0, 3000)
        // Toggles those three views, judging only by the list's visibility. Removing pending
        // messages first stops the delayed auto-hide from undoing a tap made within the first 3 s.
        binding.mShareLayout.setOnClickListener {
            mHideHandler.removeCallbacksAndMessages(null)
            if (binding.mPlayLayout.mRecyclerView.visibility == View.VISIBLE) {
                binding.mTitleView.binding.mTitleLayout.invisible()
                binding.mPlayLayout.mPauseBtn.invisible()
                binding.mPlayLayout.mRecyclerView.invisible()
            } else {
                binding.mPlayLayout.mRecyclerView.show()
                binding.mTitleView.binding.mTitleLayout.show()
                binding.mPlayLayout.mPauseBtn.show()
            }
        }
        initLis()
        observe(mMainViewModel.mEmtThisFinishLiveData, ::loadEnd)
        observe(mMainViewModel.loadState, ::changeLoadState)
    }

    private fun cancelLis() {
        AudioPlayer.with().removePlayerEventListener("emt_audio_tag")
    }

    /**
     * Registers under "emt_audio_tag", the tag cancelLis removes. PLAYING and PAUSE stages are
     * turned into clicks on the start and pause buttons, so notification controls run the same
     * timing and saving code as taps. Each forward happens only while the matching layout is
     * visible. A repeated PAUSE therefore does not save leftovers or dispose twice.
     */
    private fun initLis() {
        AudioPlayer.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                when (stage.stage) {
                    "IDLE" -> {
                        if (stage.isStop) {
                            Log.e("===audioplayer====", "IDEA_STOP")
                        } else {
                            Log.e("===audioplayer====", "IDEA_STOP_NOT")
                        }
                    }
                    "SWITCH" -> {
                        Log.e("===audioplayer====", "SWITCH")
                    }
                    "BUFFERING" -> {
                        Log.e("===audioplayer====", "BUFFERING")
                    }
                    "PLAYING" -> {
                        Log.e("===audioplayer====", "PLAYING")
                        if (binding.mPauseLayout.view != null) {
                            if (binding.mPauseLayout.view.visibility == View.VISIBLE) {
                                binding.mPauseLayout.mStartBtn.performClick()
                            }
                        }
                    }
                    "PAUSE" -> {
                        Log.e("===audioplayer====", "PAUSE")
                        if (binding.mPlayLayout.view != null) {
                            if (binding.mPlayLayout.view.visibility == View.VISIBLE) {
                                binding.mPlayLayout.mPauseBtn.performClick()
                            }
                        }
                    }
                    "ERROR" -> {
                        Log.e("===audioplayer====", "ERROR")
                    }
                }
            }
        }, "emt_audio_tag")
    }

    /**
     * Clears the playlist before playing so only the chosen item is queued; fileSrc fills both of
     * the first two SongInfo arguments.
     */
    private fun playerItem(item: MusicItem) {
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
     * Posts the current time as the session start and parses the wrapped response into an IdBean,
     * stored in mIdBean. On failure it shows any error message in a centered toast.
     * throwCancellationCause rethrows cancellation, so an ended lifecycle stops the coroutine
     * instead of reaching the failure toast.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun loadStart() {
        lifecycleScope.launch {
            val await: Await<IdBean> = RxHttp.postJson("EmotionMaster/PostAddEmotionRecordStart")
                .add("startdate", DateUtil.nowDateTime)
                .toAwait(BaseRxHttp.wrapResponseParser(typeOf<IdBean>().javaType))
            // 取消时重新抛出,其余异常包装为失败结果
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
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
     * Loading states from the main view model show the load popup; any other state hides it.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }
    /**
     * Pops this fragment first. It then opens emtFinishFragment when silkbagid is empty and
     * emtFirstFragment otherwise. Both get the finish data and the pause-screen record, or a new
     * EmtRecord if loadRecord has not succeeded.
     */
    private fun loadEnd(data: EmtFinish) {
        findNavController().navigateUp()
        if (data.silkbagid.isEmpty()) {
            findNavController().navigate(R.id.emtFinishFragment, Bundle().apply {
                putSerializable("data", data)
                putSerializable("mEmtRecord", mEmtRecord ?: EmtRecord())
            })
        } else {
            findNavController().navigate(R.id.emtFirstFragment, Bundle().apply {
                putSerializable("data", data)
                putSerializable("mEmtRecord", mEmtRecord ?: EmtRecord())
            })
        }
    }

    /**
     * Shows a load dialog and fetches the EmtRecord. On success it shows the content text, keeps
     * the record in mEmtRecord for loadEnd and starts avatar cycling. Both outcomes hide the
     * dialog, with the same cancellation handling as loadStart.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun loadRecord() {
        showLoadDialog()
        lifecycleScope.launch {
            val await: Await<EmtRecord> = RxHttp.postJson("EmotionMaster/PostGetEmotionRecordDuar")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser(typeOf<EmtRecord>().javaType))
            // 取消时重新抛出,其余异常包装为失败结果
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                binding.mPauseLayout.mPersonCountTv.text = it.content
                mEmtRecord = it
                hideLoadDialog()
                initPraises(it)
            }.onFailure {
                it.errorMsg?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                hideLoadDialog()
            }
        }
    }

    /**
     * Seeds the pile with up to the first five icons and sets the next index to 5. The first
     * handler message is scheduled after 2 s. Clearing earlier messages keeps repeated pauses from
     * running two cycles at once.
     */
    private fun initPraises(record: EmtRecord) {
        mHandler.removeCallbacksAndMessages(null)
        mFirstAddIndex = 5
        mRecord = record
        val list = ArrayList<String>()
        record.list.forEachIndexed { index, bean ->
            if (index < 5) {
                list.add(bean.iconPath)
            }
        }
        binding.mPauseLayout.mPileLayout.initDatas(list)
        mHandler.sendEmptyMessageDelayed(0, 2000)

    }

    /**
     * Index of the next icon mHandler adds; it wraps to 0 past the end of the list.
     */
    private var mFirstAddIndex = 5
    private var mRecord: EmtRecord? = null

    /**
     * Each message adds one icon and reschedules itself 3 s later for as long as the record's list
     * is non-empty. With 7 icons it adds index 5, then 6, then wraps to 0, 1 and so on. With 3
     * icons, the first message finds 5 ≥ 3 and starts at 0. Resume, onDestroyView or a new
     * initPraises stop it.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mRecord != null && mRecord!!.list.isNotEmpty()) {
                if (mFirstAddIndex < mRecord!!.list.size) {
                    binding.mPauseLayout.mPileLayout.addData(mRecord!!.list[mFirstAddIndex].iconPath)
                    mFirstAddIndex++
                } else {
                    mFirstAddIndex = 0
                    binding.mPauseLayout.mPileLayout.addData(mRecord!!.list[mFirstAddIndex].iconPath)
                    mFirstAddIndex++
                }
                sendEmptyMessageDelayed(0, 3000)
            }
        }
    }

    /**
     * Record shown on the pause screen, passed on to the finish screens by loadEnd.
     */
    private var mEmtRecord: EmtRecord? = null

    /**
     * Formats seconds as MM:SS below one hour and as H:MM:SS from one hour up, returning 99:59:59
     * once hours exceed 99. For example, 125 gives "02:05". 3725 gives minute 62, then hour 1,
     * minute 2 and second 5, so "1:02:05". Zero or negative input gives "00:00".
     */
    private fun secToTime(time: Int): String {
        var timeStr: String
        val hour: Int
        var minute: Int
        val second: Int
        if (time <= 0)
            return "00:00"
        else {
            minute = time / 60
            if (minute < 60) {
                second = time % 60
                timeStr = unitFormat(minute) + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                if (hour > 99)
                    return "99:59:59"
                minute %= 60
                // Equals time % 60, worked out by subtracting the whole hours and minutes.
                second = time - hour * 3600 - minute * 60
                timeStr = "$hour:${unitFormat(minute)}:${unitFormat(second)}"
            }
        }
        return timeStr
    }

    /**
     * Pads 0..9 with a leading zero; other values, negatives included, are printed as they are.
     */
    private fun unitFormat(i: Int): String {
        val retStr: String
        if (i in 0..9)
            retStr = "0" + Integer.toString(i)
        else
            retStr = "" + i
        return retStr
    }

    /**
     * The row at mCurrentTab gets the selected background and solid white text; other rows get
     * half-transparent white. Only the first row gets the 60 leading margin.
     */
    inner class MyAdapter : BaseQuickAdapter<MusicItem, BaseViewHolder>(R.layout.item_emt_small) {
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
            if (holder.layoutPosition == 0) {
                mItemView.setMargins(60, 0, 14, 0)
            } else {
                mItemView.setMargins(0, 0, 14, 0)
            }
        }
    }

    /**
     * Bound to the main looper; any message hides the tab list, title bar and pause button.
     */
    @SuppressLint("HandlerLeak")
    private val mHideHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (binding.mPlayLayout.mRecyclerView != null) {
                binding.mPlayLayout.mRecyclerView.invisible()
                binding.mTitleView.binding.mTitleLayout.invisible()
                binding.mPlayLayout.mPauseBtn.invisible()
            }
        }
    }

    /**
     * mHandler writes into the binding, so it is stopped together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Removes the listener by tag, empties and stops the player, closes the notification opened in
     * initView, and disposes the ticker and the hide handler's messages.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelLis()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().stopMusic()
        AudioPlayer.closeNotification()
        disposable?.dispose()
        mHideHandler.removeCallbacksAndMessages(null)
    }
}
