/*
 * Hosts a four-tab pager of AchieveCornerItemFragment pages under a title bar whose back icon
 * navigates up. initView fills the tab titles first, and bind then creates one page per title, so
 * the title list fixes both the number and the order of pages. A radio group in the banner mirrors
 * the pager: selecting a page checks the matching button, and checking a button moves the pager.
 * The two listeners call each other, but each pass stops once the target page or button is already
 * current.
 */
package com.tordalin.ui.main.achieve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAchieveCornerBinding
import com.tordalin.ui.mallhistory.ViewPageAdapter

class AchieveCornerFragment : BaseFragment<FragmentAchieveCornerBinding>(
    FragmentAchieveCornerBinding::inflate
) {

    /**
     * Kept in tab order, so index i is the page shown at pager position i.
     */
    private var fragments = mutableListOf<Fragment>()

    private var viewPageAdapter: ViewPageAdapter? = null

    private val titleList = ArrayList<String>()

    override fun initView(view: View) {
        // Must run before bind, which loops over these titles to create the pages.
        titleList.add(getString(R.string.achieve_tab_tag1))
        titleList.add(getString(R.string.achieve_tab_tag2))
        titleList.add(getString(R.string.achieve_tab_tag3))
        titleList.add(getString(R.string.achieve_tab_tag4))

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.feel_corner)

        bind()
    }

    private fun bind() {
        for (idx in titleList.indices) {
            val fragment = AchieveCornerItemFragment()//实例化Fragment
            val bundle = Bundle()
            // Types run in reverse of tab position: idx 0 gives type 3 and idx 3 gives type 0.
            bundle.putInt("type", 3 - idx)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // Uses childFragmentManager so the pages are nested under this fragment.
        viewPageAdapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        // A limit of 4 keeps every page of the four alive, so a page's loaded data survives
        // switching tabs.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions 0 to 3 map to radioBtn1 to radioBtn4; any other position leaves the
                // group unchanged.
                when(position){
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
        })
        // Reverse of the page mapping: radioBtn1 to radioBtn4 select pages 0 to 3.
        binding.mBanner.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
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
