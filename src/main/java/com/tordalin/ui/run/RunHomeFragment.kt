/*
 * Hosts the run home screen: a tab RecyclerView over a ViewPager of three child pages, with tab i
 * paired with page i by list order. initView may pick the start page from the cached last finished
 * run and open the history popup, then builds the tabs and the pager, so mSelectIndex is set
 * before initViewPager reads it. Tab clicks and swipes both go through pageChange.
 * runHomeLockLiveData shows the VIP overlay and blocks tab clicks while unlock is needed.
 */
package com.tordalin.ui.run

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentRunHomeBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.ui.main.vip.ViewPageAdapter
import com.tordalin.ui.vip.OpenVipTypeActivity
import com.lxj.xpopup.XPopup

class RunHomeFragment : BaseFragment<FragmentRunHomeBinding>(FragmentRunHomeBinding::inflate) {
    private val mAdapter = InnerAdapter()
    private lateinit var mViewPageAdapter: ViewPageAdapter

    /**
     * Index of the selected tab and pager page; InnerAdapter reads it on every bind to highlight
     * one tab. It starts at 0, the Child3 page.
     */
    private var mSelectIndex = 0
    private val tabs = mutableListOf<Int>()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        super.initView(view)
        val playFinishData = RunCacheUtil.runPlayFinishData
        if (playFinishData != null) {
            // Finish data with timeCount below 60 is dropped, so no page is chosen and no popup
            // opens; for example, timeCount 45 clears the cache and keeps index 0.
            if (playFinishData.timeCount < 60) {
                //保护下 防止意外数据
                RunCacheUtil.runPlayFinishData = null
            } else {//检索数据 判断用户最近状态
                // Maps the last run type to a page: 1 or 2 to index 2 (Child2), 3 to index 0
                // (Child3), and 5 or 6 to index 1 (Child1, whose start button uses 5 or 6). Any
                // other type keeps the current index.
                when (playFinishData.type) {
                    1, 2 -> {
                        mSelectIndex = 2
                    }
                    3 -> {
                        mSelectIndex = 0
                    }
                    5, 6 -> {
                        mSelectIndex = 1
                    }
                }
                showHisPop()
            }
        }

        binding.mTitleBackImg.setOnClickListener {
            requireActivity().finish()
        }
        binding.mTitleRightImg.setOnClickListener {
            RunKnowledgeActivity.start(requireContext())
        }
        initTab()
        initViewPager()

        binding.mLockRemind2.setOnClickListener {
            OpenVipTypeActivity.start(requireContext(), "4")
        }

        RunActivity.runHomeLockLiveData.observe(this) {
            if (it.isNeedUnLock) {
                binding.mLockRemind1.text = it.endOfTrial
                binding.mLockRemind2.text = it.unlock
                binding.mVipLayout.show()
            } else {
                binding.mVipLayout.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val playFinishData = RunCacheUtil.runPlayFinishData
        // Repeats the guard from initView, so short finish data left in the cache is also cleared
        // on each resume.
        if (playFinishData != null && playFinishData.timeCount < 60) {
            //保护下 防止意外数据
            RunCacheUtil.runPlayFinishData = null
        }
    }

    private fun showHisPop() {
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isViewMode(true)
            .animationDuration(0)
            .asCustom(RunHisPopup(requireContext()))
            .show()
    }

    private fun initTab() {
        tabs.add(R.string.run_home_tab3)
        tabs.add(R.string.run_home_tab1)
        tabs.add(R.string.run_home_tab2)

        mAdapter.setList(tabs)
        mAdapter.setOnItemClickListener { _, _, position ->
            //1.判断当前位置 点击的位置在哪里 改动 图标颜色
            //2.要怎么改变 viewpage 显示的位置
            if(RunActivity.runHomeLockLiveData.value?.isNeedUnLock == true)
                return@setOnItemClickListener
            // Reached only when the lock state does not ask for unlock, including when no value
            // has been posted yet.
            pageChange(position)
            binding.mViewPager.setCurrentItem(position, true)
        }
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.setHasFixedSize(true)
    }

    private fun pageChange(position: Int) {
        mSelectIndex = position
        binding.mTitleRightImg.setImageResource(if (position == 0) R.mipmap.run_knowledge_black else R.mipmap.run_knowledge)
        // Rebinds every tab row, so the old selection loses its highlight and the new one gains
        // it.
        mAdapter.notifyDataSetChanged()
    }

    private fun initViewPager() {
        val list = mutableListOf<Fragment>()
        list.add(RunHomeFragmentChild3())
        list.add(RunHomeFragmentChild1())
        list.add(RunHomeFragmentChild2())


        mViewPageAdapter = ViewPageAdapter(list, childFragmentManager)
        binding.mViewPager.adapter = mViewPageAdapter
        // With three pages, a limit of 4 keeps all of them alive off screen.
        binding.mViewPager.offscreenPageLimit = 4
        // Set before the listener is added, so this start page does not reach pageChange through
        // onPageSelected.
        binding.mViewPager.currentItem = mSelectIndex

        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                pageChange(position)
            }

            // Runs on each scroll state change and tells the current page that it is visible, if
            // it implements RunFragmentInterface; Child1 uses this to refresh its indoor/outdoor
            // label.
            override fun onPageScrollStateChanged(state: Int) {
                val runFragmentInterface =
                    mViewPageAdapter.getItem(binding.mViewPager.currentItem)
                if (runFragmentInterface is RunFragmentInterface)
                    runFragmentInterface.onPageVisible()
            }
        })
    }

    inner class InnerAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_run_tab, null) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<TextView>(R.id.tabText).apply {
                setText(item)
                // layoutPosition matches the index in tabs, so only the row equal to mSelectIndex
                // is selected and gets run_tab_line_bg; the others get resource 0, meaning no
                // background.
                isSelected = mSelectIndex == holder.layoutPosition
                if (isSelected) {
                    setBackgroundResource(R.drawable.run_tab_line_bg)
                } else {
                    setBackgroundResource(0)
                }
            }
        }
    }
}
