/*
 * Hosts four tabbed pages of AchieveEmtItemFragment in a ViewPager, tells each page which list to
 * show through a "type" argument, and keeps the banner's radio group in step with the pager.
 * initView fills the tab titles and wires the title bar, then calls bind. bind builds one page per
 * title and installs the adapter, and pagerListener then links the pager and the radio group both
 * ways. The titles must be added before bind runs, because the page count comes from titleList.
 */
package com.tordalin.ui.main.achieve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAchieveEmtBinding
import com.tordalin.ui.mallhistory.ViewPageAdapter

class AchieveEmtFragment :
    BaseFragment<FragmentAchieveEmtBinding>(FragmentAchieveEmtBinding::inflate) {

    //页面适配
    private var viewPageAdapter: ViewPageAdapter? = null

    private val titleList = ArrayList<String>()

    private var fragments: MutableList<Fragment> = ArrayList()

    override fun initView(view: View) {
        titleList.add(this.getString(R.string.achieve_tab_tag1))
        titleList.add(this.getString(R.string.achieve_tab_tag2))
        titleList.add(this.getString(R.string.achieve_tab_tag3))
        titleList.add(this.getString(R.string.achieve_tab_tag4))

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mTitleView.setTitle(R.string.emt_master)

        bind()
    }

    /**
     * 数据绑定
     */
    private fun bind() {
        titleList.forEachIndexed { index, _ ->
            val homeShopListFragment = AchieveEmtItemFragment()
            val bundle = Bundle()
            // Types run in reverse of the tab order: index 0 gets type 3 and index 3 gets type 0.
            bundle.putInt("type", 3 - index)
            homeShopListFragment.arguments = bundle
            fragments.add(homeShopListFragment)
        }

        viewPageAdapter = ViewPageAdapter(
            fragments, titleList, childFragmentManager
        )
        binding.viewPager.adapter = viewPageAdapter
        // There are only four pages, so a limit of 4 keeps every page alive and swiping back does
        // not rebuild its list.
        binding.viewPager.offscreenPageLimit = 4
        //监听页面方法
        pagerListener()
    }

    /**
     * ViewPage监听
     */
    private fun pagerListener() {
        // Selecting a page checks the matching radio button, which fires the radio listener below.
        // That listener sets the current item to the page already shown, which does not select it
        // again, so the two-way link stops there.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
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
        //监听radioGroup方法
        binding.mBanner.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioBtn1 -> binding.viewPager.currentItem = 0
                R.id.radioBtn2 -> binding.viewPager.currentItem = 1
                R.id.radioBtn3 -> binding.viewPager.currentItem = 2
                R.id.radioBtn4 -> binding.viewPager.currentItem = 3
            }
        }
    }

}
