/*
 * Shows the Child1 run page: a horizontal gallery of step values from RunObjectUtil.stepList, a
 * target card that cycles through time, distance and heat, and buttons that open settings or start
 * a countdown. Choices are written straight to RunCacheUtil and preferences. onResume reads them
 * back to scroll the gallery and redraw the card, so changes made in the opened activities show up
 * on return.
 */
package com.tordalin.ui.run

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import cn.xz.mylibrary.GalleryLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentRunHome1Binding
import com.tordalin.extensions.secToHourMinute
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.utils.preferences

class RunHomeFragmentChild1 :
    BaseFragment<FragmentRunHome1Binding>(FragmentRunHome1Binding::inflate),
    RunFragmentInterface {
    private val mAdapter = InnerAdapter()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        val layoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        layoutManager.attach(binding.mRecyclerView)
        layoutManager.setItemTransformer(RunRecyclerviewTransformer())
        binding.mRecyclerView.adapter = mAdapter


        // The click only switches from outdoor to indoor; when the setting is already indoor it
        // does nothing.
        binding.mChangeBtn.setOnClickListener {
            if (preferences.runPlayOutdoor) {
                preferences.runPlayOutdoor = false
                binding.mChangeBtn.setText(R.string.run_indoor)
                toast(R.string.run_indoor_toast)
            }
        }

        mAdapter.setList(RunObjectUtil.stepList)


        binding.mArrowLeft.touchBig()
        binding.mArrowRight.touchBig()
        binding.mArrowLeft.setOnClickListener {
            // The left and right arrows step targetTypeNormal through 0 to 2 with wrap-around:
            // left from 0 gives 2, and right from 2 gives 0.
            RunCacheUtil.targetTypeNormal -= 1
            if (RunCacheUtil.targetTypeNormal < 0) RunCacheUtil.targetTypeNormal = 2
            showOne()
        }
        binding.mArrowRight.setOnClickListener {
            RunCacheUtil.targetTypeNormal += 1
            if (RunCacheUtil.targetTypeNormal > 2) RunCacheUtil.targetTypeNormal = 0
            showOne()
        }


        //第一个值自动回调了
        layoutManager.setOnItemSelectedListener { recyclerView, item, position, preSelectPosition ->
            if (isInit) {
                // Drops the automatic first callback, so the initial layout does not write
                // RunCacheUtil.step.
                isInit = false
                return@setOnItemSelectedListener
            }

            RunCacheUtil.step = RunObjectUtil.stepList[preSelectPosition]
        }
        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicActivity.start(requireContext())
        }
        binding.mGoBtn.setOnClickListener {
            // 室外与室内使用不同的播放类型
            if (preferences.runPlayOutdoor) {
                // Outdoor passes 6 and indoor passes 5; RunHomeFragment maps finished types 5 and
                // 6 back to this page.
                RunPopUtil.showCountDownPop(requireActivity(), 6)
            } else {
                RunPopUtil.showCountDownPop(requireActivity(), 5)
            }
        }
        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(requireContext(), false)
        }
        binding.mSettingLayout.setOnClickListener {
            RunSetTargetActivity.start(requireContext())
        }
    }

    /**
     * True until the first selection callback has been skipped.
     */
    private var isInit = true

    private fun showOne() {
        when (RunCacheUtil.targetTypeNormal) {
            0 -> {
                // targetTimeNormal is multiplied by 60 before secToHourMinute, so 30 becomes 1800.
                binding.mTimeTv.text = (RunCacheUtil.targetTimeNormal * 60).secToHourMinute()
                binding.mTimeTv2.setText(R.string.run_click_set_time)
                binding.mTypeTv.text = getString(R.string.run_set_time)
            }
            1 -> {
                binding.mTimeTv.text =
                    RunCacheUtil.targetDistanceNormal.formatFloat()
                binding.mTimeTv2.setText(R.string.run_click_set_distance)
                binding.mTypeTv.text = getString(R.string.run_set_distance)
            }
            2 -> {
                // toInt truncates, so 150.7 shows as 150.
                binding.mTimeTv.text = "${RunCacheUtil.targetHeatNormal.toInt()}".toString()
                binding.mTimeTv2.setText(R.string.run_click_set_heat)
                binding.mTypeTv.text = getString(R.string.run_set_heat)
            }
        }
    }

    /**
     * Pads to at least two decimals without cutting longer ones: 3.5 has one decimal digit and
     * becomes "3.50", 3.25 stays "3.25", and 3.125 stays "3.125".
     */
    private fun Float.formatFloat(): String {
        //2位小数
        return if (this.toString().contains('.')) {
            val split = this.toString().split(".")
            if (split[1].length < 2) {
                String.format("%.2f", this)
            } else {
                this.toString()

            }
        } else {
            String.format("%.2f", this)
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_home1, null) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<TextView>(R.id.mNumTv).text = "$item"
        }
    }

    override fun onResume() {
        super.onResume()
        onPageVisible()
        // indexOf looks up the cached step by value, so the gallery scrolls to it after the user
        // returns.
        binding.mRecyclerView.smoothScrollToPosition(RunObjectUtil.stepList.indexOf(RunCacheUtil.step))
        showOne()
    }

    /**
     * Also called by RunHomeFragment on pager scroll state changes, so the label follows the
     * current preference.
     */
    override fun onPageVisible() {
        binding.mChangeBtn.setText(if (preferences.runPlayOutdoor) R.string.run_outdoor else R.string.run_indoor)
    }
}
