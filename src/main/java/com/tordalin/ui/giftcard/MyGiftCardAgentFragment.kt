package com.tordalin.ui.giftcard

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentMyGiftCardAgentBinding
import com.tordalin.ui.mallhistory.ViewPageAdapter
import com.tordalin.utils.DipPxUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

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
        binding.viewPager.adapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.offscreenPageLimit = fragments.size

        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = titleList[index]
                titleView.textSize = 16f
                titleView.setNormalColor(Color.parseColor("#4D000000"))
                titleView.setSelectedColor(Color.parseColor("#22636E"))
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#1D7B86"))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DipPxUtils.dip2px(context!!, 21f)
                indicator.lineHeight = DipPxUtils.dip2px(context, 3f)
                indicator.roundRadius = DipPxUtils.dip2px(context, 2f)
                return indicator
            }
        }
        binding.mIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.mIndicator, binding.viewPager)
    }
}
