/*
 * Lets the user choose a run goal of one of three kinds (0 time in minutes, 1 distance, 2 heat),
 * starting from values cached in RunCacheUtil and option lists from RunObjectUtil. onCreate copies
 * the option lists, puts today's unfinished remainder at the head of the matching list, builds the
 * tab indicator and three RecyclerViews, then calls showOne. A tab click or an item click updates
 * targetTypeNormal or the chosen value and its index field, then calls showOne. That shows only
 * the list for the current kind and refreshes the summary text. The adapters read mIndex1..3 and
 * mTodayTargetData at bind time to pick highlight, row height and labels, and the choice is
 * written back to the cache only when the finish button is pressed.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import com.jalsalin.ktx.context.getDp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetTargetBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.secToHourMinute
import com.tordalin.extensions.show
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.utils.DipPxUtils

import java.math.BigDecimal
import java.math.RoundingMode

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class RunSetTargetActivity : BaseActivity<ActivityRunSetTargetBinding>(ActivityRunSetTargetBinding::inflate) {

    companion object {
        /**
         * Uses apply, so it returns the passed context rather than Unit, and the call can be
         * chained.
         */
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, RunSetTargetActivity::class.java))
        }
    }

    /**
     * Working copies of the cached choice; leaving through the back arrow finishes without writing
     * them back. targetTypeNormal picks both the visible list and the selected tab.
     */
    private var targetTypeNormal: Int = 0
    private var targetTimeNormal: Int = 0
    private var targetDistanceNormal: Float = 0f
    private var targetHeatNormal: Float = 0f


    /**
     * Filled in onCreate from toMutableList copies, so inserting today's remainder changes only
     * these lists and not RunObjectUtil's.
     */
    private lateinit var mTargetTimeList: MutableList<Int>
    private lateinit var mTargetDistanceList: MutableList<Float>
    private lateinit var mTargetHeatList: MutableList<Float>

    /**
     * Non-null only when today's goal exists and is unfinished; the adapters then treat row 0 of
     * the matching list as the remainder row.
     */
    private var mTodayTargetData: RunDayWeek? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be loaded before initAdapter1..3, which search the lists for these values to find
        // the initially highlighted row.
        targetTypeNormal = RunCacheUtil.targetTypeNormal
        targetTimeNormal = RunCacheUtil.targetTimeNormal
        targetHeatNormal = RunCacheUtil.targetHeatNormal
        targetDistanceNormal = RunCacheUtil.targetDistanceNormal


        mTargetTimeList = RunObjectUtil.targetTimeList.toMutableList()
        mTargetDistanceList = RunObjectUtil.targetDistanceList.toMutableList()
        mTargetHeatList = RunObjectUtil.targetHeatList.toMutableList()
        // 今日目标未完成时，把剩余量插入到对应列表的首位
        val todayData = RunObjectUtil.todayTargetLiveData.value
        if (null != todayData && !todayData.isFinish) {
            when (todayData.goal.type) {
                0 -> {
                    // toInt drops any fractional part of the difference, so the remainder row
                    // holds whole minutes.
                    mTargetTimeList.add(0, (todayData.goal.goal - todayData.minute).toInt())
                }
                1 -> {
                    // The subtraction is done on BigDecimal built from the numbers' string forms,
                    // which avoids float subtraction error. The result is rounded to 4 decimals
                    // HALF_UP, e.g. goal 5.0 with 3.25 done gives 1.75.
                    val target = BigDecimal(todayData.goal.goal.toString())
                        .subtract(BigDecimal(todayData.distance.toString()))
                        .setScale(4, RoundingMode.HALF_UP)
                        .toFloat()
                    mTargetDistanceList.add(0, target)
                }
                2 -> {
                    val target = BigDecimal(todayData.goal.goal.toString())
                        .subtract(BigDecimal(todayData.heat.toString()))
                        .setScale(4, RoundingMode.HALF_UP)
                        .toFloat()
                    mTargetHeatList.add(0, target)
                }
            }
            // Set only in this branch, so it stays null when there is no goal or the goal is
            // finished.
            mTodayTargetData = todayData
        }

        //设置标题
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        binding.mTitleView.setTitle(R.string.run_set_target)

        //设置Magic...
        initMagicIndicator()
        // initMagicIndicator must run before handlePageSelected below, because it attaches the
        // helper to the indicator. The adapters search lists that already hold today's remainder,
        // so indices refer to the modified lists.
        initAdapter1()

        initAdapter2()

        initAdapter3()

        //初始化的时候根据缓存选中指示器
        mFragmentContainerHelper.handlePageSelected(targetTypeNormal)

        //只显示目标视图
        showOne()

        //点击完成时写入缓存
        binding.mFinishBtn.setOnClickListener {
            // The only place the choice is persisted; all three values are saved, not just the one
            // for the selected kind.
            RunCacheUtil.targetTypeNormal = targetTypeNormal
            RunCacheUtil.targetTimeNormal = targetTimeNormal
            RunCacheUtil.targetDistanceNormal = targetDistanceNormal
            RunCacheUtil.targetHeatNormal = targetHeatNormal
            finish()
        }
    }


    /**
     * Position of the highlighted row in each list. Each starts at 0, so if the cached value is
     * not found, the first row is highlighted, which may be the remainder row.
     */
    private var mIndex1 = 0
    private var mIndex2 = 0
    private var mIndex3 = 0
    /**
     * Hides all three lists, then shows one; a type outside 0..2 leaves all hidden and the summary
     * text unchanged.
     */
    private fun showOne() {
        hide(binding.mRecyclerView1)
        hide(binding.mRecyclerView2)
        hide(binding.mRecyclerView3)
        when (targetTypeNormal) {
            0 -> {
                show(binding.mRecyclerView1)
                // The time value is in minutes, and secToHourMinute takes seconds, e.g. 30 becomes
                // 1800.
                binding.mTimeTv.text = (targetTimeNormal * 60).secToHourMinute()
                binding.mTimeTv2.setText(R.string.run_set_target_time)
            }
            1 -> {
                show(binding.mRecyclerView2)
                binding.mTimeTv.text = formatFloat(targetDistanceNormal)
                binding.mTimeTv2.setText(R.string.run_set_target_distance)
            }
            2 -> {
                show(binding.mRecyclerView3)
                binding.mTimeTv.text = targetHeatNormal.toInt().toString()
                binding.mTimeTv2.setText(R.string.run_set_target_heat)
            }
        }
    }

    /**
     * Ensures at least two decimals. For example, 5.0 becomes "5.0", whose fraction "0" has length
     * 1, so it is formatted as "5.00", while 21.0975 keeps all its digits and is returned as is.
     */
    private fun formatFloat(f: Float): String {
        return if (f.toString().contains('.')) {
            if (f.toString().split(".")[1].length < 2) {
                String.format("%.2f", f)
            } else {
                f.toString()
            }
        } else {
            return String.format("%.2f", f)
        }
    }




    private var mAdapter1 = InnerAdapter1()
    private fun initAdapter1() {
        // Linear search; the first equal entry wins, and no match leaves mIndex1 unchanged.
        var normalIndex = 0

        for (item in mTargetTimeList) {
            if (targetTimeNormal == item) {
                mIndex1 = normalIndex
                break
            }
            normalIndex++
        }
        binding.mRecyclerView1.apply {
            setHasFixedSize(true)
            adapter = mAdapter1
        }
        val spaceItemDecoration = GridSpacingItemDecoration(16f, 14f, false)
        binding.mRecyclerView1.addItemDecoration(spaceItemDecoration)
        mAdapter1.setList(mTargetTimeList)
        // Stores the value and position, then rebinds every row so the old highlight is cleared
        // before showOne refreshes the summary.
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            targetTimeNormal = mTargetTimeList[position]
            mIndex1 = position

            adapter.notifyDataSetChanged()

            showOne()
        }
    }


    private var mAdapter2 = InnerAdapter2()
    private fun initAdapter2() {
        var normalIndex = 0

        for (item in mTargetDistanceList) {
            // Float equality is exact, so a cached distance selects a row only if it matches a
            // list entry exactly, including a remainder rounded by BigDecimal.
            if (targetDistanceNormal == item) {
                mIndex2 = normalIndex
                break
            }
            normalIndex++
        }
        binding.mRecyclerView2.apply {
            setHasFixedSize(true)
            adapter = mAdapter2
        }
        // Uses the class-level decoration, the same instance that list 3 also receives.
        binding.mRecyclerView2.addItemDecoration(spaceItemDecoration)
        mAdapter2.setList(mTargetDistanceList)
        // Same flow as list 1: store, rebind all rows, refresh the summary.
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            targetDistanceNormal = mTargetDistanceList[position]
            mIndex2 = position

            adapter.notifyDataSetChanged()

            showOne()
        }
    }


    private var mAdapter3 = InnerAdapter3()
    private fun initAdapter3() {
        var normalIndex = 0

        // Same search as the other lists, with exact Float comparison on heat values.
        for (item in mTargetHeatList) {
            if (targetHeatNormal == item) {
                mIndex3 = normalIndex
                break
            }
            normalIndex++
        }
        binding.mRecyclerView3.apply {
            setHasFixedSize(true)
            adapter = mAdapter3
        }
        binding.mRecyclerView3.addItemDecoration(spaceItemDecoration)
        mAdapter3.setList(mTargetHeatList)
        // Same flow as lists 1 and 2 for the heat choice.
        mAdapter3.setOnItemClickListener { adapter, view, position ->
            targetHeatNormal = mTargetHeatList[position]
            mIndex3 = position

            adapter.notifyDataSetChanged()

            showOne()
        }
    }

    /**
     * Plain and selected tab titles, indexed in the same order as the type values 0, 1, 2; the tab
     * count comes from mDataList.
     */
    private val mDataList = mutableListOf<Int>(
        R.string.run_set_target_title_time,
        R.string.run_set_target_title_distance,
        R.string.run_set_target_title_heat
    )

    /**
     * A tab shows its selected variant while it is the current kind.
     */
    private val mDataListSelect = mutableListOf<Int>(
        R.string.run_set_target_title_time_select,
        R.string.run_set_target_title_distance_select,
        R.string.run_set_target_title_heat_select
    )

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // adjustMode spreads the tabs across the indicator's width instead of letting them scroll.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val clipPagerTitleView = ClipPagerTitleView(context)
                // At creation, only the cached type's tab gets the selected title.
                if (index == targetTypeNormal) {
                    clipPagerTitleView.text = getString(mDataListSelect[targetTypeNormal])
                } else {
                    clipPagerTitleView.text = getString(mDataList[index])
                }
                // -0x1 as an ARGB int is opaque white, used for both the clipped and the normal
                // text.
                clipPagerTitleView.setClipColor(-0x1)
                clipPagerTitleView.textSize = DipPxUtils.dip2px(context, 14f).toFloat()
                clipPagerTitleView.setTextColor(-0x1)
                // Rewrites every tab's title so only the clicked one shows its selected variant.
                // The cast holds because getTitleView creates only ClipPagerTitleView instances.
                clipPagerTitleView.setOnClickListener {
                    var i = 0
                    for (item in mDataList) {
                        val pagerTitleView: ClipPagerTitleView = commonNavigator.getPagerTitleView(i) as ClipPagerTitleView
                        if (index == i) {
                            pagerTitleView.text = getString(mDataListSelect[i])
                        } else {
                            pagerTitleView.text = getString(item)
                        }
                        i++

                    }

                    // Switching kind keeps the other kinds' chosen values; the summary then shows
                    // the chosen value of the new kind.
                    targetTypeNormal = index

                    showOne()

                    // Moves the indicator highlight to the clicked tab.
                    mFragmentContainerHelper.handlePageSelected(index)
                }
                return clipPagerTitleView
            }

            //返回位置指示器
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                val indicatorHeight = DipPxUtils.dip2px(context, 46f).toFloat()
                val lineHeightPadding = DipPxUtils.dip2px(context, 4f).toFloat()
                val roundRadius = DipPxUtils.dip2px(context, 12f).toFloat()

                // The line is the 46dp height less 4dp padding on each side, giving 38dp; yOffset
                // shifts it by the padding.
                indicator.lineHeight = indicatorHeight - 2 * lineHeightPadding
                indicator.roundRadius = (indicatorHeight - 2 * lineHeightPadding) / 2

                indicator.yOffset = lineHeightPadding

                // The final corner radius is 12dp; this assignment is the one the indicator keeps.
                indicator.roundRadius = roundRadius
                indicator.setColors(Color.parseColor("#40DFEEFD"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        //FragmentContainerHelper和MagicIndicator联动
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
    }

    /**
     * In the shown code it only drives the indicator's selected position; no fragments are
     * switched.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()

    val spaceItemDecoration = GridSpacingItemDecoration(16f, 14f, false)

    /**
     * Rows are recycled, so height and label visibility are reset on every bind. When today's goal
     * is time, rows 0 and 1 grow to 80dp, and only row 0 shows the remaining-today label.
     */
    inner class InnerAdapter1 : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_set_target1) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            val innerView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            val mTodayTargetLeftTv = holder.getView<TextView>(R.id.mTodayTargetLeftTv)
            innerView.layoutParams.height = getDp2px(56f)
            if (null != mTodayTargetData) {
                when (mTodayTargetData!!.goal.type) {
                    0 -> {
                        when (holder.layoutPosition) {
                            0 -> {
                                innerView.layoutParams.height = getDp2px(80f)
                                show(mTodayTargetLeftTv)
                            }
                            1 -> {
                                innerView.layoutParams.height = getDp2px(80f)
                                hide(mTodayTargetLeftTv)
                            }
                            else -> {
                                hide(mTodayTargetLeftTv)
                            }
                        }
                    }
                    else -> hide(mTodayTargetLeftTv)
                }
            }else {
                hide(mTodayTargetLeftTv)
            }
            // Compared at bind time, so after notifyDataSetChanged the highlight follows mIndex1.
            if (mIndex1 == holder.layoutPosition) {
                innerView.setBackgroundColor(Color.parseColor("#FFBAD868"))
            } else {
                innerView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            mName.text = item.toString()
        }
    }

    /**
     * When today's goal is distance, row 0 is the remainder row and shows its raw value with the
     * unit view. Other rows are checked against 5.2, 21.0975 and 42.195; a match shows a special
     * name plus the distance in brackets, and any other value shows the number with the unit view.
     */
    inner class InnerAdapter2 : BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_run_set_target2) {
        override fun convert(holder: BaseViewHolder, item: Float) {
            val innerView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            val mRightTv = holder.getView<TextView>(R.id.mRightTv)
            val mBottomTv = holder.getView<TextView>(R.id.mBottomTv)
            if (mIndex2 == holder.layoutPosition) {
                innerView.setBackgroundColor(Color.parseColor("#FFBAD868"))
            } else {
                innerView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }

            val kmStr = getString(R.string.run_unit_distance)
            val mTodayTargetLeftTv = holder.getView<TextView>(R.id.mTodayTargetLeftTv)
            // Both are hidden first because a recycled row may still show the previous row's
            // views.
            hide(mRightTv)
            hide(mBottomTv)
            innerView.layoutParams.height = getDp2px(56f)
            // As in list 1, rows 0 and 1 grow to 80dp only when today's goal is distance.
            if (null != mTodayTargetData) {
                when (mTodayTargetData!!.goal.type) {
                    1 -> {
                        when (holder.layoutPosition) {
                            0 -> {
                                innerView.layoutParams.height = getDp2px(80f)
                            }
                            1 -> {
                                innerView.layoutParams.height = getDp2px(80f)
                            }
                        }
                    }
                }
            }
            if (null != mTodayTargetData && mTodayTargetData!!.goal.type == 1 && holder.layoutPosition == 0) {
                show(mTodayTargetLeftTv)
                // The remainder row shows item.toString(), e.g. 1.75 shows "1.75", even if it
                // happens to equal one of the special values.
                mName.text = item.toString()
                show(mRightTv)
            } else {
                hide(mTodayTargetLeftTv)
                // when on a Float compares with exact equality, so only values equal to these
                // literals get the special names.
                when (item) {
                    5.2f -> {
                        mName.text = "520"
                        show(mBottomTv)
                        mBottomTv.text = "（5.2${kmStr}）"
                    }
                    21.0975f -> {
                        mName.setText(R.string.run_unit_half_horse)
                        show(mBottomTv)
                        mBottomTv.text = "（21.0975${kmStr}）"
                    }
                    42.195f -> {
                        mName.setText(R.string.run_unit_all_horse)
                        show(mBottomTv)
                        mBottomTv.text = "（42.195${kmStr}）"
                    }
                    else -> {
                        mName.text = item.toString()
                        show(mRightTv)
                    }
                }
            }
        }
    }


    /**
     * Same height and remainder-label rules as the other lists, applied when today's goal is heat.
     * Values are shown as whole numbers, e.g. 150.7 displays "150".
     */
    inner class InnerAdapter3 : BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_run_set_target3) {
        override fun convert(holder: BaseViewHolder, item: Float) {
            val innerView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            val mTodayTargetLeftTv = holder.getView<TextView>(R.id.mTodayTargetLeftTv)
            innerView.layoutParams.height = getDp2px(56f)
            if (null != mTodayTargetData) {
                when (mTodayTargetData!!.goal.type) {
                    2 -> {
                        when (holder.layoutPosition) {
                            0 -> {
                                innerView.layoutParams.height = getDp2px(80f)
                            }
                            1 -> {
                                innerView.layoutParams.height = getDp2px(80f)
                            }
                        }
                    }
                }
            }

            if (null != mTodayTargetData && mTodayTargetData!!.goal.type == 2 && holder.layoutPosition == 0) {
                show(mTodayTargetLeftTv)
            } else {
                hide(mTodayTargetLeftTv)
            }

            if (mIndex3 == holder.layoutPosition) {
                innerView.setBackgroundColor(Color.parseColor("#FFBAD868"))
            } else {
                innerView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            mName.text = item.toInt().toString()
        }
    }

}
