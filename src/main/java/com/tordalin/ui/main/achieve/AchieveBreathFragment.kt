/*
 * Hosts four breath-achievement pages in a ViewPager, each one an AchieveBreathItemFragment with
 * its own "type" argument, under a title bar whose back image navigates up. The four tab titles
 * are gathered first, and their count decides how many pages bind creates. A banner radio group
 * and the pager are linked both ways: selecting a page checks its radio button, and checking a
 * button moves the pager.
 */
package com.tordalin.ui.main.achieve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAchieveBreathBinding
import com.tordalin.ui.mallhistory.ViewPageAdapter

class AchieveBreathFragment : BaseFragment<FragmentAchieveBreathBinding>(FragmentAchieveBreathBinding::inflate) {
    private var viewPageAdapter: ViewPageAdapter? = null
    /**
     * Filled in initView; its size sets the number of pages, and its order sets the tab order.
     */
    private val titleList: ArrayList<String> = ArrayList<String>()

    private var fragments: MutableList<Fragment> = ArrayList()


    override fun initView(view: View) {
        titleList.add(getString(R.string.achieve_tab_tag1))
        titleList.add(getString(R.string.achieve_tab_tag2))
        titleList.add(getString(R.string.achieve_tab_tag3))
        titleList.add(getString(R.string.achieve_tab_tag4))
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.breath_title)

        // bind must run after titleList is filled, because it loops over those titles.
        bind()
    }

    private fun bind() {
        for (index in titleList.indices) {
            val fragment = AchieveBreathItemFragment()
            val bundle: Bundle = Bundle()
            // The type counts down from the position: page 0 gets type 3, page 1 type 2, page 2
            // type 1 and page 3 type 0.
            bundle.putInt("type", 3 - index)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        //viewpager设置适配器
        viewPageAdapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        // With four pages, a limit of 4 keeps every page's view alive, so swiping back does not
        // rebuild a page or reload its data.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Maps page position to radio button; positions outside 0 to 3 leave the radio group
            // unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.mBanner.radioGroup.check(R.id.radioBtn1)
                    1 -> binding.mBanner.radioGroup.check(R.id.radioBtn2)
                    2 -> binding.mBanner.radioGroup.check(R.id.radioBtn3)
                    3 -> binding.mBanner.radioGroup.check(R.id.radioBtn4)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The reverse mapping, button to page; together with onPageSelected it keeps the banner
        // and the pager showing the same tab.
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
}
