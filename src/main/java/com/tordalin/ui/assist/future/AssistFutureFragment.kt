package com.tordalin.ui.assist.future

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistFutureBinding
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.hide
import com.tordalin.extensions.setupPagerTabs
import com.tordalin.ui.assist.HOME_ITEM_KEY

/**
 * Status codes compared by value; keep 0, 1 and 2 distinct.
 */
const val ASSIST_FUTURE_TYPE_ING = 0

const val ASSIST_DESTROY_TYPE_SUCCESS = 1

const val ASSIST_DESTROY_TYPE_FAIL = 2

/**
 * Future-target list host opened from the assistant hub with the hub entry under
 * "assist_home_item". One page per status (in progress, finished, unfinished), each an
 * [AssistFutureItemFragment]; the title's add button opens assistFutureAddFragment.
 */
class AssistFutureFragment :
    BaseFragment<FragmentAssistFutureBinding>(FragmentAssistFutureBinding::inflate) {

    private lateinit var mData: AssistHomeListItem

    override fun initView(view: View) {
        super.initView(view)
        mData = requireArguments().getSerializable(HOME_ITEM_KEY) as AssistHomeListItem
        binding.mTitleView.setTitle(mData.name)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.rightImg.setImageResource(R.mipmap.assist_future_add)
        binding.mTitleView.rightImg.setOnClickListener {
            findNavController().navigate(R.id.assistFutureAddFragment)
        }
        // Each page shows its own empty remind, so the screen-wide empty view stays hidden.
        binding.mEmptyView.hide()

        val titleList = listOf(
            getString(R.string.underway), getString(R.string.is_finish), getString(R.string.un_finish)
        )
        // Page order must match titleList: status 0 in progress, 1 finished, 2 unfinished.
        val fragments = listOf<Fragment>(
            AssistFutureItemFragment(ASSIST_FUTURE_TYPE_ING, mData),
            AssistFutureItemFragment(ASSIST_DESTROY_TYPE_SUCCESS, mData),
            AssistFutureItemFragment(ASSIST_DESTROY_TYPE_FAIL, mData)
        )
        setupPagerTabs(binding.mIndicator, binding.mViewPager, fragments, titleList, 14f)
    }
}
