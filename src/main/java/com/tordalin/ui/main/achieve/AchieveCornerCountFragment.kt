/*
 * Shows four statistics pages in a ViewPager and keeps a radio-button banner in step with
 * whichever page is showing. initView fills the tab titles, reads the requested type, sets up back
 * navigation and the view model observers, then calls bind. bind makes one
 * AchieveCornerCountItemFragment per title, opens the page that matches the requested type, and
 * links the banner and pager both ways. The view model's load state shows or hides a loading
 * dialog.
 */
package com.tordalin.ui.main.achieve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveCornerCountBinding
import com.tordalin.entity.AchieveHomeData
import com.tordalin.extensions.observe
import com.tordalin.ui.mallhistory.ViewPageAdapter

/**
 * 统计分析
 */
class AchieveCornerCountFragment :
    BaseFragment<FragmentAchieveCornerCountBinding>(FragmentAchieveCornerCountBinding::inflate) {

    /**
     * Type asked for by the caller; bind opens page 3 - mType, so it only matches a page when it
     * is between 0 and 3.
     */
    private var mType = 0
    private val mViewModel: AchieveViewModel by viewModels()

    private val titleList = ArrayList<String>()
    private lateinit var viewPageAdapter: ViewPageAdapter
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initView(view: View) {

        titleList.add(getString(R.string.achieve_tab_tag1))
        titleList.add(getString(R.string.achieve_tab_tag2))
        titleList.add(getString(R.string.achieve_tab_tag3))
        // These four titles set the page count, since bind builds one page for each title.
        titleList.add(getString(R.string.achieve_tab_tag4))

        // requireArguments throws if the fragment was started without arguments; a missing "type"
        // key gives 0, which opens the last page.
        mType = requireArguments().getInt("type", 0)

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.statistics)
        observe(mViewModel.homeLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

        bind()

    }

    private fun bind() {

        // Tabs are ordered in reverse of their type value
        for ((index, type) in titleList.withIndex()) {
            val fragment = AchieveCornerCountItemFragment()
            val bundle = Bundle()
            // For example, index 1 gets type 2.
            bundle.putInt("type", 3 - index)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        viewPageAdapter = ViewPageAdapter(
            fragments,
            titleList,
            childFragmentManager
        )
        binding.viewPager.adapter = viewPageAdapter
        // A limit of 4 keeps all four pages alive, because no page is more than three away from
        // another.
        binding.viewPager.offscreenPageLimit = 4

        binding.viewPager.currentItem = 3 - mType
        // The page listener is added only after currentItem is set, so the banner has to be
        // checked by hand here. For example, type 1 opens page 2 and checks radioBtn3.
        onTabIndex(3 - mType)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                onTabIndex(position)
            }
        })

        // A checked button moves the pager, and the page listener then checks that same button
        // again. The loop ends there because the pager is already on that page.
        binding.mBanner.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioBtn1 -> {
                    binding.viewPager.currentItem = 0
                }
                R.id.radioBtn2 -> {
                    binding.viewPager.currentItem = 1
                }
                R.id.radioBtn3 -> {
                    binding.viewPager.currentItem = 2
                }
                R.id.radioBtn4 -> {
                    binding.viewPager.currentItem = 3
                }
            }
        }
    }

    /**
     * A position outside 0..3 checks no button.
     */
    private fun onTabIndex(position: Int) {
        when (position) {
            0 -> {
                binding.mBanner.radioGroup.check(R.id.radioBtn1)
            }
            1 -> {
                binding.mBanner.radioGroup.check(R.id.radioBtn2)
            }
            2 -> {
                binding.mBanner.radioGroup.check(R.id.radioBtn3)
            }
            3 -> {
                binding.mBanner.radioGroup.check(R.id.radioBtn4)
            }
        }
    }

    private fun loadData(data: AchieveHomeData) {
    }


    /**
     * Only Loading shows the dialog; every other state hides it.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }

    }
}
