/*
 * Hosts four AchieveSelfItemFragment pages in a ViewPager, one for each tab title taken from
 * string resources. A radio group in the banner is kept in step with the pager in both directions:
 * swiping checks the matching button, and checking a button moves the pager. The title bar's back
 * arrow navigates up. initView must fill titleList before bind runs, because bind makes one page
 * for each title.
 */
package com.tordalin.ui.main.achieve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAchieveSelfBinding
import com.tordalin.ui.mallhistory.ViewPageAdapter

class AchieveSelfFragment : BaseFragment<FragmentAchieveSelfBinding>(FragmentAchieveSelfBinding::inflate) {
    private val titleList = ArrayList<String>()
    private var fragments = mutableListOf<Fragment>()
    private lateinit var viewPageAdapter: ViewPageAdapter
    override fun initView(view: View) {
        // The order of these four titles sets the page order, and their count sets how many pages
        // bind creates.
        titleList.run {
            add(getString(R.string.achieve_tab_tag1))
            add(getString(R.string.achieve_tab_tag2))
            add(getString(R.string.achieve_tab_tag3))
            add(getString(R.string.achieve_tab_tag4))
        }
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.search_love)
        bind()
    }

    private fun bind() {
        titleList.forEachIndexed { i, _ ->
            fragments.add(AchieveSelfItemFragment().apply {
                arguments = Bundle().apply {
                    // Types run in descending order, so page 0 gets type 3 and page 3 gets type 0.
                    putInt("type", 3 - i)
                }
            })
        }
        viewPageAdapter =
            ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        // A limit of 4 is more than the three neighbours needed, so all four pages stay loaded
        // while the user switches between them.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Checking a button here also fires the radio group's listener, which sets currentItem
            // to the position already shown. Positions outside 0 to 3 check nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.mBanner.radioGroup.check(R.id.radioBtn1)
                    1 -> binding.mBanner.radioGroup.check(R.id.radioBtn2)
                    2 -> binding.mBanner.radioGroup.check(R.id.radioBtn3)
                    3 -> binding.mBanner.radioGroup.check(R.id.radioBtn4)
                }
            }

        })

        // This is the reverse of the mapping in onPageSelected. A checked id that matches none of
        // the four buttons leaves the pager where it is.
        binding.mBanner.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioBtn1 -> binding.viewPager.currentItem = 0
                R.id.radioBtn2 -> binding.viewPager.currentItem = 1
                R.id.radioBtn3 -> binding.viewPager.currentItem = 2
                R.id.radioBtn4 -> binding.viewPager.currentItem = 3
            }
        }
    }


}
