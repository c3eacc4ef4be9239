/*
 * Shows the lyrics of the current track as a list that scrolls and highlights along with playback.
 * When NowPlayUtil publishes a track, its lyric file is fetched on an AsyncTask, parsed, sorted
 * and handed to the adapter. Each position update then picks the line now in effect, redraws so
 * that line is highlighted, and smooth-scrolls it to 40dp below the list top. A vertical drag of
 * more than 50px pauses auto-scrolling, and lifting the finger resumes it 3 seconds later. Tapping
 * a line opens a popup above it that seeks playback to that line's time, and auto-scroll stays off
 * while the popup is shown.
 */
package com.tordalin.ui.main.music

import android.graphics.Color
import android.os.AsyncTask
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.jalsalin.ktx.context.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBigPlayerChild2Binding
import com.tordalin.entity.ProductDetail
import com.tordalin.extensions.setPaddings
import com.tordalin.utils.getPreferences
import com.tordalin.widget.FooterEmptyView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lzx.starrysky.StarrySky
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.abs

class BigPlayerChild2Fragment :
    BaseFragment<FragmentBigPlayerChild2Binding>(FragmentBigPlayerChild2Binding::inflate) {

    private val mAdapter = InnerAdapter()
    private var mPop: BasePopupView? = null
    /**
     * True while the lyric popup is open; jumpToIndex skips scrolling while it is set.
     */
    private var mPopIsShow: Boolean = false
    /**
     * Index into mLrcEntryList, without header rows, of the highlighted line; -1 until playback
     * reaches the first timed line.
     */
    private var mCurrentPlayingIndex: Int = -1
    /**
     * Index of the tapped line that gets the shaded background, or -1 when no line is tapped.
     */
    private var mPopIsShowIndex: Int = -1
    /**
     * The adapter shows this same list, and it is cleared before every load.
     */
    private val mLrcEntryList: MutableList<LrcEntry> = ArrayList()

    private lateinit var smoothScroller: LinearSmoothScroller
    /**
     * The pending lyric download; cancelling it keeps a result for an older track from reaching
     * onLrcLoaded.
     */
    private var mAsyncTask: AsyncTask<String, Int, String>? = null

    /**
     * Preference value that selects the text-size pair in InnerAdapter.convert: 0, 1, or anything
     * else.
     */
    private var lrcFontSize = 0

    /**
     * Raw Y of the last ACTION_DOWN, measured against each ACTION_MOVE.
     */
    private var initialY = 0f
    private var isScrolling = false

    override fun initView(view: View) {
        lrcFontSize = getPreferences().lrcFontSize

        val productDetail = NowPlayUtil.currentAudioData.value
        productDetail?.let {
            initLrc(it)
        }

        // Each new track restarts the lyric load and swaps the background image.
        NowPlayUtil.currentAudioData.observe(this) {
            it?.let {
                initLrc(it)
            }
        }

        binding.mRecyclerView.adapter = mAdapter

        // The 100 header and 350 footer spacers add rows around the lyrics, so every list index is
        // offset by headerLayoutCount; the footer leaves room for late lines to scroll up to the
        // top offset.
        mAdapter.addHeaderView(FooterEmptyView(requireContext()).apply {
            this.setHeight(100f)
        })

        mAdapter.addFooterView(FooterEmptyView(requireContext()).apply {
            this.setHeight(350f)
        })


        // Each playback position update drives both the highlight and the auto-scroll.
        NowPlayUtil.currentPosition.observe(this@BigPlayerChild2Fragment) {
            it?.let {
                syncLyricScroll(it.currentPosition)
            }
        }

        // The listener only watches gestures: it always returns false, so the RecyclerView keeps
        // handling its own scrolling.
        binding.mRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialY = e.rawY
                        isScrolling = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaY = e.rawY - initialY
                        // 检查滑动距离是否超过触发阈值
                        if (!isScrolling && abs(deltaY) > 50) {
                            isScrolling = true
                        }
                        // Once a drag passes 50px in either direction, isUserScrolling blocks
                        // automatic jumps. For example, down at y=400 and a move to y=460 gives
                        // deltaY 60 and sets the flag.
                        if (isScrolling) {
                            if (deltaY > 50) {
                                isUserScrolling = true
                                return false
                            }

                            if (deltaY < -50) {
                                isUserScrolling = true
                                return false
                            }
                        }
                    }

                    // A plain tap never sets isUserScrolling, so only a real drag schedules the
                    // delayed resume.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isScrolling = false
                        if (isUserScrolling) {
                            resetScroll()
                        }
                        initialY = 0f
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // 不需要处理触摸事件
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // 创建 LinearSmoothScroller
        smoothScroller = object : LinearSmoothScroller(requireContext()) {

            private val desiredDuration = 200

            // The snap preference is ignored, and the line's top is aligned 40dp below the box
            // start. At density 3 that is 120px, so a line starting at 500 with boxStart 0 gives
            // 120 - 500 = -380.
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // 将视图滚动到距顶部 40dp 的位置
                val centerPosition = 40f.dp2px
                return (boxStart + centerPosition) - viewStart
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // 设置固定的滚动时间为 200ms
                return desiredDuration
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 1f / displayMetrics.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

        }
    }

    /**
     * Set by a drag and held for the 3-second grace period; a new track, newly loaded lyrics or
     * the resetScroll timer clear it.
     */
    private var isUserScrolling = false
    /**
     * The pending resume; each release cancels the previous one, so only the last release's 3
     * seconds count.
     */
    private var mJob: Job? = null

    /**
     * Runs in lifecycleScope, so the delayed jump is cancelled when the fragment's lifecycle ends.
     * After the delay, it returns to whichever line is current at that moment.
     */
    private fun resetScroll() {
        mJob?.cancel()
        mJob = lifecycleScope.launch {
            delay(3000L)

            isUserScrolling = false
            jumpToIndex(mCurrentPlayingIndex)
        }
    }

    /**
     * Called from outside to reapply the font-size preference; it rebinds every row.
     */
    fun fontSizeChange() {
        lrcFontSize = getPreferences().lrcFontSize
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Clears any drag pause so the new track's lyrics can scroll right away.
     */
    private fun initLrc(it: ProductDetail) {
        isUserScrolling = false
        loadLrcByUrl(it.lrcFilePath)
        binding.bgImg.setImageDrawable(it.cardBg)
    }

    /**
     * Over the sorted list, the last entry whose time has passed is the line in effect. With times
     * 0, 5000 and 9000 and a position of 6000, this gives index 1; a position before the first
     * time gives -1.
     */
    private fun syncLyricScroll(currentTimeMillis: Long) {
        var targetPosition = mLrcEntryList.indexOfLast {
            it.time <= currentTimeMillis
        }

        Timber.e("syncLyricScroll:" + targetPosition)

        jumpToIndex(targetPosition)
    }

    /**
     * Scrolling needs no drag pause, no open popup and a found line, and it never targets the
     * final entry. The highlight updates even when scrolling is skipped, and it rebinds rows only
     * when the index changes, not on every tick.
     */
    private fun jumpToIndex(targetPosition: Int) {
        // 设置目标项并开始平滑滚动
        if (isUserScrolling == false && !mPopIsShow && targetPosition != -1) {
            if (isUserScrolling == false && targetPosition < mLrcEntryList.size - 1) {

                smoothScroller.targetPosition = mAdapter.headerLayoutCount + targetPosition
                binding.mRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }

        if (mCurrentPlayingIndex != targetPosition) {
            mCurrentPlayingIndex = targetPosition
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A tap while the popup is open only closes it. Otherwise it stops any fling, records the
     * tapped index and shades that line.
     */
    private fun showLrc(textView: TextView, item: LrcEntry, index: Int) {
        mPop?.let {
            if (it.isShow) {
                it.dismiss()
                mPopIsShowIndex = -1
                mAdapter.notifyDataSetChanged()
                return
            }
        }

        binding.mRecyclerView.stopScroll()
        mPopIsShowIndex = index
        mPopIsShow = true
        textView.setBackgroundColor(Color.parseColor("#1A000000"))
        // The popup is anchored above the tapped line and lets touches pass through. Its onDismiss
        // clears both popup flags and rebinds rows to remove the shade.
        mPop = XPopup.Builder(requireContext())
            .hasStatusBar(true)//是否有状态栏
            .hasShadowBg(false)//是否有阴影背景
            .isRequestFocus(false)//是否将焦点设置为Popup自身
            .isCenterHorizontal(true)//是否辅助居中对齐
            .isTouchThrough(true)//是否触摸透传
            .popupPosition(PopupPosition.Top)
            .atView(textView)
            .isViewMode(true)
            .dismissOnBackPressed(true)//按返回键是否关闭弹窗
            .dismissOnTouchOutside(true)//点击弹窗外面是否关闭弹窗
            .setPopupCallback(
                object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView) {
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        mPopIsShow = false
                        mPopIsShowIndex = -1
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                    }

                    override fun beforeShow(popupView: BasePopupView) {
                    }

                    override fun onBackPressed(popupView: BasePopupView) = false

                    override fun onClickOutside(popupView: BasePopupView) {
                    }

                    override fun onCreated(popupView: BasePopupView) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(
                        popupView: BasePopupView?,
                        height: Int
                    ) {
                    }
                }
            ).asCustom(
                LrcAttachPopup(
                    requireContext(),
                    object : LrcAttachPopup.OnLrcAttachPopupListener {
                        // Resumes playback if paused, then jumps to the tapped line's start time.
                        override fun onClick() {
                            if (StarrySky.with().isPaused()) {
                                StarrySky.with().restoreMusic()
                            }
                            StarrySky.with().seekTo(item.time)
                        }
                    }
                ).apply {
                    this.setBubbleBgColor(Color.TRANSPARENT)
                }
            ).show()
    }

    /**
     * The old lyrics are cleared from the screen before the new fetch, and an empty URL leaves the
     * list empty. The URL and charset reach doInBackground as params[0] and params[1], and any
     * download failure becomes an empty string that is passed to parseLrc.
     */
    private fun loadLrcByUrl(lrcUrl: String?, charset: String = "utf-8") {
        mLrcEntryList.clear()
        mAdapter.setList(mLrcEntryList)
        mAsyncTask?.cancel(true)
        if (lrcUrl.isNullOrEmpty()) {
            return
        }

        mAsyncTask = object : AsyncTask<String, Int, String>() {
            override fun doInBackground(vararg params: String): String {
                return try {
                    LrcUtils.getContentFromNetwork(params[0], params[1])
                } catch (e: Exception) {
                    ""
                }
            }

            override fun onPostExecute(lrcText: String) {
                onLrcLoaded(LrcUtils.parseLrc(lrcText))
            }
        }.execute(lrcUrl, charset)
    }

    /**
     * A null or empty result leaves the list empty. Sorting uses LrcEntry's own ordering, and the
     * list scrolls to the first lyric row only when there are at least two entries.
     */
    private fun onLrcLoaded(entryList: List<LrcEntry>?) {
        mLrcEntryList.clear()

        if (entryList != null && !entryList.isEmpty()) {
            mLrcEntryList.addAll(entryList)
        }

        mLrcEntryList.sort()

        mAdapter.setList(mLrcEntryList)

        isUserScrolling = false
        if (mLrcEntryList.size - 1 > 0) {
            smoothScroller.targetPosition = mAdapter.headerLayoutCount
            binding.mRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }


    /**
     * The index is the row position minus header rows, the same index space as
     * mCurrentPlayingIndex and mPopIsShowIndex.
     */
    inner class InnerAdapter : BaseQuickAdapter<LrcEntry, BaseViewHolder>(R.layout.item_big_player) {
        override fun convert(holder: BaseViewHolder, item: LrcEntry) {
            val index = holder.layoutPosition - headerLayoutCount

            val mTextTv = holder.getView<TextView>(R.id.mTextTv)
            val inner = holder.getView<LinearLayout>(R.id.innerView)
            mTextTv.text = item.text
            // Rows are recycled, so the shade is cleared first and reapplied only for the tapped
            // line.
            mTextTv.setBackgroundColor(Color.TRANSPARENT)

            val isCurrentPlaying = index == mCurrentPlayingIndex

            // The current line drops its vertical padding and turns white; other lines keep the 15
            // padding and are dimmed.
            if (isCurrentPlaying) {
                inner.setPaddings(28f, 0f, 28f, 0f)
                mTextTv.setTextColor(-0x1)//白色
            } else {
                inner.setPaddings(28f, 15f, 28f, 15f)
                if (mPopIsShowIndex == index) {  //如果 被点击了，就显示阴影
                    mTextTv.setBackgroundColor(Color.parseColor("#1A000000"))
                }
                mTextTv.setTextColor(Color.parseColor("#59FFFFFF"))//灰色
            }

            // Sizes in sp for the current and other lines: preference 0 gives 16 and 14, 1 gives
            // 20 and 16, and any other value gives 26 and 18.
            when (lrcFontSize) {
                0 -> {
                    if (isCurrentPlaying) {
                        mTextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    } else {
                        mTextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                }

                1 -> {
                    if (isCurrentPlaying) {
                        mTextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    } else {
                        mTextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }

                else -> {
                    if (isCurrentPlaying) {
                        mTextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
                    } else {
                        mTextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                }
            }

            // The listener is set again on every bind, so it always carries this row's item and
            // index.
            mTextTv.setOnClickListener {
                showLrc(mTextTv, item, index)
            }
        }
    }
}
