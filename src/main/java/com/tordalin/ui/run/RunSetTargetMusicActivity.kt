/*
 * Lets the user pick a running target of one kind (time in minutes, distance or heat) and stores
 * the choice in RunCacheUtil. onCreate copies the cached type and values into fields and copies
 * the preset lists from RunObjectUtil. If today's target is unfinished, it puts the remaining
 * amount first in the list for that target's type. Three tabs switch targetTypeMusic, and showOne
 * then shows the matching RecyclerView and the large value text. Item clicks change the field and
 * highlighted index for that list, and only the finish button writes the fields back; the back
 * arrow discards them.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jalsalin.ktx.context.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetTargetMusicBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.secToHourMinute
import com.tordalin.extensions.show
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.utils.DipPxUtils

import java.math.RoundingMode

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class RunSetTargetMusicActivity : BaseActivity<ActivityRunSetTargetMusicBinding>({ ActivityRunSetTargetMusicBinding.inflate(it) }) {
    // Selected position in the time, distance and heat lists. Each adapter's convert compares it
    // with the row position to pick the highlighted background. It starts at 0, so the first row
    // is highlighted when no preset equals the cached value.
    private var mIndex1 = 0;
    private var mIndex2 = 0;
    private var mIndex3 = 0;


    private var targetTypeMusic = 0 //训练目标类型  0时间，1距离 2热量

    //目标时间（单位分）
    private var targetTimeMusic = 0
        ;

    //目标距离
    private var targetDistanceMusic = 0f

    //目标热量
    private var targetHeatMusic = 0f

    // Assigned in onCreate before the init functions run; the adapters are given these same list
    // objects, so each click listener reads the value at the clicked position from them.
    private lateinit var mTargetTimeList: MutableList<Int>
    private lateinit var mTargetDistanceList: MutableList<Float>
    private lateinit var mTargetHeatList: MutableList<Float>
    private var mAdapter1 = InnerAdapter1()
    private var mAdapter2 = InnerAdapter2()
    private var mAdapter3 = InnerAdapter3()

    // Title resources indexed by tab: 0 time, 1 distance, 2 heat. Tab indices double as
    // targetTypeMusic codes; mDataListSelect holds the selected-state title at the same index.
    private val mDataList: MutableList<Int> = mutableListOf(
        R.string.run_set_target_title_time,
        R.string.run_set_target_title_distance,
        R.string.run_set_target_title_heat
    )

    private val mDataListSelect: MutableList<Int> = mutableListOf(
        R.string.run_set_target_title_time_select,
        R.string.run_set_target_title_distance_select,
        R.string.run_set_target_title_heat_select
    )


    // Moves the tab indicator when handlePageSelected is called; it has no fragments to switch
    // here.
    private val mFragmentContainerHelper = FragmentContainerHelper()

    // Non-null only while today's target is unfinished. The adapters use its goal type to know
    // that row 0 of the matching list holds the remaining amount.
    private var mTodayTargetData: RunDayWeek? = null

    companion object {
        /**
         * Returns the context it was given so callers can chain on it.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, RunSetTargetMusicActivity::class.java))
            return context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Working copies of the cached choice; they are only written back when the finish button
        // is pressed.
        targetTypeMusic = RunCacheUtil.targetTypeMusic
        targetTimeMusic = RunCacheUtil.targetTimeMusic
        targetHeatMusic = RunCacheUtil.targetHeatMusic
        targetDistanceMusic = RunCacheUtil.targetDistanceMusic

        // toMutableList builds new lists, so inserting today's remainder below leaves
        // RunObjectUtil's lists unchanged.
        mTargetTimeList = RunObjectUtil.targetTimeList.toMutableList()
        mTargetDistanceList = RunObjectUtil.targetDistanceList.toMutableList()
        mTargetHeatList = RunObjectUtil.targetHeatList.toMutableList()

        // 今日目标未完成时，把剩余的目标量插到对应列表的首位
        val value = RunObjectUtil.todayTargetLiveData.value
        if (value != null && !value.isFinish) {
            // Other goal types insert nothing, but mTodayTargetData is still set below.
            when (value.goal.type) {
                0 -> {
                    // Remaining minutes, truncated toward zero: goal 30 with 12.5 minutes run
                    // gives 17.5, stored as 17.
                    mTargetTimeList.add(0, (value.goal.goal - value.minute).toInt())
                }
                1 -> {
                    // Decimal subtraction rounded to 4 places, half up: goal 5.0 with 1.23456 run
                    // gives 3.76544, stored as 3.7654.
                    val floatValue =
                        value.goal.goal.toBigDecimal().subtract(value.distance.toBigDecimal())
                            .setScale(4, RoundingMode.HALF_UP).toFloat()
                    mTargetDistanceList.add(0, floatValue)
                }
                2 -> {
                    val floatValue =
                        value.goal.goal.toBigDecimal().subtract(value.heat.toBigDecimal())
                            .setScale(4, RoundingMode.HALF_UP).toFloat()
                    mTargetHeatList.add(0, floatValue)
                }
            }
            this.mTodayTargetData = value
        }

        binding.mTitleView.getLeftImg().setOnClickListener {
            finish()
        }

        binding.mTitleView.setTitle(R.string.run_set_target)

        // The navigator must be attached before handlePageSelected so the indicator can start on
        // the cached tab. The lists must be filled before the adapters are initialised.
        initMagicIndicator()

        initAdapter1()
        initAdapter2()
        initAdapter3()
        // Only moves the indicator; titles were already chosen from targetTypeMusic in
        // getTitleView.
        mFragmentContainerHelper.handlePageSelected(targetTypeMusic)
        showOne()


        // Saves all four fields, including the values of the types that are not selected.
        binding.mFinishBtn.setOnClickListener {
            RunCacheUtil.targetTypeMusic = targetTypeMusic
            RunCacheUtil.targetTimeMusic = targetTimeMusic
            RunCacheUtil.targetDistanceMusic = targetDistanceMusic
            RunCacheUtil.targetHeatMusic = targetHeatMusic
            finish()
        }
    }

    // Hides all three lists first and then shows the one for the current type, so only one is
    // visible. It also fills the large value text and its label.
    private fun showOne() {
        binding.mRecyclerView1.hide()
        binding.mRecyclerView2.hide()
        binding.mRecyclerView3.hide()
        when (targetTypeMusic) {
            0 -> {
                binding.mRecyclerView1.show()
                // Stored minutes are multiplied by 60 because secToHourMinute is given seconds.
                binding.mTimeTv.text = (targetTimeMusic * 60).secToHourMinute()
                binding.mTimeTv2.setText(R.string.run_set_target_time)
            }
            1 -> {
                binding.mRecyclerView2.show()
                binding.mTimeTv.text = formatFloat(value = targetDistanceMusic)
                binding.mTimeTv2.setText(R.string.run_set_target_distance)
            }
            2 -> {
                binding.mRecyclerView3.show()
                // Heat is shown truncated to a whole number, e.g. 152.7 shows as 152.
                binding.mTimeTv.text = targetHeatMusic.toInt().toString()
                binding.mTimeTv2.setText(R.string.run_set_target_heat)
            }
        }
    }

    // Pads to at least two decimals but keeps longer fractions as they are. For example, 5.0
    // becomes "5.00", 10.5 becomes "10.50", and 3.7654 stays "3.7654".
    private fun formatFloat(value: Float): String {
        return if (value.toString().contains('.')) {
            val split = value.toString().split(".")
            if (split[1].length < 2) {
                String.format("%.2f", value)
            } else {
                value.toString()
            }
        } else {
            String.format("%.2f", value)
        }
    }

    // Shared by the distance and heat lists; the time list creates its own decoration with the
    // same values.
    val spaceItemDecoration = GridSpacingItemDecoration(16f, 14f, false)


    private fun initAdapter1() {
        // The first entry equal to the cached value becomes the highlighted index. If no entry
        // matches, mIndex1 keeps its earlier value.
        for ((i, value) in mTargetTimeList.withIndex()) {
            if (targetTimeMusic == value) {
                mIndex1 = i
                break
            }
        }
        binding.mRecyclerView1.setHasFixedSize(true)
        binding.mRecyclerView1.adapter = mAdapter1
        val decoration = GridSpacingItemDecoration(16f, 14f, false)
        binding.mRecyclerView1.addItemDecoration(decoration)
        mAdapter1.setList(mTargetTimeList)

        // notifyDataSetChanged redraws every cell so the old highlight is cleared. showOne
        // refreshes the large value text.
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            targetTimeMusic = mTargetTimeList[position]
            mIndex1 = position
            adapter.notifyDataSetChanged()
            showOne()
        }
    }

    private fun initAdapter2() {
        // Float equality: the cached distance must match a list entry exactly to be highlighted.
        for ((i, value) in mTargetDistanceList.withIndex()) {
            if (targetDistanceMusic == value) {
                mIndex2 = i
                break
            }
        }
        binding.mRecyclerView2.setHasFixedSize(true)
        binding.mRecyclerView2.adapter = mAdapter2
        binding.mRecyclerView2.addItemDecoration(spaceItemDecoration)
        mAdapter2.setList(mTargetDistanceList)

        mAdapter2.setOnItemClickListener { adapter, view, position ->
            targetDistanceMusic = mTargetDistanceList[position];
            mIndex2 = position
            adapter.notifyDataSetChanged()
            showOne()
        }
    }

    private fun initAdapter3() {
        // Same exact-match lookup as the other lists, applied to the heat presets.
        for ((i, value) in mTargetHeatList.withIndex()) {
            if (targetHeatMusic == value) {
                mIndex3 = i
                break
            }
        }

        binding.mRecyclerView3.setHasFixedSize(true)
        binding.mRecyclerView3.adapter = mAdapter3
        binding.mRecyclerView3.addItemDecoration(spaceItemDecoration)
        mAdapter3.setList(mTargetHeatList)

        mAdapter3.setOnItemClickListener { adapter, view, position ->
            targetHeatMusic = mTargetHeatList[position];
            mIndex3 = position
            adapter.notifyDataSetChanged()
            showOne()
        }
    }


    // Builds the three tab titles and the indicator and attaches them to binding.magicIndicator.
    // adjustMode spreads the tabs across the width.
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = true
        val activity = this
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(context)
                // Uses targetTypeMusic at creation time to decide which title gets the
                // selected-state text.
                if (index == targetTypeMusic) {
                    simplePagerTitleView.text =
                        activity.getString(mDataListSelect.get(targetTypeMusic))
                } else {
                    simplePagerTitleView.text =
                        activity.getString(mDataList.get(index))
                }
                simplePagerTitleView.clipColor = Color.WHITE
                simplePagerTitleView.textSize = DipPxUtils.dip2px(context, 14f).toFloat()
                simplePagerTitleView.textColor = Color.WHITE
                // Rewrites every title so only the tapped one uses its selected-state text. It
                // then switches the type, shows the matching list and moves the indicator.
                simplePagerTitleView.setOnClickListener { view: View? ->
                    for ((i1, value) in activity.mDataList.withIndex()) {
                        val pagerTitleView = commonNavigator.getPagerTitleView(i1) as ClipPagerTitleView
                        if (index == i1) {
                            pagerTitleView.text =
                                activity.getString(mDataListSelect.get(i1))
                        } else {
                            pagerTitleView.text =
                                activity.getString(value)
                        }
                    }
                    activity.targetTypeMusic = index
                    activity.showOne()
                    activity.mFragmentContainerHelper.handlePageSelected(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)

                val indicatorHeight = DipPxUtils.dip2px(context, 46f);
                val lineHeightPadding = DipPxUtils.dip2px(context, 4f);
                val roundRadius = DipPxUtils.dip2px(context, 12f);
                // With 46dp height and 4dp padding, the line is 38dp tall and drawn 4dp from the
                // edge.
                indicator.lineHeight = indicatorHeight - lineHeightPadding * 2f
                indicator.roundRadius = (indicatorHeight - lineHeightPadding * 2f) / 2f
                indicator.yOffset = lineHeightPadding.toFloat()
                // This later assignment wins, so the corner radius is 12dp rather than half the
                // line height.
                indicator.roundRadius = roundRadius.toFloat()
                indicator.setColors(Color.parseColor("#40DFEEFD"))
                return indicator
            }
        }

        binding.magicIndicator.setNavigator(commonNavigator)
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
    }

    // Binds preset minutes. Height and label visibility are set on every bind because rows are
    // recycled and may carry an earlier row's state.
    inner class InnerAdapter1 : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_set_target1) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            val mRootView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            val mTodayTargetLeftTv = holder.getView<TextView>(R.id.mTodayTargetLeftTv)
            mRootView.layoutParams.height = 56f.dp2px
            // When today's time target is unfinished, row 0 holds the remaining minutes and shows
            // the today-target label. Rows 0 and 1 are both 80dp tall; the rest stay 56dp.
            if (mTodayTargetData != null && mTodayTargetData!!.goal.type == 0) {
                when (holder.layoutPosition) {
                    0 -> {
                        mRootView.layoutParams.height = 80f.dp2px
                        mTodayTargetLeftTv.show()

                    }
                    1 -> {
                        mRootView.layoutParams.height = 80f.dp2px
                        mTodayTargetLeftTv.hide()
                    }
                    else -> {
                        mTodayTargetLeftTv.hide()
                    }
                }
            } else {
                mTodayTargetLeftTv.hide()
            }
            if (mIndex1 == holder.layoutPosition) {
                mRootView.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            } else {
                mRootView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            mName.text = item.toString()
        }
    }

    // Binds preset distances. Row 0 of today's distance remainder shows the raw value, and some
    // preset values get special names instead of numbers.
    inner class InnerAdapter2 : BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_run_set_target2) {
        override fun convert(holder: BaseViewHolder, item: Float) {
            val mRootView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            val mRightTv = holder.getView<TextView>(R.id.mRightTv)
            val mBottomTv = holder.getView<TextView>(R.id.mBottomTv)
            // The background is set before the early return below, so the remainder row can still
            // be highlighted.
            if (mIndex2 == holder.layoutPosition) {
                mRootView.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            } else {
                mRootView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            val string = this@RunSetTargetMusicActivity.getString(R.string.run_unit_distance)

            val mTodayTargetLeftTv = holder.getView<TextView>(R.id.mTodayTargetLeftTv)
            mRightTv.hide()
            mBottomTv.hide()
            mRootView.layoutParams.height = 56f.dp2px
            if (mTodayTargetData != null && mTodayTargetData!!.goal.type == 1) {
                when (holder.layoutPosition) {
                    0 -> {
                        mRootView.layoutParams.height = 80f.dp2px

                    }
                    1 -> {
                        mRootView.layoutParams.height = 80f.dp2px
                    }
                    else -> {

                    }
                }
            }
            // The remainder row shows its value with the right-hand label and returns early,
            // skipping the special-value checks.
            if (mTodayTargetData != null && mTodayTargetData!!.goal.type == 1 && holder.layoutPosition == 0) {
                mTodayTargetLeftTv.show()
                mName.text = item.toString()
                mRightTv.show()
                return
            } else {
                mTodayTargetLeftTv.hide()
            }
            // Exact float matches against the preset values. Each match shows a name, or "520",
            // with the distance and the run_unit_distance text below; any other value shows its
            // number and the right-hand label.
            if (item == 5.2f) {
                mName.text = "520"
                mBottomTv.show()
                mBottomTv.text = "（5.2${string}）"
            } else if (item == 21.0975f) {
                mName.setText(R.string.run_unit_half_horse)
                mBottomTv.show()
                mBottomTv.text = "（21.0975${string}）"
            } else if (item == 42.195f) {
                mName.setText(R.string.run_unit_all_horse)
                mBottomTv.show()
                mBottomTv.text = "（42.195${string}）"
            } else {
                mName.text = item.toString()
                mRightTv.show()
            }
        }
    }

    // Binds preset heat values. Row 0 shows the today-target label when today's heat target is
    // unfinished, and rows 0 and 1 are 80dp tall in that case.
    inner class InnerAdapter3 : BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_run_set_target3) {
        override fun convert(holder: BaseViewHolder, item: Float) {
            val mRootView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            val mTodayTargetLeftTv = holder.getView<TextView>(R.id.mTodayTargetLeftTv)
            mRootView.layoutParams.height = 56f.dp2px
            if (mTodayTargetData != null && mTodayTargetData!!.goal.type == 2) {
                when (holder.layoutPosition) {
                    0 -> {
                        mRootView.layoutParams.height = 80f.dp2px
                    }
                    1 -> {
                        mRootView.layoutParams.height = 80f.dp2px
                    }
                    else -> {
                    }
                }
            }
            if (mTodayTargetData != null && mTodayTargetData!!.goal.type == 2 && holder.layoutPosition == 0) {
                mTodayTargetLeftTv.show()
            } else {
                mTodayTargetLeftTv.hide()
            }
            if (mIndex3 == holder.layoutPosition) {
                mRootView.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            } else {
                mRootView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            // Shown truncated to an integer, the same as the large value text in showOne.
            mName.text = item.toInt().toString()
        }
    }
}
