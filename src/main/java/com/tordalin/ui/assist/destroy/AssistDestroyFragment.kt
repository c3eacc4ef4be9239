package com.tordalin.ui.assist.destroy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistDestroyBinding
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.hide
import com.tordalin.extensions.setupPagerTabs
import com.tordalin.ui.assist.HOME_ITEM_KEY

/**
 * Type codes 0 to 2; keep them distinct so each value maps to one type.
 */
const val ASSIST_DESTROY_TYPE_BOX = 0
const val ASSIST_DESTROY_TYPE_FINISH = 1
const val ASSIST_DESTROY_TYPE_UN_FINISH = 2

/**
 * Burden list host opened from the assistant hub with the hub entry under "assist_home_item".
 * One page per status (all, finished, unfinished), each an [AssistDestroyItemFragment]; the
 * title's add button opens assistDestroyAddFragment.
 */
class AssistDestroyFragment :
    BaseFragment<FragmentAssistDestroyBinding>(FragmentAssistDestroyBinding::inflate) {

    private lateinit var mData: AssistHomeListItem

    override fun initView(view: View) {
        super.initView(view)
        mData = requireArguments().getSerializable(HOME_ITEM_KEY) as AssistHomeListItem
        binding.mTitleView.setTitle(mData.name)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.rightImg.setImageResource(R.mipmap.assist_future_add)
        binding.mTitleView.rightImg.setOnClickListener {
            findNavController().navigate(R.id.assistDestroyAddFragment, Bundle().apply { putSerializable(HOME_ITEM_KEY, mData) })
        }
        // Each page shows its own empty remind, so the screen-wide empty view stays hidden.
        binding.mEmptyView.hide()

        val titleList = listOf(
            getString(R.string.all), getString(R.string.is_finish), getString(R.string.un_finish)
        )
        // Page order must match titleList: status 0 all, 1 finished, 2 unfinished.
        val fragments = listOf<Fragment>(
            AssistDestroyItemFragment(ASSIST_DESTROY_TYPE_BOX, mData),
            AssistDestroyItemFragment(ASSIST_DESTROY_TYPE_FINISH, mData),
            AssistDestroyItemFragment(ASSIST_DESTROY_TYPE_UN_FINISH, mData)
        )
        setupPagerTabs(binding.mIndicator, binding.mViewPager, fragments, titleList, 14f)
    }
}
