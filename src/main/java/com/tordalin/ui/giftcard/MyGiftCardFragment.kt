/*
 * Shows a three-page gift card screen with a count beside each tab. initView creates one item page
 * per title, links the ViewPager and the radio group so each follows the other, and subscribes to
 * the view model's tab counts and load state. onResume asks the view model for fresh counts each
 * time the screen comes back. Results reach loadData, which rewrites the three tab labels through
 * setCount.
 */
package com.tordalin.ui.giftcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentMyGiftCardBinding
import com.tordalin.entity.MyGiftCardSelfTabCount
import com.tordalin.extensions.observe
import com.tordalin.ui.mallhistory.ViewPageAdapter

class MyGiftCardFragment :
    BaseFragment<FragmentMyGiftCardBinding>(FragmentMyGiftCardBinding::inflate) {
    /**
     * The size of this list sets how many pages bind creates, so it must be filled before bind
     * runs.
     */
    private val titleList: MutableList<String> = ArrayList()
    private var viewPageAdapter: ViewPageAdapter? = null
    private var fragments: MutableList<Fragment> = ArrayList()
    private val mViewModel: MyGiftCardViewModel by viewModels()

    override fun initView(view: View) {
        // Three entries give three pages; the text itself is not used when building the pages in
        // bind.
        titleList.add("")
        titleList.add("")
        titleList.add("")
        // The back arrow pops this destination off the navigation stack.
        binding.mTitleView.getLeftImg().setOnClickListener { v: View? ->
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.my_card)
        bind()
        // Each posted count result calls loadData, which relabels all three tabs at once.
        observe(mViewModel.mMyGiftCardSelfTabCountLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        // Shows zero on every tab until the first count result arrives; for example tab one reads
        // its label, a space, then "0".
        setCount(0, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched again on every resume, so they change after the user returns from
        // another screen.
        mViewModel.loadGiftCardSelfTabCountList()

    }

    fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
        } else {
        }
    }


    fun loadData(result: MyGiftCardSelfTabCount) {
        setCount(result.cardtype1, result.cardtype2, result.cardtype3)
    }

    /**
     * Each label is the tab string, a space and the count; a count of 5 on the first tab gives the
     * first tab text followed by " 5".
     */
    private fun setCount(mCount1: Int, mCount2: Int, mCount3: Int) {
        binding.mBanner.radioBtn1.text =
            getString(R.string.my_card_tab1) + " " + mCount1.toString()
        binding.mBanner.radioBtn2.text =
            getString(R.string.my_card_tab2) + " " + mCount2.toString()
        binding.mBanner.radioBtn3.text =
            getString(R.string.my_card_tab3) + " " + mCount3.toString()
    }

    private fun bind() {
        // One item page per tab; "type" is the 1-based tab position
        titleList.forEachIndexed { index, _ ->
            val fragment = MyGiftCardItemFragment()
            val bundle = Bundle()
            // Page index 0 gets type 1, index 1 gets type 2 and index 2 gets type 3.
            bundle.putInt("type", index + 1)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // The child fragment manager is used because the pages live inside this fragment.
        viewPageAdapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        binding.viewPager.offscreenPageLimit = 4
        // Swiping to a page checks the matching radio button; positions other than 0 to 2 change
        // nothing.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.mBanner.radioGroup.check(R.id.radioBtn1)
                    1 -> binding.mBanner.radioGroup.check(R.id.radioBtn2)
                    2 -> binding.mBanner.radioGroup.check(R.id.radioBtn3)

                    else -> {}
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The reverse link: checking a button moves the pager to its page, so swiping and tapping
        // stay in step.
        binding.mBanner.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioBtn1 -> binding.viewPager.currentItem = 0
                R.id.radioBtn2 -> binding.viewPager.currentItem = 1
                R.id.radioBtn3 -> binding.viewPager.currentItem = 2
                else -> {}
            }
        }
    }
}
