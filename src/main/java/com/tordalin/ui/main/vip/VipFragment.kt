/*
 * Shows the VIP categories as a tabbed pager, with a top background image taken from the current
 * theme. initView sets up observers for the category list and the load state, registers with
 * EventBus and requests the list. Each delivered list goes to handleListLiveData, which builds one
 * VipCardFragment per category, the adapter, custom tab views, and the listeners that keep tabs
 * and pages in step. The listeners and onResume share currentIndex, and onResume reapplies it to
 * both the tab strip and the pager. MainActivity.isOpenSave is read and then cleared here to force
 * the first page.
 */
package com.tordalin.ui.main.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.tordalin.base.LoadState
import com.tordalin.extensions.observe
import com.google.android.material.tabs.TabLayout
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.entity.CategoryInfo
import com.tordalin.entity.CategoryListInfo
import com.tordalin.event.OpenVipEvent
import com.tordalin.ui.BookActivity
import com.tordalin.ui.MainActivity
import com.tordalin.ui.main.home.ThemeUtil

import com.tordalin.databinding.FragmentVipBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipFragment : BaseFragment<FragmentVipBinding>(FragmentVipBinding::inflate) {
    /**
     * Each accessor reads through binding on every call instead of keeping a view reference.
     */
    private val mBgImg get() = binding.mBgImg
    private val title get() = binding.title
    private val refreshLayout get() = binding.refreshLayout
    private val mContentTv get() = binding.mContentTv
    private val viewPager get() = binding.viewPager
    private val tabLayout get() = binding.tabLayout

    var viewPageAdapter: ViewPageAdapter? = null
    private val mViewModel: VipViewModel by viewModels()
    var fragments = mutableListOf<Fragment>()
    private var titlescategoryList: MutableList<CategoryInfo> = mutableListOf()
    private var customView: View? = null
    /**
     * This is the page index written by both selection listeners and reapplied in onResume. It
     * starts at 0.
     */
    private var currentIndex = 0
    /**
     * Once cleared by the first onResume, it lets later resumes honour MainActivity.isOpenSave.
     */
    private var isFirst = true
    override fun initView(view: View) {
        super.initView(view)
        mBgImg.setImageResource(ThemeUtil.getCurrentTheme(requireContext()).vipTopImgBlurPath)
        paddingSmart(title)
        // The observers are attached before the request below, so the first result reaches
        // handleListLiveData.
        observe(mViewModel.categoryListLiveData, ::handleListLiveData)
        observe(mViewModel.loadState, ::changeLoadState)
        // This registration is paired with unregister in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this)
        mViewModel.postHomeNavigationCategoryList()
        refreshLayout.setOnRefreshListener {
            mViewModel.postHomeNavigationCategoryList()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every state other than Loading hides the dialog and ends the pull-to-refresh animation, so
     * success and failure both stop the spinner.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            refreshLayout.finishRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This resets the held list when the view is torn down, so a recreated view does not start
        // from the previous value.
        mViewModel.categoryListLiveData.value = null
    }

    private fun handleListLiveData(category: CategoryListInfo) {
        mContentTv.text = category.depiction
        // After the first successful delivery, pull-to-refresh is switched off, so the refresh
        // listener only serves until data arrives.
        refreshLayout.setEnableRefresh(false)
        titlescategoryList = category.categoryList.toMutableList()
        fragments.clear()
        titlescategoryList.forEach {
            fragments.add(VipCardFragment().apply {
                arguments = Bundle().apply {
                    // Each card receives its own CategoryInfo under the key "data".
                    putParcelable("data", it)
                }
            })
        }
        if (viewPageAdapter == null) {
            viewPageAdapter = ViewPageAdapter(fragments, titlescategoryList.map { it.categoryName }, childFragmentManager)
        }
        viewPager.adapter = viewPageAdapter
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This category opens the book screen instead of switching the page
                if (category.categoryList[tab.position].categoryId == "82f06e630c694590a211d928610aa180") {
                    BookActivity.start(requireActivity())
                } else {
                    // Any other category records the tab position and moves the pager to match.
                    currentIndex = tab.position
                    viewPager.currentItem = currentIndex
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The same category check applies when the user swipes. Other pages are mirrored
                // back onto the tab strip.
                if (category.categoryList[position].categoryId == "82f06e630c694590a211d928610aa180") {
                    BookActivity.start(requireActivity())
                } else {
                    currentIndex = position
                    viewPager.currentItem = currentIndex
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Tabs are built by hand from the adapter count, and categoryList is indexed by i. For
        // example, three categories give three tabs, with only the first showing the heart
        // drawable.
        for (i in 0 until viewPageAdapter!!.count) {
            val tab = tabLayout.newTab()
            customView = LayoutInflater.from(activity).inflate(R.layout.item_tab_vip_tag, null)
            val tabTextView: TextView = customView!!.findViewById(R.id.tabText)
            tabTextView.text = category.categoryList[i].categoryName
            if (i == 0) {
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_small_heart,
                    0
                )
            } else {
                tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            tab.customView = customView
            tabLayout.addTab(tab)
        }
        // This second listener only restyles the custom tab text. Page switching is handled by the
        // listener added above.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        val mainActivity = requireActivity() as MainActivity
        // With two or more categories, the pager opens on page 1 unless MainActivity.isOpenSave is
        // set; that flag is consumed and gives page 0. With a single category, the pager stays at
        // 0.
        if (titlescategoryList.size > 1) {
            if (mainActivity.isOpenSave) {
                viewPager.currentItem = 0
                mainActivity.isOpenSave = false
            } else {
                viewPager.currentItem = 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mBgImg.setImageResource(ThemeUtil.getCurrentTheme(requireContext()).vipTopImgBlurPath)
        // Only resumes after the first can turn isOpenSave into a jump back to page 0.
        if (!isFirst) {
            val mainActivity = requireActivity() as MainActivity
            if (mainActivity.isOpenSave) {
                currentIndex = 0
                mainActivity.isOpenSave = false
            }
        }
        isFirst = false
        // The tab strip and the pager are both set from currentIndex, so they agree after
        // returning to this screen.
        tabLayout.selectTab(tabLayout.getTabAt(currentIndex))
        viewPager.currentItem = currentIndex
    }

    /**
     * Position 0 always keeps the heart drawable whatever its selection state. isSelected drives
     * the text's selected-state styling.
     */
    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        val tabText: TextView = tab.customView!!.findViewById(R.id.tabText)
        if (tab.position == 0) {
            tabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_small_heart, 0)
        } else {
            tabText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (isSelect) {
            tabText.isSelected = true
        } else {
            tabText.isSelected = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(confirm: OpenVipEvent) {

    }
}
