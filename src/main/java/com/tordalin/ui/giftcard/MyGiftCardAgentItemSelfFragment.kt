/*
 * Shows three gift card list pages in a pager, with a radio-button header that shows a count for
 * each tab. initView builds the pages first, then observes the view model's count data. Each
 * onResume asks the view model to reload the counts, and every result rewrites the three button
 * labels. Swiping the pager checks the matching button, and checking a button moves the pager, so
 * the two stay in step.
 */
package com.tordalin.ui.giftcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentMyGiftCardAgentItemSelfBinding
import com.tordalin.entity.MyGiftCardSelfTabCount
import com.tordalin.extensions.observe
import com.tordalin.ui.mallhistory.ViewPageAdapter

class MyGiftCardAgentItemSelfFragment :
    BaseFragment<FragmentMyGiftCardAgentItemSelfBinding>(FragmentMyGiftCardAgentItemSelfBinding::inflate) {
    private var viewPageAdapter: ViewPageAdapter? = null

    /**
     * Only the size of this list matters here: each entry makes one page, so three entries give
     * three tabs.
     */
    private val titleList = arrayListOf<String>()//TITLE列表

    //fragments集合
    private var fragments: MutableList<Fragment> =
        ArrayList()

    private val mViewModel: MyGiftCardViewModel by viewModels()

    override fun initView(view: View) {

        // The titles must be added before bind runs, because bind loops over this list to create
        // the pages.
        titleList.add("")
        titleList.add("")
        titleList.add("")

        bind()

        observe(mViewModel.mMyGiftCardSelfTabCountLiveData, ::loadData)

        observe(mViewModel.loadState, ::changeLoadState)
        // Shows zero counts until the first result arrives.
        setCount(0, 0, 0)
    }

    private fun setCount(n1: Int, n2: Int, n3: Int) {
        binding.mBanner.radioBtn1.text = getString(R.string.my_card_tab1)+" "+n1
        binding.mBanner.radioBtn2.text = getString(R.string.my_card_tab2)+" "+n2
        binding.mBanner.radioBtn3.text = getString(R.string.my_card_tab3)+" "+n3

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the counts pick up changes made while this screen was away.
        mViewModel.loadGiftCardSelfTabCountList()
    }

    private fun changeLoadState(it: LoadState) {
        val isLoading = it is LoadState.Loading


    }

    fun loadData(it: MyGiftCardSelfTabCount) {
        // The three counts go to buttons 1 to 3 in order.
        setCount(it.cardtype1, it.cardtype2, it.cardtype3)
    }

    //添加fragment
    private fun bind() {
        for ((i, string) in titleList.withIndex()) {
            // Page types start at 1, so page 0 gets type 1 and page 2 gets type 3.
            val tabIndex=i+1
            val fragment = MyGiftCardItemFragment()
            val bundle = Bundle()
            bundle.putInt("type", tabIndex)
            fragment.setArguments(bundle)
            fragments.add(fragment)
        }

        viewPageAdapter =
            ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        // A limit above the page count keeps all three pages alive instead of rebuilding them on
        // swipe.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.mBanner.radioGroup.check(R.id.radioBtn1)
                } else if (position == 1) {
                    binding.mBanner.radioGroup.check(R.id.radioBtn2)
                } else if (position == 2) {
                    binding.mBanner.radioGroup.check(R.id.radioBtn3)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A check made by onPageSelected lands here and sets the pager to the page already
        // showing.
        binding.mBanner.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioBtn1 ->  binding. viewPager.currentItem = 0
                R.id.radioBtn2 ->   binding.viewPager.currentItem = 1
                R.id.radioBtn3 ->  binding. viewPager.currentItem = 2
            }
        }

    }
}
