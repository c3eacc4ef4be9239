/*
 * Shows picture categories as swipeable pages, one PictureItemFragment per tag from the view
 * model, with a matching row of custom tabs. initView starts loading and observes the view model,
 * so tag data rebuilds the pages and tabs while load state drives the loading dialog and the
 * refresh indicator. Page swipes and tab taps are cross-wired so each keeps the other in step.
 */
package com.tordalin.ui.pic

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.jalsalin.ktx.context.inflate
import com.google.android.material.tabs.TabLayout
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentPictureBinding
import com.tordalin.entity.PictureTag
import com.tordalin.entity.PictureTagList
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.mallhistory.ViewPageAdapter

class PictureFragment :BaseFragment<FragmentPictureBinding>(FragmentPictureBinding::inflate) {

    private var viewPageAdapter: ViewPageAdapter? = null
    private val mTagList = arrayListOf<PictureTag>()
    private var fragments: MutableList<Fragment> = arrayListOf()
    private val mViewModel by viewModels<PictureViewModel>()
    override fun initView(view: View) {
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.setTitle(R.string.home_search_pic)

        binding.mRefreshLayout.setOnRefreshListener { mViewModel.loadTagData() }

        mViewModel.loadTagData()
        observe(this,mViewModel.homeTagLiveData,::loadData)
        observe(this,mViewModel.loadState,::changeLoadState)
    }

    fun loadData(data: PictureTagList) {
        mTagList.clear()
        mTagList.addAll(data)
        bind()
        // Pull-to-refresh is switched off once tags have been shown, so later pulls do not reload
        // and rebuild the pages.
        binding.mRefreshLayout.setEnableRefresh(false)
    }

    fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            // Any state other than Loading ends the refresh animation, so the spinner stops
            // whether the load succeeded or failed.
            binding.mRefreshLayout.finishRefresh()
        }
    }

    private fun bind() {
        //动态添加Fragment和添加Fragment名字
        val list = ArrayList<String>()
        // Pages from an earlier bind are dropped so fragments, tab names and mTagList stay
        // index-aligned.
        fragments.clear()
        mTagList.forEach {
            val fragment = PictureItemFragment()
            val bundle = Bundle()
            // The page reads which tag it shows from the "id" argument.
            bundle.putString("id",it.id)
            fragment.arguments = bundle
            fragments.add(fragment)
            list.add(it.name)
        }

        // The tab row appears only with two or more tags; with one tag the single page is shown
        // without tabs.
        binding.mTabLayout.showOrHide(mTagList.size>1)
        viewPageAdapter =
            ViewPageAdapter(
                this.fragments,
                list, childFragmentManager
            )
        binding.viewPager.adapter = viewPageAdapter
        //设置ViewPager最大缓存的页面个数
        binding.viewPager.offscreenPageLimit = 4
        // Swiping to a page selects the tab at the same index.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.mTabLayout.selectTab(binding.mTabLayout.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tab i takes its label from mTagList[i], so this loop relies on the adapter's count
        // equalling the tag list size.
        val count = viewPageAdapter!!.count
        for (i in 0 until count) {
            val tab = binding.mTabLayout.newTab()
            //自定义tab
            val view: View =
                inflate( R.layout.item_tab_pic_tag, null)
            val tabText: TextView = view.findViewById(R.id.tabText)
            tabText.text = mTagList[i].name
            tab.customView = view
            binding.mTabLayout.addTab(tab)
        }

        // Tapping a tab moves the ViewPager to that tab's position, completing the two-way link
        // with the page listener above.
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
