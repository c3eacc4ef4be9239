/*
 * Shows four tabbed pages of breath-count achievement items in a ViewPager and keeps them in step
 * with a radio-group banner. initView fills the tab titles, reads the "type" argument, wires the
 * back button and the LiveData observers, then calls bind. bind creates one item fragment per
 * title with type 3 minus its index, so page index and type run in opposite directions. Page
 * swipes check the matching radio button through onTabIndex, and radio checks move the pager, so
 * each control drives the other.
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
import com.tordalin.databinding.FragmentAchieveBreathCountBinding
import com.tordalin.entity.AchieveHomeData
import com.tordalin.extensions.observe
import com.tordalin.ui.mallhistory.ViewPageAdapter

class AchieveBreathCountFragment : BaseFragment<FragmentAchieveBreathCountBinding>(FragmentAchieveBreathCountBinding::inflate) {

    private var mType = 0
    private var viewPageAdapter: ViewPageAdapter? = null
    private val mViewModel by viewModels<AchieveViewModel>()

    private val titleList = ArrayList<String>()
    private var fragments: MutableList<Fragment> = arrayListOf()

    override fun initView(view: View) {
        titleList.add(getString(R.string.achieve_tab_tag1))
        titleList.add(getString(R.string.achieve_tab_tag2))
        titleList.add(getString(R.string.achieve_tab_tag3))
        titleList.add(getString(R.string.achieve_tab_tag4))

        // mType picks the starting page (type 0 opens page 3, type 3 opens page 0) and defaults to
        // 0 when the argument is absent.
        mType = requireArguments().getInt("type", 0)
        binding.mTitleView.getLeftImg()
            .setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.setTitle(R.string.statistics)

        observe(mViewModel.homeLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        // bind must run after titleList is filled, because it creates one page per title.
        this.bind()
    }

    private fun bind() {
        // Pages are laid out in reverse order of the type value
        for ((i, _) in titleList.withIndex()) {
            val fragment = AchieveBreathCountItemFragment()
            val bundle = Bundle()
            // For example, index 0 gets type 3 and index 3 gets type 0.
            bundle.putInt("type", 3 - i)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        viewPageAdapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        // With four pages, a limit of 4 covers every other page, so no page is destroyed while
        // swiping.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.currentItem = 3 - mType
        // Called directly because currentItem is set before the listener is attached, so no
        // onPageSelected fires for the first page.
        onTabIndex(3 - mType)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                onTabIndex(position)
            }
        })

        // Buttons map to pages 0 to 3 in order; when onTabIndex checks a button, this also fires
        // but targets the page already shown.
        binding.mBanner.radioGroup.setOnCheckedChangeListener { group, i ->
            when (i) {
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
     * Positions outside 0..3 leave the radio selection unchanged.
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

    /**
     * Every state other than Loading hides the dialog.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }

    private fun loadData(data: AchieveHomeData) {

    }

}
