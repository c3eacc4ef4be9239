package com.tordalin.ui.giftcard

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentMyGiftCardAgentBinding
import com.tordalin.extensions.setupPagerTabs

/**
 * Gift cards of an agent user: the first page holds the agent's own cards
 * ([MyGiftCardAgentItemSelfFragment]), the second the agency batches
 * ([MyGiftCardAgentItemAgentFragment]). Regular users get [MyGiftCardFragment] instead.
 */
class MyGiftCardAgentFragment :
    BaseFragment<FragmentMyGiftCardAgentBinding>(FragmentMyGiftCardAgentBinding::inflate) {

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleViewBackImg.setOnClickListener { findNavController().navigateUp() }

        val titleList = listOf(
            getString(R.string.my_card_agent_page_self), getString(R.string.my_card_agent_page_agent)
        )
        // Page order must match titleList.
        val fragments = listOf<Fragment>(
            MyGiftCardAgentItemSelfFragment(), MyGiftCardAgentItemAgentFragment()
        )
        setupPagerTabs(binding.mIndicator, binding.viewPager, fragments, titleList, 16f)
    }
}
