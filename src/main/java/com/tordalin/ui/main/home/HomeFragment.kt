/*
 * Holds the home screen: a four-page pager kept in step with a custom tab strip, a search button
 * that navigates to the list screen, and a chain of startup popups run on each resume. The tab and
 * pager listeners each drive the other and both report whether page 0 is showing through
 * MainActivity.isHomeLiveData. The popup chain runs in order: birthday reminder, then fortune
 * birthday reminder, then homepage poster, each request starting only when the earlier step shows
 * nothing, fails, or its popup is dismissed. Popup handles are kept in fields so later steps and
 * orientation changes can check or close them.
 */
package com.tordalin.ui.main.home

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHomeBinding
import com.tordalin.entity.HomeBirth
import com.tordalin.entity.HomeJump
import com.tordalin.extensions.touchBig
import com.tordalin.ui.MainActivity
import com.tordalin.ui.luck.LuckBirthActivity
import com.tordalin.ui.luck.LuckBirthPop
import com.tordalin.ui.luck.LuckHomeBirth
import com.tordalin.ui.main.vip.ViewPageAdapter
import com.tordalin.widget.BirthPopup
import com.tordalin.widget.JumpPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    private var viewPageAdapter: ViewPageAdapter? = null
    /**
     * Page fragments; position i here matches position i in tabs.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Tab title string resources, read as tabs[i] for each adapter position, so its size must
     * match the page count.
     */
    private val tabs: MutableList<Int> = mutableListOf()

    override fun initView(view: View) {
        binding.mSearchBtn.touchBig()
        binding.mSearchBtn.setOnClickListener {
            findNavController().navigate(R.id.homeListFragment)
        }
        fragments.add(HomeFragmentChild0())
        fragments.add(HomeFragmentChild1())
        fragments.add(HomeFragmentChild2())
        fragments.add(HomeFragmentChild3())

        tabs.add(R.string.home_tab0)
        tabs.add(R.string.home_tab1)
        tabs.add(R.string.home_tab2)
        tabs.add(R.string.home_tab3)

        viewPageAdapter = ViewPageAdapter(fragments, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        // With four pages, a limit of 3 on each side keeps every page alive from any position, so
        // switching tabs does not recreate pages.
        binding.viewPager.offscreenPageLimit = 3

        //使用定制选中Tab
        for (i in 0 until viewPageAdapter!!.count) {
            val tab = binding.tabLayout.newTab()
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_tab_vip_tag, null)
            val textView = view.findViewById<TextView>(R.id.tabText)
            textView.setText(tabs[i])
            if (i == 0) {
                textView.background = resources.getDrawable(R.drawable.home_tab_line_bg)
            }
            // Clears any compound drawables the inflated tab layout may carry, leaving only text
            // and background.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tab.customView = view
            binding.tabLayout.addTab(tab)
        }
        // Tab taps move the pager; the pager listener below moves the tab on swipes, keeping both
        // views on the same position.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
                binding.viewPager.currentItem = tab.position

                checkIsHome()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))

                checkIsHome()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Requires a custom view holding R.id.tabText, as set on every tab in initView; the !! fails
     * on any tab without one.
     */
    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView!!
        val tv = customView.findViewById<TextView>(R.id.tabText)
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tv.isSelected = isSelect
        if (tv.isSelected) {
            tv.background = resources.getDrawable(R.drawable.home_tab_line_bg)
        } else {
            tv.background = null
        }
    }

    /**
     * Each resume reruns the popup chain and republishes the home flag, so popups can appear again
     * after returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        loadBirth()

        checkIsHome()
    }

    //检测是否首页
    private fun checkIsHome() {
        // postValue can be called from any thread; if several posts land before delivery,
        // observers get only the latest, e.g. true when page 0 is current.
        MainActivity.isHomeLiveData.postValue(binding.viewPager.currentItem == 0)
    }

    /**
     * Popup handles stay null until their popup is first built; they are used to check isShow
     * before the next chain step and to close popups on rotation.
     */
    private var mBirthdayPop: BasePopupView? = null
    private var mLuckBirthdayPop: BasePopupView? = null
    /**
     * Set only by the fortune popup's close button, so only that path refetches the fortune
     * reminder after dismissal.
     */
    private var mLuckBirthdayPopShowNext: Boolean = false
    private var mJumpPop: BasePopupView? = null
    /**
     * First chain step: a reminder shows the birthday popup, and its dismissal continues to
     * loadLuckBirth; no reminder or a failed request goes straight to loadLuckBirth.
     */
    private fun loadBirth() {
        lifecycleScope.launch {
            RxHttp.postJson("UserTools/PostUserBirthdayRemind").toAwait<HomeBirth>().awaitResult()
                .onSuccess {
                    //生日弹窗
                    if (it.birthdayRemind) {
                        showBirthPop(it)
                    } else {
                        //运程生日
                        loadLuckBirth()
                    }
                }.onFailure {
                    //运程生日
                    loadLuckBirth()
                }
        }
    }

    private fun loadLuckBirth() {
        // Skips the request while the birthday popup is still on screen, so two reminder popups
        // never stack.
        if (mBirthdayPop?.isShow == true) return

        // Second chain step: a reminder shows the fortune popup; no reminder or a failed request
        // moves on to loadJump.
        lifecycleScope.launch {
            RxHttp.postJson("EightCharacters/PostEightCharBirthdayRemind")
                .toAwait<LuckHomeBirth>().awaitResult()
                .onSuccess {
                    if (it.birthdayRemind) {
                        showLuckBirthPop(it)
                    } else {
                        loadJump()
                    }
                }.onFailure {
                    loadJump()
                }
        }
    }

    private fun loadJump() {
        // Skips the poster while the fortune popup is showing.
        if (mLuckBirthdayPop?.isShow == true) return

        // Last chain step; a failed request or isDisplay false shows nothing and ends the chain.
        lifecycleScope.launch {
            RxHttp.postJson("UserTools/PostHomepagePosterRemind").toAwait<HomeJump>().awaitResult()
                .onSuccess {
                    if (it.isDisplay) {
                        showJumpPop(it)
                    }
                }
        }
    }

    private fun showBirthPop(data: HomeBirth) {
        mBirthdayPop =
            XPopup.Builder(requireContext())
                .hasStatusBar(true) //状态栏一样
                .moveUpToKeyboard(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {

                    }

                    // Dismissal by any path, including touch outside, back, or the rotation
                    // handler, continues the chain to the fortune reminder.
                    override fun onDismiss(popupView: BasePopupView?) {
                        loadLuckBirth()
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {

                    }

                    override fun onCreated(popupView: BasePopupView?) {

                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                    }

                })
                .asCustom(
                    BirthPopup(
                        requireContext(),
                        data
                    )
                )
                .show()
    }

    private fun showLuckBirthPop(data: LuckHomeBirth) {
        mLuckBirthdayPop =
            XPopup.Builder(requireContext())
                .hasStatusBar(true) //状态栏一样
                .moveUpToKeyboard(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {

                    }

                    // The chain continues only when the popup's own close button set the flag;
                    // back, outside touch, or the detail button end the chain here.
                    override fun onDismiss(popupView: BasePopupView?) {
                        if (mLuckBirthdayPopShowNext) {
                            // Cleared before the reload so a later dismissal without the close
                            // button does not reload again.
                            mLuckBirthdayPopShowNext = false
                            loadLuckBirth()
                        }
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {

                    }

                    override fun onCreated(popupView: BasePopupView?) {

                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                    }

                })
                .asCustom(
                    LuckBirthPop(
                        requireContext(),
                        data,
                        object : LuckBirthPop.OnLuckBirthPopListener {
                            override fun onDismiss(pop: LuckBirthPop) {
                                // The flag must be set before dismiss() so onDismiss sees it.
                                mLuckBirthdayPopShowNext = true
                                pop.dismiss()
                            }

                            // Opens the detail screen and closes the popup without setting the
                            // flag, so no further reminder request follows.
                            override fun onDetail(pop: LuckBirthPop) {
                                LuckBirthActivity.start(requireContext())
                                pop.dismiss()
                            }

                        })
                )
                .show()
    }

    /**
     * Has no popup callback, so dismissing the poster starts nothing further.
     */
    private fun showJumpPop(data: HomeJump) {
        mJumpPop =
            XPopup.Builder(requireContext())
                .hasStatusBar(true) //状态栏一样
                .moveUpToKeyboard(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    JumpPopup(
                        requireContext(),
                        data
                    )
                )
                .show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape only the birthday and poster popups are closed; the fortune popup stays.
        // Closing the birthday popup fires its onDismiss, which still requests the fortune
        // reminder.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBirthdayPop?.dismiss()
            mJumpPop?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/**
 * Declared at top level, so other code imports it by name rather than through HomeFragment.
 */
const val APP_THEME_INDEX_TAG = "app_theme_tag"
