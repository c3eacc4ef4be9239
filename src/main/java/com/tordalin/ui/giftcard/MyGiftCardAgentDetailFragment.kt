/*
 * Shows one agent gift card item, passed in the arguments under "item", as two pages of
 * MyGiftCardAgentDetailItemFragment tied to a two-button radio group. initView reads the item,
 * builds the pages, subscribes to the view model's tab-count LiveData and sets both labels to
 * zero. Each onResume asks the view model for counts by the item's id, and loadData writes them
 * into the radio labels. Swiping pages and checking radio buttons drive each other through two
 * listeners.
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
import com.tordalin.databinding.FragmentMyGiftCardAgentDetailBinding
import com.tordalin.entity.MyGiftCardAgentTypeListItem
import com.tordalin.entity.MyGiftCardSelfTabCount
import com.tordalin.extensions.observe
import com.tordalin.ui.mallhistory.ViewPageAdapter

class MyGiftCardAgentDetailFragment :
    BaseFragment<FragmentMyGiftCardAgentDetailBinding>(FragmentMyGiftCardAgentDetailBinding::inflate) {

    /**
     * Assigned in initView before bind runs, since bind and onResume read its id.
     */
    private lateinit var mData: MyGiftCardAgentTypeListItem
    private var viewPageAdapter: ViewPageAdapter? = null
    /**
     * Holds two empty titles; its size alone decides how many pages bind creates.
     */
    private val titleList = ArrayList<String>()
    private var fragments: MutableList<Fragment> = ArrayList()

    private val mViewModel by viewModels<MyGiftCardViewModel>()
    override fun initView(view: View) {

        // requireArguments throws if no arguments were set, and the cast throws if "item" is
        // absent or of another type.
        mData = requireArguments().getSerializable("item") as MyGiftCardAgentTypeListItem

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(mData.priceTitle)
        titleList.add("")
        titleList.add("")

        bind()

        observe(mViewModel.mMyGiftCardAgentTabCountLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        // Both labels read zero until the first count result arrives.
        setCount(0, 0)
    }

    //设置个数
    private fun setCount(count1: Int, count2: Int) {

        // For counts 3 and 5 this gives the tab1 string followed by " 3", and the tab2 string
        // followed by " 5".
        binding.mRadio.radioBtn1.text = "${getString(R.string.my_card_agent_tab1)} ${count1}"
        binding.mRadio.radioBtn2.text = "${getString(R.string.my_card_agent_tab2)} ${count2}"
    }

    override fun onResume() {
        super.onResume()

        // Asking on every resume means the counts also reload after the user comes back from
        // another screen.
        mViewModel.loadGiftCardAgentTabCountList(mData.id)
    }


    internal fun changeLoadState(loadState: LoadState) {
        val show = loadState is LoadState.Loading
    }

    fun loadData(result: MyGiftCardSelfTabCount) {
        setCount(result.cardtype1, result.cardtype2)
    }

    private fun bind() {
        // Both branches build the same fragment, so the only difference per page is "type" equal
        // to index plus one: page 0 gets type 1 and page 1 gets type 2.
        titleList.forEachIndexed { index, _ ->
            val item = when (index) {
                0 -> MyGiftCardAgentDetailItemFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("type", index + 1)
                    bundle.putString("id", mData.id)
                    arguments = bundle
                }

                else -> MyGiftCardAgentDetailItemFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("type", index + 1)
                    bundle.putString("id", mData.id)
                    arguments = bundle
                }
            }
            fragments.add(item)
        }
        viewPageAdapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter
        // A limit of 4 exceeds the two pages, so both stay attached while switching.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Checking a radio button here also fires the radio listener, which sets currentItem
            // to the page already shown.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.mRadio.radioGroup.check(R.id.radioBtn1)

                    }
                    1 -> {
                        binding.mRadio.radioGroup.check(R.id.radioBtn2)
                    }
                }

            }
        })

        // Maps radioBtn1 to page 0 and radioBtn2 to page 1; any other id leaves the pager
        // unchanged.
        binding.mRadio.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioBtn1 -> {
                    binding.viewPager.currentItem = 0

                }
                R.id.radioBtn2 -> {
                    binding.viewPager.currentItem = 1
                }

            }
        }
    }
}
