/*
 * Shows a chart result in linked levels: fixed columns from the passed LuckResult fill the top
 * grid, and decade, year, month, day and hour pickers sit below it. The decade list comes with the
 * result; each lower level is fetched from the server using the indices picked above it. Picking
 * an item stores its index in the matching mSelect field and inserts its column at a fixed slot (4
 * to 7) of the top grid. It also resizes mScrollView so only that level and the next one show;
 * unpicking drops that slot and every later one. Most selection changes reload the nested line
 * grid through loadTab3Data. A title index kept in preferences, cycled by a button, chooses which
 * element list every adapter shows.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckResultBinding
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.scrollToCenter
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.touchBig
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.ui.luck.line.Node
import com.tordalin.ui.luck.line.NodeLineDecoration
import com.tordalin.utils.parseColor
import com.tordalin.utils.preferences
import com.hjq.toast.Toaster
import unnamed.HttpClient
import unnamed.launchRequest

/**
 * Expects a LuckResult extra under KEY_LUCK_RESULT; onCreate reads it with a non-null assertion,
 * so opening the screen without that extra throws at startup, and start is the shown way to supply
 * it.
 */
class LuckResultActivity :
    BaseActivity<ActivityLuckResultBinding>(ActivityLuckResultBinding::inflate) {

    companion object {
        const val KEY_LUCK_RESULT = "key_luck_result"
        /**
         * Builds an explicit intent carrying the result as a parcelable extra and starts it from
         * the given context, then returns that same context unchanged.
         */
        fun start(context: Context, luckResult: LuckResult): Context {
            with(Intent(context, LuckResultActivity::class.java)) {
                putExtra(KEY_LUCK_RESULT, luckResult)
                context.startActivity(this)
            }
            return context
        }
    }

    /**
     * Set once in onCreate from the intent extra and read afterwards for the fixed columns, the
     * decade list, the name, sex and the text blocks.
     */
    private lateinit var mLuckResult: LuckResult
    /**
     * Copied from the result and sent as mytalenId with every request this screen makes.
     */
    private lateinit var mytalenId: String

    private var mTabAdapter = TabInnerAdapter()//线图
    /**
     * Top grid. Positions 0 to 3 hold the fixed columns, 4 the picked decade, 5 the picked year, 6
     * the picked month and 7 the picked day; the click methods and the cancel paths rely on these
     * fixed slots when they remove and insert.
     */
    private val mAdapter = InnerAdapter()
    private val mAdapterBigLuke = InnerAdapterBigLuke()//滚动
    private val mAdapterYear = InnerAdapterYear()//滚动
    private val mAdapterMonth = InnerAdapterMonth()//滚动
    private val mAdapterDay = InnerAdapterDay()//滚动
    private val mAdapterHour = InnerAdapterHour()//滚动

    /**
     * -1 means nothing is picked; otherwise it is a position in mAdapterBigLuke. The same rule
     * holds for the four fields below, each for its own adapter. loadTab3Data sends only the
     * non-negative ones among decade, year, month and day; the hour index is never sent there.
     */
    private var mSelectBigLuke = -1
    private var mSelectYear = -1
    private var mSelectMonth = -1
    private var mSelectDay = -1
    private var mSelectHour = -1

    /**
     * The fixed columns from the result. scrollBigLuck resets the top grid back to this list
     * whenever the decade level is shown again.
     */
    private var mTopFour: List<HeavenEarthItem> = mutableListOf()
    /**
     * Span count of every nested grid built by TabInnerAdapter. loadTab3Data resets it to 4 and
     * adds one for each picked level it sends, so with a decade and a year picked it becomes 6.
     */
    private var lineCount = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion throws if the extra is missing, so every later use of mLuckResult
        // and mytalenId may assume it is set.
        this.mLuckResult = intent.getParcelableExtra(KEY_LUCK_RESULT)!!
        this.mytalenId = mLuckResult.mytalenId
        binding.mTabRecyclerView.adapter = mTabAdapter
        binding.mTabRecyclerView.isNestedScrollingEnabled = false
        binding.mTitleViewBackImg.setOnClickListener { finish() }

        val spacing = GridSpacingItemDecoration(1f, 0f)
        binding.mScrollView.isNestedScrollingEnabled = false
        binding.mRecyclerView.addItemDecoration(spacing)
        binding.mRecyclerView.adapter = mAdapter
        // A sex value of 1 picks the man image; any other value, including unexpected ones, picks
        // the woman image.
        binding.mSexImg.setImageResource(if (this.mLuckResult.sex == 1) R.mipmap.luck_man else R.mipmap.luck_woman)

        // The fixed columns fill the top grid before any level is picked; the click methods later
        // insert columns after them.
        this.mTopFour = this.mLuckResult.heavenStemEarth
        mAdapter.setList(mTopFour)

        binding.mRecyclerViewBigLuck.adapter = mAdapterBigLuke
        binding.mRecyclerViewYear.adapter = mAdapterYear
        binding.mRecyclerViewMonth.adapter = mAdapterMonth
        binding.mRecyclerViewDay.adapter = mAdapterDay
        binding.mRecyclerViewHour.adapter = mAdapterHour

        // Only the decade level is filled from the passed result; the year, month, day and hour
        // lists are fetched when a level above them is picked.
        mAdapterBigLuke.setList(this.mLuckResult.decadeFortunelist)

        binding.mNameTv.text = this.mLuckResult.name

        binding.mTenBtn.setOnClickListener {
            LuckResultTenActivity.start(this)
        }
        binding.mLifeBtn.setOnClickListener {
            LuckResultFiveActivity.start(this)
        }
        // The today button shows only when the result says so; tapping it runs scrollToday, which
        // walks every level down to today.
        binding.mTodayBtn.showOrHide(this.mLuckResult.isDisplayToday)
        binding.mTodayBtn.clickDelay {
            scrollToday()
        }
        binding.mTitleChangeBtn.setOnClickListener {
            // Cycles the stored index through 0, 1, 2, 3, 4 and back to 0. Every adapter reads
            // this index inside convert, so all six must be rebound, and the button label is
            // refreshed to match.
            preferences.luckResultTitleChangeIndex = (preferences.luckResultTitleChangeIndex + 1) % 5
            mAdapter.notifyDataSetChanged()
            mAdapterBigLuke.notifyDataSetChanged()
            mAdapterYear.notifyDataSetChanged()
            mAdapterMonth.notifyDataSetChanged()
            mAdapterDay.notifyDataSetChanged()
            mAdapterHour.notifyDataSetChanged()
            setTitleChangeText()
        }

        // The destiny configuration text is formatted into the luke_result_life string.
        binding.mDestinyTv.text =
            getString(R.string.luke_result_life, this.mLuckResult.destinyConfiguration.destinyConfigur)
        binding.mDestinyContentTv.text = this.mLuckResult.destinyConfiguration.content
        binding.mDayContentTv.text = this.mLuckResult.dayStem.content
        // Both day images are chosen from dayStem1 alone; dayStem2 only sets the second text view.
        setDay(this.mLuckResult.dayStem.dayStem1, binding.mDayImg1, binding.mDayImg2)
        binding.mDayTv1.text = this.mLuckResult.dayStem.dayStem1
        binding.mDayTv2.text = this.mLuckResult.dayStem.dayStem2

        // Makes the button label match the index already kept in preferences, which may be
        // non-zero from earlier use.
        setTitleChangeText()
        // Its body is posted to the scroll view, so the height of mLinBigLuck is read after the
        // current layout work rather than during onCreate, and it also clears all four picks and
        // reloads the line grid.
        scrollBigLuck()

        binding.mSelectBar1.setOnClickListener {
            selectBarClick(0)
        }
        binding.mSelectBar2.setOnClickListener {
            selectBarClick(1)
        }
        binding.mSelectBar3.setOnClickListener {
            selectBarClick(2)
        }
        // The first of the three bars starts selected, so only its layout is visible on entry.
        selectBarClick(0)

        // These two requests are independent of each other; neither waits for the other or for a
        // selection.
        loadInfoData()
        loadTab3Data()

    }

    /**
     * Requests the rows for the nested line grid using the picked levels. The builder block adds
     * one optional field per picked level, so the request always carries mytalenId and, after it
     * runs, lineCount equals 4 plus the number of fields added.
     */
    fun loadTab3Data() {
        // Reset here so repeated calls do not keep adding to an older count.
        lineCount = 4
        // On success the rows replace the tab list; on failure a centred toast shows the error
        // text if there is one, and the old rows stay.
        launchRequest<List<LuckResultHe>>(success = { result ->
            mTabAdapter.setList(result)
            mTabAdapter.notifyDataSetChanged()

        }, failure = {
            it.getErrorMsg()?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }, callback = {
        }, before = {
        }) {
            HttpClient.postJson("EightCharacters/PostgetNeutralHarmonious").apply {
                add("mytalenId", mytalenId)
                // Example: with decade 2 and year 0 picked but month and day at -1, two fields are
                // added and lineCount ends at 6.
                if (mSelectBigLuke >= 0) {
                    lineCount++
                    add("decadeFortuneIndex", mSelectBigLuke)
                }
                if (mSelectYear >= 0) {
                    lineCount++
                    add("yearIndex", mSelectYear)
                }
                if (mSelectMonth >= 0) {
                    lineCount++
                    add("monthIndex", mSelectMonth)
                }
                if (mSelectDay >= 0) {
                    lineCount++
                    add("dayIndex", mSelectDay)
                }
            }
        }
    }

    /**
     * Fetches the summary text for this mytalenId and fills six info text views on success; the
     * first view joins sex and zodiac with a space. On failure only a toast is shown and the views
     * keep their layout text.
     */
    fun loadInfoData() {
        launchRequest<LuckResultInfo>(success = { result ->
            binding.mInfoTv1.text = "${result.sex} ${result.zodiac}"
            binding.mInfoTv2.text = result.solarBirthday
            binding.mInfoTv3.text = result.lunarBirthday
            binding.mInfoTv4.text = result.solorTermF
            binding.mInfoTv5.text = result.solorTerml
            binding.mInfoTv6.text = result.transportationTime

        }, failure = {
            it.getErrorMsg()?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }, callback = {
        }, before = {
        }) {
            HttpClient.postJson("EightCharacters/PostgetEightData").apply {
                add("mytalenId", mytalenId)
            }
        }
    }

    /**
     * Clears all three bars to the unselected look (no background, lighter text, 16sp) and hides
     * all three layouts, then styles the chosen bar at 18sp with the line background and shows its
     * layout. An index other than 0, 1 or 2 leaves every bar unselected and every layout hidden.
     */
    private fun selectBarClick(index: Int) {
        val selColor = "#FF000000".parseColor()
        val unColor = "#66000000".parseColor()
        binding.mSelectBar1.background = null
        binding.mSelectBar1.setTextColor("#66000000".parseColor())
        binding.mSelectBar1.textSize = 16f
        binding.mSelectBar2.background = null
        binding.mSelectBar2.setTextColor("#66000000".parseColor())
        binding.mSelectBar2.textSize = 16f
        binding.mSelectBar3.background = null
        binding.mSelectBar3.setTextColor("#66000000".parseColor())
        binding.mSelectBar3.textSize = 16f
        binding.mSelectLayout1.hide()
        binding.mSelectLayout2.hide()
        binding.mSelectLayout3.hide()

        when (index) {
            0 -> {
                binding.mSelectBar1.setBackgroundResource(R.drawable.luck_result_tab_line_bg)
                binding.mSelectBar1.setTextColor(selColor)
                binding.mSelectBar1.textSize = 18f
                binding.mSelectLayout1.show()
            }
            1 -> {
                binding.mSelectBar2.setBackgroundResource(R.drawable.luck_result_tab_line_bg)
                binding.mSelectBar2.setTextColor(selColor)
                binding.mSelectBar2.textSize = 18f
                binding.mSelectLayout2.show()
            }
            2 -> {
                binding.mSelectBar3.setBackgroundResource(R.drawable.luck_result_tab_line_bg)
                binding.mSelectBar3.setTextColor(selColor)
                binding.mSelectBar3.textSize = 18f
                binding.mSelectLayout3.show()
            }
        }
    }

    /**
     * Walks every level down to today with a loading popup shown. It picks the current decade,
     * then chains the year, month, day and hour requests. Each response is used to pick its today
     * item before the next request is built, so every request carries the indices picked just
     * above it. Any failure shows a toast, hides the popup and sends no later request.
     */
    private fun scrollToday() {
        showLoadPop()
        // If several items are marked current, the last one wins. If none is, mSelectBigLuke keeps
        // whatever value it had, and the bounds check and clickBigLuke's own guard skip the work
        // for -1.
        mAdapterBigLuke.data.forEachIndexed { index, d ->
            if (d.isCurrentDecadeFortune) {
                mSelectBigLuke = index
            }
        }

        if (mSelectBigLuke >= 0 && mSelectBigLuke < mAdapterBigLuke.data.size) {
            binding.mRecyclerViewBigLuck.scrollToCenter(mSelectBigLuke)
        }
        // Called without refresh, so the decade column is inserted and scrollYear only resets the
        // year level; the year list itself is fetched by the request right below, using the index
        // just set.
        clickBigLuke(mSelectBigLuke)

        launchRequest<LuckResultYear>(success = {
            mAdapterYear.setList(it.list)
            binding.mRecyclerYearTitle.text = it.yearTitle

            mAdapterYear.data.forEachIndexed { index, d ->
                if (d.isToday) {
                    mSelectYear = index
                }
            }
            clickYear(mSelectYear)

            if (mSelectYear >= 0 && mSelectYear < mAdapterYear.data.size) {
                binding.mRecyclerViewYear.scrollToCenter(mSelectYear)
            }

            launchRequest<LuckResultMonth>(success = {
                mAdapterMonth.setList(it.list)

                mAdapterMonth.data.forEachIndexed { index, d ->
                    if (d.isToday) {
                        mSelectMonth = index
                    }
                }
                clickMonth(mSelectMonth)

                if (mSelectMonth >= 0 && mSelectMonth < mAdapterMonth.data.size) {
                    binding.mRecyclerViewMonth.scrollToCenter(mSelectMonth)
                }

                launchRequest<LuckResultDay>(success = {
                    mAdapterDay.setList(it.list)

                    mAdapterDay.data.forEachIndexed { index, d ->
                        if (d.isToday) {
                            mSelectDay = index
                        }
                    }
                    clickDay(mSelectDay)

                    if (mSelectDay >= 0 && mSelectDay < mAdapterDay.data.size) {
                        binding.mRecyclerViewDay.scrollToCenter(mSelectDay)
                    }

                    launchRequest<LuckResultHour>(success = {
                        mSelectHour = -1
                        loadTab3Data()
                        mAdapterHour.setList(it.list)
                        mAdapterHour.notifyDataSetChanged()
                        val h = binding.mLinHour.bottom - binding.mLinDay.top
                        binding.mScrollView.layoutParams.height = h
                        binding.mScrollView.smoothScrollTo(0, binding.mLinDay.top)
                        binding.mScrollView.requestLayout()

                        hideLoadPop()
                    }, failure = {
                        it.getErrorMsg()?.let { msg ->
                            Toaster.setGravity(Gravity.CENTER, 0, 0)
                            Toaster.show(msg)
                        }
                        hideLoadPop()
                    }) {
                        HttpClient.postJson("EightCharacters/PostgetMytalentHour").apply {
                            add("mytalenId", mytalenId)
                            add("decadeFortuneIndex", mSelectBigLuke)
                            add("yearIndex", mSelectYear)
                            add("monthIndex", mSelectMonth)
                            add("dayIndex", mSelectDay)
                        }
                    }
                }, failure = {
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadPop()
                }) {
                    HttpClient.postJson("EightCharacters/PostgetMytalentDay").apply {
                        add("mytalenId", mytalenId)
                        add("decadeFortuneIndex", mSelectBigLuke)
                        add("yearIndex", mSelectYear)
                        add("monthIndex", mSelectMonth)
                    }
                }
            }, failure = {
                it.getErrorMsg()?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                hideLoadPop()
            }) {
                HttpClient.postJson("EightCharacters/PostgetMytalentMonth").apply {
                    add("mytalenId", mytalenId)
                    add("decadeFortuneIndex", mSelectBigLuke)
                    add("yearIndex", mSelectYear)
                }
            }
        }, failure = {
            it.getErrorMsg()?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
            hideLoadPop()
        }) {
            // First link of the chain: the year list depends only on the decade index picked
            // above.
            HttpClient.postJson("EightCharacters/PostgetMytalentYear").apply {
                add("mytalenId", mytalenId)
                add("decadeFortuneIndex", mSelectBigLuke)
            }
        }
    }

    /**
     * Maps the stored index to one of five title strings; 0 and any value outside 1 to 4 fall back
     * to the first title.
     */
    private fun setTitleChangeText() {
        val id = when (preferences.luckResultTitleChangeIndex) {
            1 -> R.string.luke_result_title2
            2 -> R.string.luke_result_title3
            3 -> R.string.luke_result_title4
            4 -> R.string.luke_result_title5
            else -> R.string.luke_result_title1
        }
        binding.mTitleChangeBtn.setText(id)
    }

    /**
     * Each of the ten listed characters, in listed order, maps to luke_day1 through luke_day10,
     * set on both image views; any other string leaves both images unchanged.
     */
    private fun setDay(day: String, img1: ImageView, img2: ImageView) {
        when (day) {
            "甲" -> {
                img1.setImageResource(R.mipmap.luke_day1)
                img2.setImageResource(R.mipmap.luke_day1)
            }
            "乙" -> {
                img1.setImageResource(R.mipmap.luke_day2)
                img2.setImageResource(R.mipmap.luke_day2)
            }
            "丙" -> {
                img1.setImageResource(R.mipmap.luke_day3)
                img2.setImageResource(R.mipmap.luke_day3)
            }
            "丁" -> {
                img1.setImageResource(R.mipmap.luke_day4)
                img2.setImageResource(R.mipmap.luke_day4)
            }
            "戊" -> {
                img1.setImageResource(R.mipmap.luke_day5)
                img2.setImageResource(R.mipmap.luke_day5)
            }
            "己" -> {
                img1.setImageResource(R.mipmap.luke_day6)
                img2.setImageResource(R.mipmap.luke_day6)
            }
            "庚" -> {
                img1.setImageResource(R.mipmap.luke_day7)
                img2.setImageResource(R.mipmap.luke_day7)
            }
            "辛" -> {
                img1.setImageResource(R.mipmap.luke_day8)
                img2.setImageResource(R.mipmap.luke_day8)
            }
            "壬" -> {
                img1.setImageResource(R.mipmap.luke_day9)
                img2.setImageResource(R.mipmap.luke_day9)
            }
            "癸" -> {
                img1.setImageResource(R.mipmap.luke_day10)
                img2.setImageResource(R.mipmap.luke_day10)
            }
        }
    }

    /**
     * Returns to the decade level: the scroll view is sized to the decade row and scrolled to the
     * top, and the top grid is reset to the fixed columns. All four picks are cleared before
     * loadTab3Data, so the line grid is requested with none of them and lineCount ends at 4. The
     * decade list is rebound to drop its highlight.
     */
    private fun scrollBigLuck() {
        binding.mScrollView.post {
            binding.mScrollView.layoutParams.height = binding.mLinBigLuck.height
            binding.mScrollView.smoothScrollTo(0, 0)
            mAdapter.setList(mTopFour)
            binding.mScrollView.requestLayout()

            mSelectBigLuke = -1
            mSelectYear = -1
            mSelectMonth = -1
            mSelectDay = -1
            loadTab3Data()
            mAdapterBigLuke.notifyDataSetChanged()
        }
    }

    /**
     * Shows the window from the top of the content to the bottom of the year row, so both the
     * decade and year rows are visible. Without refresh it reuses the current year list. With
     * refresh it first fetches the year list for the current decade index, with the loading popup
     * shown before the request and hidden after it finishes either way.
     */
    private fun scrollYear(needRefresh: Boolean = false) {
        binding.mScrollView.post {
            if (!needRefresh) {
                // The window starts at scroll offset 0, so the bottom of the year row alone is its
                // height.
                val h = binding.mLinYear.bottom
                binding.mScrollView.layoutParams.height = h
                binding.mScrollView.smoothScrollTo(0, 0)
                binding.mScrollView.requestLayout()

                // The year, month and day indices are cleared before loadTab3Data so that request
                // leaves them out.
                mSelectYear = -1
                mSelectMonth = -1
                mSelectDay = -1
                loadTab3Data()
                mAdapterYear.notifyDataSetChanged()
            } else {
                // The resize, the clearing of the lower picks and the line-grid reload run only
                // after a successful response; on failure the list and window stay as they were
                // and a toast is shown.
                launchRequest<LuckResultYear>(success = {
                    mAdapterYear.setList(it.list)
                    binding.mRecyclerYearTitle.text = it.yearTitle

                    val h = binding.mLinYear.bottom
                    binding.mScrollView.layoutParams.height = h
                    binding.mScrollView.smoothScrollTo(0, 0)
                    binding.mScrollView.requestLayout()

                    mSelectYear = -1
                    mSelectMonth = -1
                    mSelectDay = -1
                    loadTab3Data()
                    mAdapterYear.notifyDataSetChanged()

                }, failure = {
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }, callback = {
                    hideLoadPop()
                }, before = {
                    showLoadPop()
                }) {
                    HttpClient.postJson("EightCharacters/PostgetMytalentYear").apply {
                        add("mytalenId", mytalenId)
                        add("decadeFortuneIndex", mSelectBigLuke)
                    }
                }

            }
        }
    }

    /**
     * Same steps as scrollYear one level down: it clears the month and day picks, reloads the line
     * grid and rebinds the month list, and with refresh it first fetches months for the current
     * decade and year indices.
     */
    private fun scrollMonth(needRefresh: Boolean = false) {
        binding.mScrollView.post {
            if (!needRefresh) {
                // The window spans the year row through the month row. Example: if mLinYear.top is
                // 300 and mLinMonth.bottom is 700, the height becomes 400 and the view scrolls to
                // 300.
                val h = binding.mLinMonth.bottom - binding.mLinYear.top
                binding.mScrollView.layoutParams.height = h
                binding.mScrollView.smoothScrollTo(0, binding.mLinYear.top)
                binding.mScrollView.requestLayout()

                // The month and day indices are cleared before loadTab3Data so that request leaves
                // them out.
                mSelectMonth = -1
                mSelectDay = -1
                loadTab3Data()
                mAdapterMonth.notifyDataSetChanged()
            } else {
                launchRequest<LuckResultMonth>(success = {
                    mAdapterMonth.setList(it.list)

                    val h = binding.mLinMonth.bottom - binding.mLinYear.top
                    binding.mScrollView.layoutParams.height = h
                    binding.mScrollView.smoothScrollTo(0, binding.mLinYear.top)
                    binding.mScrollView.requestLayout()

                    mSelectMonth = -1
                    mSelectDay = -1
                    loadTab3Data()
                    mAdapterMonth.notifyDataSetChanged()

                }, failure = {
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }, callback = {
                    hideLoadPop()
                }, before = {
                    showLoadPop()
                }) {
                    HttpClient.postJson("EightCharacters/PostgetMytalentMonth").apply {
                        add("mytalenId", mytalenId)
                        add("decadeFortuneIndex", mSelectBigLuke)
                        add("yearIndex", mSelectYear)
                    }
                }
            }
        }
    }

    /**
     * One level lower again: the window spans the month row through the day row, and with refresh
     * the day list is fetched for the current decade, year and month indices first.
     */
    private fun scrollDay(needRefresh: Boolean = false) {
        binding.mScrollView.post {
            if (!needRefresh) {
                val h = binding.mLinDay.bottom - binding.mLinMonth.top
                binding.mScrollView.layoutParams.height = h
                binding.mScrollView.smoothScrollTo(0, binding.mLinMonth.top)
                binding.mScrollView.requestLayout()

                // Only the day pick is cleared; the year and month picks above it stay and are
                // sent by loadTab3Data.
                mSelectDay = -1
                loadTab3Data()
                mAdapterDay.notifyDataSetChanged()
            } else {
                launchRequest<LuckResultDay>(success = {
                    mAdapterDay.setList(it.list)

                    val h = binding.mLinDay.bottom - binding.mLinMonth.top
                    binding.mScrollView.layoutParams.height = h
                    binding.mScrollView.smoothScrollTo(0, binding.mLinMonth.top)
                    binding.mScrollView.requestLayout()

                    mSelectDay = -1
                    loadTab3Data()
                    mAdapterDay.notifyDataSetChanged()

                }, failure = {
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }, callback = {
                    hideLoadPop()
                }, before = {
                    showLoadPop()
                }) {
                    HttpClient.postJson("EightCharacters/PostgetMytalentDay").apply {
                        add("mytalenId", mytalenId)
                        add("decadeFortuneIndex", mSelectBigLuke)
                        add("yearIndex", mSelectYear)
                        add("monthIndex", mSelectMonth)
                    }
                }

            }
        }
    }

    /**
     * Lowest level: the window spans the day row through the hour row, and with refresh the hour
     * list is fetched using all four indices first.
     */
    private fun scrollHour(needRefresh: Boolean = false) {
        binding.mScrollView.post {
            if (!needRefresh) {
                val h = binding.mLinHour.bottom - binding.mLinDay.top
                binding.mScrollView.layoutParams.height = h
                binding.mScrollView.smoothScrollTo(0, binding.mLinDay.top)
                binding.mScrollView.requestLayout()

                // The hour pick is cleared and the line grid is reloaded, although loadTab3Data
                // does not send the hour index, so the reload uses the same four picks as before.
                mSelectHour = -1
                loadTab3Data()
                mAdapterHour.notifyDataSetChanged()
            } else {
                launchRequest<LuckResultHour>(success = {
                    mAdapterHour.setList(it.list)

                    val h = binding.mLinHour.bottom - binding.mLinDay.top
                    binding.mScrollView.layoutParams.height = h
                    binding.mScrollView.smoothScrollTo(0, binding.mLinDay.top)
                    binding.mScrollView.requestLayout()

                    mSelectHour = -1
                    loadTab3Data()
                    mAdapterHour.notifyDataSetChanged()

                }, failure = {
                    it.getErrorMsg()?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }, callback = {
                    hideLoadPop()
                }, before = {
                    showLoadPop()
                }) {
                    HttpClient.postJson("EightCharacters/PostgetMytalentHour").apply {
                        add("mytalenId", mytalenId)
                        add("decadeFortuneIndex", mSelectBigLuke)
                        add("yearIndex", mSelectYear)
                        add("monthIndex", mSelectMonth)
                        add("dayIndex", mSelectDay)
                    }
                }
            }
        }
    }

    /**
     * Chooses one item type for every column from the column count, so all columns share one
     * layout: 4 columns use type 0, 5 use 1, 6 use 2, 7 use 3 and 8 use 4. Example: after picking
     * a decade and a year there are 6 columns, all set to type 2. Any other count leaves the types
     * unchanged.
     */
    private fun topListCountChange() {
        when (mAdapter.data.size) {
            4 -> {
                mAdapter.data.forEach { a -> a.type = 0 }
            }
            5 -> {
                mAdapter.data.forEach { a -> a.type = 1 }
            }
            6 -> {
                mAdapter.data.forEach { a -> a.type = 2 }
            }
            7 -> {
                mAdapter.data.forEach { a -> a.type = 3 }
            }
            8 -> {
                mAdapter.data.forEach { a -> a.type = 4 }
            }
            else -> {

            }
        }
        // The span count always equals the column count, so every column sits on one row; a new
        // manager is set on each change.
        binding.mRecyclerView.layoutManager = GridLayoutManager(this, mAdapter.data.size)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Ignores indices outside the decade list, so -1 from an unmatched search does nothing.
     * needRefresh is passed on to scrollYear, choosing between fetching a new year list and
     * reusing the one already loaded.
     */
    private fun clickBigLuke(index: Int, needRefresh: Boolean = false) {
        if (index >= 0 && index < mAdapterBigLuke.data.size) {
            mSelectBigLuke = index
            val d = mAdapterBigLuke.data[index]
            val hd = HeavenEarthItem(
                d.startSixtyCycleYear, d.startAge,
                d.sixtyCycleHeavenStem, d.sixtyCycleEarthBranch,
                isCurrentDecadeFortune = true
            )
            // Slot 4 always holds the decade column, and the guard requires the four fixed columns
            // first. With exactly four entries, removeAt(4) names a position past the end and
            // addData then appends. With more entries, the old decade column and every later
            // column are dropped before the new decade column is added.
            if (mAdapter.data.size >= 4) {
                for (i in mAdapter.data.size - 1 downTo 5) {
                    mAdapter.removeAt(i)
                }
                mAdapter.removeAt(4)
                mAdapter.addData(4, hd)
            }

            // Rebinding the decade list moves the highlight; scrollYear then opens the year window
            // and clears the picks below the decade, and the top grid is restyled for its new
            // column count.
            mAdapterBigLuke.notifyDataSetChanged()
            scrollYear(needRefresh)
            topListCountChange()
        }
    }

    /**
     * Requires the decade column at slot 4 before it changes the grid. Columns from slot 6 on are
     * dropped, slot 5 is replaced, and with exactly five entries removeAt(5) is past the end so
     * addData appends. With fewer than five entries the pick is still stored and the month window
     * still opens, but no column is added.
     */
    private fun clickYear(index: Int, needRefresh: Boolean = false) {
        if (index >= 0 && index < mAdapterYear.data.size) {
            mSelectYear = index
            val d = mAdapterYear.data[index]
            if (mAdapter.data.size >= 5) {
                for (i in mAdapter.data.size - 1 downTo 6) {
                    mAdapter.removeAt(i)
                }
                mAdapter.removeAt(5)
                mAdapter.addData(5, d)
            }

            mAdapterYear.notifyDataSetChanged()
            scrollMonth(needRefresh)
            topListCountChange()
        }
    }

    /**
     * Same as clickYear one slot lower: it needs the year column at slot 5, drops columns from
     * slot 7 on and puts the month at slot 6, then opens the day window.
     */
    private fun clickMonth(index: Int, needRefresh: Boolean = false) {
        if (index >= 0 && index < mAdapterMonth.data.size) {
            mSelectMonth = index
            val d = mAdapterMonth.data[index]
            if (mAdapter.data.size >= 6) {
                for (i in mAdapter.data.size - 1 downTo 7) {
                    mAdapter.removeAt(i)
                }
                mAdapter.removeAt(6)
                mAdapter.addData(6, d)
            }

            mAdapterMonth.notifyDataSetChanged()
            scrollDay(needRefresh)
            topListCountChange()
        }
    }

    /**
     * No loop clears later slots because the hour picker never inserts a column, so slot 7 is the
     * last one any shown code fills. With exactly seven entries removeAt(7) is past the end and
     * the day column is appended.
     */
    private fun clickDay(index: Int, needRefresh: Boolean = false) {
        if (index >= 0 && index < mAdapterDay.data.size) {
            mSelectDay = index
            val d = mAdapterDay.data[index]
            if (mAdapter.data.size >= 7) {
                mAdapter.removeAt(7)
                mAdapter.addData(7, d)
            }

            mAdapterDay.notifyDataSetChanged()
            scrollHour(needRefresh)
            topListCountChange()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Top grid adapter. Fixed columns are plain; picked-level columns are tinted, show a close
     * button, and remove themselves and every later column when tapped.
     */
    inner class InnerAdapter :
        BaseMultiItemQuickAdapter<HeavenEarthItem, BaseViewHolder>() {

        /**
         * Item types 0 to 4 match the column counts 4 to 8 that topListCountChange assigns, so the
         * layout depends on how many columns are shown, not on which level a column holds.
         */
        init {
            addItemType(0, R.layout.item_luke_result)
            addItemType(1, R.layout.item_luke_result_year)
            addItemType(2, R.layout.item_luke_result_month)
            addItemType(3, R.layout.item_luke_result_day)
            addItemType(4, R.layout.item_luke_result_hour)
        }

        override fun convert(holder: BaseViewHolder, item: HeavenEarthItem) {
            val mInnerView = holder.getView<View>(R.id.mInnerView)
            val mCloseBtn = holder.getView<ImageView>(R.id.mCloseBtn)

            holder.itemView.setOnClickListener {
                // layoutPosition is read at tap time, so it reflects removals made since binding;
                // taps on the four fixed columns do nothing.
                if (holder.layoutPosition < 4) return@setOnClickListener
                // Drop this column and all later ones, then go back to the matching level
                val start = holder.layoutPosition
                val end = mAdapter.data.size - 1
                if (start <= end) {
                    for (i in end downTo start) {
                        mAdapter.removeAt(i)
                    }
                }
                topListCountChange()

                // Each slot returns to its own level without refresh, so the list already loaded
                // there is reused and the picks at and below it are cleared. Slot 4 goes back to
                // the decade level and also resets the grid to the fixed columns.
                when (start) {
                    4 -> {
                        scrollBigLuck()
                    }
                    5 -> {
                        scrollYear(false)
                    }
                    6 -> {
                        scrollMonth(false)
                    }
                    7 -> {
                        scrollDay(false)
                    }
                }
            }
            // Positions 0 to 3 get a transparent background and no close button; later positions
            // get a light tint and a visible close button.
            if (holder.layoutPosition < 4) {
                mInnerView.setBackgroundColor("#00000000".parseColor())
                mCloseBtn.visibility = View.GONE
            } else {
                mInnerView.setBackgroundColor("#0D000000".parseColor())
                mCloseBtn.visibility = View.VISIBLE

                mCloseBtn.touchBig()
            }

            val mSolarYearTv = holder.getView<TextView>(R.id.mSolarYearTv)
            val mLunarYearTv = holder.getView<TextView>(R.id.mLunarYearTv)
            mSolarYearTv.text = item.title1
            mLunarYearTv.text = item.title2

            val textViewTop = holder.getView<TextView>(R.id.mNameTvTop)
            textViewTop.text = item.heavenStem.name
            textViewTop.setTextColor(item.heavenStem.color.parseColor())

            val textViewTopRight1 = holder.getView<TextView>(R.id.mRightTextTop1)
            val textViewTopRight2 = holder.getView<TextView>(R.id.mRightTextTop2)
            val textViewTopRight3 = holder.getView<TextView>(R.id.mRightTextTop3)

            // The three labels are cleared first so a recycled view does not keep text from
            // another item when the new item has fewer than three elements.
            textViewTopRight1.text = ""
            textViewTopRight2.text = ""
            textViewTopRight3.text = ""
            // element is indexed by the stored title index, so each element list needs an entry
            // for every index from 0 to 4 that the title button can reach. Only the first three
            // entries are shown; any further ones are ignored.
            item.heavenStem.element[preferences.luckResultTitleChangeIndex].forEachIndexed { index, itemElement ->
                when (index) {
                    0 -> {
                        textViewTopRight1.text = itemElement.name
                        textViewTopRight1.setTextColor(itemElement.color.parseColor())
                    }
                    1 -> {
                        textViewTopRight2.text = itemElement.name
                        textViewTopRight2.setTextColor(itemElement.color.parseColor())
                    }
                    2 -> {
                        textViewTopRight3.text = itemElement.name
                        textViewTopRight3.setTextColor(itemElement.color.parseColor())
                    }
                }
            }

            val textViewButtom = holder.getView<TextView>(R.id.mNameTvBottom)
            textViewButtom.text = item.earthBranch.name
            textViewButtom.setTextColor(item.earthBranch.color.parseColor())

            val textViewButtomRight1 = holder.getView<TextView>(R.id.mRightTextBottom1)
            val textViewButtomRight2 = holder.getView<TextView>(R.id.mRightTextBottom2)
            val textViewButtomRight3 = holder.getView<TextView>(R.id.mRightTextBottom3)

            textViewButtomRight1.text = ""
            textViewButtomRight2.text = ""
            textViewButtomRight3.text = ""
            // Same rule as the stem labels above: cleared first, then up to three entries for the
            // current title index.
            item.earthBranch.element[preferences.luckResultTitleChangeIndex].forEachIndexed { index, itemElement ->
                when (index) {
                    0 -> {
                        textViewButtomRight1.text = itemElement.name
                        textViewButtomRight1.setTextColor(itemElement.color.parseColor())
                    }
                    1 -> {
                        textViewButtomRight2.text = itemElement.name
                        textViewButtomRight2.setTextColor(itemElement.color.parseColor())
                    }
                    2 -> {
                        textViewButtomRight3.text = itemElement.name
                        textViewButtomRight3.setTextColor(itemElement.color.parseColor())
                    }
                }
            }
        }
    }

    /**
     * Decade picker. Tapping the picked decade cancels it and every level below; tapping another
     * decade picks it and fetches its year list.
     */
    inner class InnerAdapterBigLuke :
        BaseQuickAdapter<DecadeFortunelist, BaseViewHolder>(R.layout.item_luke_bottom_big) {

        override fun convert(holder: BaseViewHolder, item: DecadeFortunelist) {
            holder.itemView.clickDelay {
                // Cancel path: removes every column from slot 4 on, and scrollBigLuck clears all
                // four picks, so the top grid ends with only the fixed columns.
                if (mSelectBigLuke == holder.layoutPosition) {//取消
                    val end = mAdapter.data.size - 1
                    for (i in end downTo 4) {
                        mAdapter.removeAt(i)
                    }
                    scrollBigLuck()
                    topListCountChange()
                } else {
                    // Passing true makes scrollYear fetch the year list for this decade instead of
                    // reusing the old one.
                    clickBigLuke(holder.layoutPosition, true)
                }
            }

            val mInnerView = holder.getView<View>(R.id.mInnerView)
            // Only the picked position is tinted; tapping calls notifyDataSetChanged so the old
            // and new positions rebind.
            mInnerView.setBackgroundColor(
                if (mSelectBigLuke == holder.layoutPosition) "#0D000000".parseColor() else
                    "#00000000".parseColor()
            )
            val year = holder.getView<TextView>(R.id.mYearTv)
            year.text = item.startSixtyCycleYear

            val age = holder.getView<TextView>(R.id.mAgeTv)
            age.text = item.startAge

            val point = holder.getView<View>(R.id.mCurrentPoint)
            // The dot marks the decade the result flags as current, independent of which decade is
            // picked.
            point.showOrHide(item.isCurrentDecadeFortune)

            val tvHeaven = holder.getView<TextView>(R.id.mHeavenTv)
            tvHeaven.text = item.sixtyCycleHeavenStem.name
            tvHeaven.setTextColor(item.sixtyCycleHeavenStem.color.parseColor())

            val tvHeaven1 = holder.getView<TextView>(R.id.mHeavenTv1)
            // Hidden first so a recycled view does not show a stale label when the current element
            // list is empty.
            tvHeaven1.hide()

            val element = item.sixtyCycleHeavenStem.element[preferences.luckResultTitleChangeIndex]
            if (element.isNotEmpty()) {
                tvHeaven1.show()
                tvHeaven1.text = element[0].name
                tvHeaven1.setTextColor(element[0].color.parseColor())
            }

            val tvEarth = holder.getView<TextView>(R.id.mEarthTv)
            tvEarth.text = item.sixtyCycleEarthBranch.name
            tvEarth.setTextColor(item.sixtyCycleEarthBranch.color.parseColor())

            val tvEarth1 = holder.getView<TextView>(R.id.mEarthTv1)
            val tvEarth2 = holder.getView<TextView>(R.id.mEarthTv2)
            val tvEarth3 = holder.getView<TextView>(R.id.mEarthTv3)

            tvEarth1.text = ""
            tvEarth2.text = ""
            tvEarth3.text = ""

            item.sixtyCycleEarthBranch.element[preferences.luckResultTitleChangeIndex].forEachIndexed { index, itemElement ->
                when (index) {
                    0 -> {
                        tvEarth1.text = itemElement.name
                        tvEarth1.setTextColor(itemElement.color.parseColor())
                    }
                    1 -> {
                        tvEarth2.text = itemElement.name
                        tvEarth2.setTextColor(itemElement.color.parseColor())
                    }
                    2 -> {
                        tvEarth3.text = itemElement.name
                        tvEarth3.setTextColor(itemElement.color.parseColor())
                    }
                }
            }
        }
    }

    /**
     * Year picker. It mirrors the decade picker, but reads title1, title2 and isToday. Cancelling
     * keeps slots 0 to 4 and returns to the year level without a fetch. Picking another year
     * fetches its months.
     */
    inner class InnerAdapterYear :
        BaseQuickAdapter<HeavenEarthItem, BaseViewHolder>(R.layout.item_luke_bottom_big) {

        override fun convert(holder: BaseViewHolder, item: HeavenEarthItem) {
            holder.itemView.clickDelay {
                if (mSelectYear == holder.layoutPosition) {//取消
                    val end = mAdapter.data.size - 1
                    for (i in end downTo 5) {
                        mAdapter.removeAt(i)
                    }
                    scrollYear(false)
                    topListCountChange()
                } else {
                    clickYear(holder.layoutPosition, true)
                }
            }

            val mInnerView = holder.getView<View>(R.id.mInnerView)
            mInnerView.setBackgroundColor(
                if (mSelectYear == holder.layoutPosition) "#0D000000".parseColor() else
                    "#00000000".parseColor()
            )
            val year = holder.getView<TextView>(R.id.mYearTv)
            year.text = item.title1

            val age = holder.getView<TextView>(R.id.mAgeTv)
            age.text = item.title2

            val point = holder.getView<View>(R.id.mCurrentPoint)
            point.showOrHide(item.isToday)

            val tvHeaven = holder.getView<TextView>(R.id.mHeavenTv)
            tvHeaven.text = item.heavenStem.name
            tvHeaven.setTextColor(item.heavenStem.color.parseColor())

            val tvHeaven1 = holder.getView<TextView>(R.id.mHeavenTv1)
            tvHeaven1.hide()

            val element = item.heavenStem.element[preferences.luckResultTitleChangeIndex]
            if (element.isNotEmpty()) {
                tvHeaven1.show()
                tvHeaven1.text = element[0].name
                tvHeaven1.setTextColor(element[0].color.parseColor())
            }

            val tvEarth = holder.getView<TextView>(R.id.mEarthTv)
            tvEarth.text = item.earthBranch.name
            tvEarth.setTextColor(item.earthBranch.color.parseColor())

            val tvEarth1 = holder.getView<TextView>(R.id.mEarthTv1)
            val tvEarth2 = holder.getView<TextView>(R.id.mEarthTv2)
            val tvEarth3 = holder.getView<TextView>(R.id.mEarthTv3)

            tvEarth1.text = ""
            tvEarth2.text = ""
            tvEarth3.text = ""
            item.earthBranch.element[preferences.luckResultTitleChangeIndex].forEachIndexed { index, itemElement ->
                when (index) {
                    0 -> {
                        tvEarth1.text = itemElement.name
                        tvEarth1.setTextColor(itemElement.color.parseColor())
                    }
                    1 -> {
                        tvEarth2.text = itemElement.name
                        tvEarth2.setTextColor(itemElement.color.parseColor())
                    }
                    2 -> {
                        tvEarth3.text = itemElement.name
                        tvEarth3.setTextColor(itemElement.color.parseColor())
                    }
                }
            }
        }
    }

    /**
     * Month picker. Like the year picker, plus a birthday icon. Cancelling keeps slots 0 to 5, and
     * picking fetches the days for that month.
     */
    inner class InnerAdapterMonth :
        BaseQuickAdapter<HeavenEarthItem, BaseViewHolder>(R.layout.item_luke_bottom_big) {

        override fun convert(holder: BaseViewHolder, item: HeavenEarthItem) {
            val point = holder.getView<View>(R.id.mBirthIcon)
            // The birthday icon is hidden on the picked month even when that month is marked as a
            // birthday.
            val isBirthday = mSelectMonth != holder.layoutPosition && item.isBirthday
            point.showOrHide(isBirthday)

            holder.itemView.clickDelay {
                if (mSelectMonth == holder.layoutPosition) {//取消
                    val end = mAdapter.data.size - 1
                    for (i in end downTo 6) {
                        mAdapter.removeAt(i)
                    }
                    scrollMonth(false)
                    topListCountChange()
                } else {
                    clickMonth(holder.layoutPosition, true)
                }
            }

            val mInnerView = holder.getView<View>(R.id.mInnerView)
            mInnerView.setBackgroundColor(
                if (mSelectMonth == holder.layoutPosition) "#0D000000".parseColor() else
                    "#00000000".parseColor()
            )
            val year = holder.getView<TextView>(R.id.mYearTv)
            year.text = item.title1

            val age = holder.getView<TextView>(R.id.mAgeTv)
            age.text = item.title2

            val point1 = holder.getView<View>(R.id.mCurrentPoint)
            point1.showOrHide(item.isToday)

            val tvHeaven = holder.getView<TextView>(R.id.mHeavenTv)
            tvHeaven.text = item.heavenStem.name
            tvHeaven.setTextColor(item.heavenStem.color.parseColor())

            val tvHeaven1 = holder.getView<TextView>(R.id.mHeavenTv1)
            tvHeaven1.hide()

            val element = item.heavenStem.element[preferences.luckResultTitleChangeIndex]
            if (element.isNotEmpty()) {
                tvHeaven1.show()
                tvHeaven1.text = element[0].name
                tvHeaven1.setTextColor(element[0].color.parseColor())
            }

            val tvEarth = holder.getView<TextView>(R.id.mEarthTv)
            tvEarth.text = item.earthBranch.name
            tvEarth.setTextColor(item.earthBranch.color.parseColor())

            val tvEarth1 = holder.getView<TextView>(R.id.mEarthTv1)
            val tvEarth2 = holder.getView<TextView>(R.id.mEarthTv2)
            val tvEarth3 = holder.getView<TextView>(R.id.mEarthTv3)

            tvEarth1.text = ""
            tvEarth2.text = ""
            tvEarth3.text = ""

            item.earthBranch.element[preferences.luckResultTitleChangeIndex].forEachIndexed { index, itemElement ->
                when (index) {
                    0 -> {
                        tvEarth1.text = itemElement.name
                        tvEarth1.setTextColor(itemElement.color.parseColor())
                    }
                    1 -> {
                        tvEarth2.text = itemElement.name
                        tvEarth2.setTextColor(itemElement.color.parseColor())
                    }
                    2 -> {
                        tvEarth3.text = itemElement.name
                        tvEarth3.setTextColor(itemElement.color.parseColor())
                    }
                }
            }
        }
    }

    /**
     * Day picker. Like the month picker, one slot lower: cancelling keeps slots 0 to 6 and picking
     * fetches the hours.
     */
    inner class InnerAdapterDay :
        BaseQuickAdapter<HeavenEarthItem, BaseViewHolder>(R.layout.item_luke_bottom_big) {

        override fun convert(holder: BaseViewHolder, item: HeavenEarthItem) {
            val point = holder.getView<View>(R.id.mBirthIcon)
            val isBirthday = mSelectDay != holder.layoutPosition && item.isBirthday
            point.showOrHide(isBirthday)

            holder.itemView.clickDelay {
                if (mSelectDay == holder.layoutPosition) {//取消
                    val end = mAdapter.data.size - 1
                    for (i in end downTo 7) {
                        mAdapter.removeAt(i)
                    }
                    scrollDay(false)
                    topListCountChange()
                } else {
                    clickDay(holder.layoutPosition, true)
                }
            }

            val mInnerView = holder.getView<View>(R.id.mInnerView)
            mInnerView.setBackgroundColor(
                if (mSelectDay == holder.layoutPosition) "#0D000000".parseColor() else
                    "#00000000".parseColor()
            )
            val year = holder.getView<TextView>(R.id.mYearTv)
            year.text = item.title1

            val age = holder.getView<TextView>(R.id.mAgeTv)
            age.text = item.title2

            val point1 = holder.getView<View>(R.id.mCurrentPoint)
            point1.showOrHide(item.isToday)

            val tvHeaven = holder.getView<TextView>(R.id.mHeavenTv)
            tvHeaven.text = item.heavenStem.name
            tvHeaven.setTextColor(item.heavenStem.color.parseColor())

            val tvHeaven1 = holder.getView<TextView>(R.id.mHeavenTv1)
            tvHeaven1.hide()

            val element = item.heavenStem.element[preferences.luckResultTitleChangeIndex]
            if (element.isNotEmpty()) {
                tvHeaven1.show()
                tvHeaven1.text = element[0].name
                tvHeaven1.setTextColor(element[0].color.parseColor())
            }

            val tvEarth = holder.getView<TextView>(R.id.mEarthTv)
            tvEarth.text = item.earthBranch.name
            tvEarth.setTextColor(item.earthBranch.color.parseColor())

            val tvEarth1 = holder.getView<TextView>(R.id.mEarthTv1)
            val tvEarth2 = holder.getView<TextView>(R.id.mEarthTv2)
            val tvEarth3 = holder.getView<TextView>(R.id.mEarthTv3)

            tvEarth1.text = ""
            tvEarth2.text = ""
            tvEarth3.text = ""

            item.earthBranch.element[preferences.luckResultTitleChangeIndex].forEachIndexed { index, itemElement ->
                when (index) {
                    0 -> {
                        tvEarth1.text = itemElement.name
                        tvEarth1.setTextColor(itemElement.color.parseColor())
                    }
                    1 -> {
                        tvEarth2.text = itemElement.name
                        tvEarth2.setTextColor(itemElement.color.parseColor())
                    }
                    2 -> {
                        tvEarth3.text = itemElement.name
                        tvEarth3.setTextColor(itemElement.color.parseColor())
                    }
                }
            }
        }
    }

    /**
     * Hour picker. Picking an hour only moves the highlight; it adds no column and sends no
     * request.
     */
    inner class InnerAdapterHour :
        BaseQuickAdapter<HeavenEarthItem, BaseViewHolder>(R.layout.item_luke_bottom_big) {

        override fun convert(holder: BaseViewHolder, item: HeavenEarthItem) {
            holder.itemView.clickDelay {
                // Cancel path: the removal loop starts at slot 8, which no shown code fills, and
                // scrollHour clears the hour pick and reloads the line grid.
                if (mSelectHour == holder.layoutPosition) {//取消
                    val end = mAdapter.data.size - 1
                    for (i in end downTo 8) {
                        mAdapter.removeAt(i)
                    }
                    scrollHour(false)
                    topListCountChange()
                } else {
                    mSelectHour = holder.layoutPosition
                    notifyDataSetChanged()
                }
            }

            val mInnerView = holder.getView<View>(R.id.mInnerView)
            mInnerView.setBackgroundColor(
                if (mSelectHour == holder.layoutPosition) "#0D000000".parseColor() else
                    "#00000000".parseColor()
            )
            val year = holder.getView<TextView>(R.id.mYearTv)
            year.text = item.title1

            val age = holder.getView<TextView>(R.id.mAgeTv)
            age.text = item.title2

            val point1 = holder.getView<View>(R.id.mCurrentPoint)
            point1.showOrHide(item.isToday)

            val tvHeaven = holder.getView<TextView>(R.id.mHeavenTv)
            tvHeaven.text = item.heavenStem.name
            tvHeaven.setTextColor(item.heavenStem.color.parseColor())

            val tvHeaven1 = holder.getView<TextView>(R.id.mHeavenTv1)
            tvHeaven1.hide()

            val element = item.heavenStem.element[preferences.luckResultTitleChangeIndex]
            if (element.isNotEmpty()) {
                tvHeaven1.show()
                tvHeaven1.text = element[0].name
                tvHeaven1.setTextColor(element[0].color.parseColor())
            }

            val tvEarth = holder.getView<TextView>(R.id.mEarthTv)
            tvEarth.text = item.earthBranch.name
            tvEarth.setTextColor(item.earthBranch.color.parseColor())

            val tvEarth1 = holder.getView<TextView>(R.id.mEarthTv1)
            val tvEarth2 = holder.getView<TextView>(R.id.mEarthTv2)
            val tvEarth3 = holder.getView<TextView>(R.id.mEarthTv3)

            tvEarth1.text = ""
            tvEarth2.text = ""
            tvEarth3.text = ""

            item.earthBranch.element[preferences.luckResultTitleChangeIndex].forEachIndexed { index, itemElement ->
                when (index) {
                    0 -> {
                        tvEarth1.text = itemElement.name
                        tvEarth1.setTextColor(itemElement.color.parseColor())
                    }
                    1 -> {
                        tvEarth2.text = itemElement.name
                        tvEarth2.setTextColor(itemElement.color.parseColor())
                    }
                    2 -> {
                        tvEarth3.text = itemElement.name
                        tvEarth3.setTextColor(itemElement.color.parseColor())
                    }
                }
            }
        }
    }

    /**
     * One row of the line chart. Each row builds its own nested grid of nodes, lineCount columns
     * wide, and attaches a NodeLineDecoration built from the nodes and the row.
     */
    inner class TabInnerAdapter :
        BaseQuickAdapter<LuckResultHe, BaseViewHolder>(R.layout.luck_result_line_item_view) {
        override fun convert(holder: BaseViewHolder, item: LuckResultHe) {
            val view = holder.getView<View>(R.id.mSpace)
            view.showOrHide(item.isDividingLine)

            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
            // lineCount is read at bind time, so rows bound after a later loadTab3Data use its new
            // value.
            mRecyclerView.layoutManager = GridLayoutManager(context, lineCount)
            // A fresh child adapter is attached on every bind, so the nested grid never shows
            // nodes from the row previously bound to this view.
            val mInnerAdapterChild = TabInnerAdapterChild()
            mRecyclerView.isNestedScrollingEnabled = false
            mRecyclerView.adapter = mInnerAdapterChild

            val datas= mutableListOf<Node>()

            // An empty list gives -1, and the grid then holds exactly one row of placeholders.
            val maxIndex = item.list.maxOfOrNull { it.index } ?: -1

            var count = lineCount
            if (maxIndex >= 0) {
                // Rounds the node count up to whole rows. Example: with lineCount 6 and a largest
                // index of 13, 13 / 6 is 2 in integer division, so (2 + 1) * 6 = 18 nodes, three
                // full rows.
                count = (maxIndex / lineCount + 1) * lineCount
            }

            // Every cell first gets a placeholder node whose id and name are its index as text.
            for (index in 0 until count) {
                datas.add(Node("$index", "$index"))
            }

            // Entries replace the placeholder at their own index; if two entries share an index,
            // the later one wins.
            item.list.forEach { year ->
                datas[year.index] = Node(year.name, year.name)
            }
            mInnerAdapterChild.setList(datas)


            // Recycled views keep decorations from earlier binds, so the old line decorations are
            // collected first and then removed. Removing them inside the index loop would shift
            // the positions still to be read.
            val lines = mutableListOf<NodeLineDecoration>()
            for (i in 0 until mRecyclerView.itemDecorationCount){
                val line = mRecyclerView.getItemDecorationAt(i)
                if (line is NodeLineDecoration){
                    lines.add(line)
                }
            }
            lines.forEach { item ->
                mRecyclerView.removeItemDecoration(item)
            }

            mRecyclerView.addItemDecoration(NodeLineDecoration(datas, item))
        }
    }

    /**
     * Cells show nothing from the node; each one only stores the node id as its view tag.
     */
    inner class TabInnerAdapterChild :
        BaseQuickAdapter<Node, BaseViewHolder>(R.layout.luke_result_line) {
        override fun convert(holder: BaseViewHolder, item: Node) {
            holder.itemView.tag = item.id
        }
    }

}
