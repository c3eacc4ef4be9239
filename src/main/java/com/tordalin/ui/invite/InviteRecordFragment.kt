/*
 * Shows the invite history as a ViewPager holding one page. initView sets the toolbar title and
 * back action, adds the one tab title and then calls bind, which builds the matching page fragment
 * and attaches the adapter. titleList and fragments are parallel lists that ViewPageAdapter pairs
 * by index. commonNavigatorAdapter reads the same titleList to make tab titles that switch the
 * pager when clicked, and a short line indicator.
 */
package com.tordalin.ui.invite

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentInviteRecordBinding
import com.tordalin.ui.mallhistory.ViewPageAdapter
import com.tordalin.utils.DipPxUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class InviteRecordFragment : BaseFragment<FragmentInviteRecordBinding>(
    FragmentInviteRecordBinding::inflate
) {
    /**
     * Stays null until bind runs in initView.
     */
    private var viewPageAdapter: ViewPageAdapter? = null
    /**
     * Index i holds the title of fragments[i], so both lists must be filled in the same order.
     */
    private val titleList = ArrayList<String>()
    private var fragments: MutableList<Fragment> = ArrayList()

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.binding.toolbarTitle.setText(R.string.invite_his)
        // Added before bind so the adapter gets one title for its one fragment.
        titleList.add(getString(R.string.invite_his_pay))
        // Pops this screen off the navigation back stack.
        binding.mTitleView.binding.toolbarBack.setOnClickListener { findNavController().navigateUp() }
        bind()
    }

    private fun bind() {
        val fragment = InviteHisFragment()
        val bundle = Bundle()
        // Passed under the key "category", so the page fragment must read the same key.
        bundle.putInt("category", 1)
        fragment.arguments = bundle
        fragments.add(fragment)
        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        viewPageAdapter = ViewPageAdapter(
            fragments, titleList, childFragmentManager
        )
        binding.viewPager.adapter = viewPageAdapter

    }

    private val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        // Follows titleList, so one title gives one tab and an empty list gives none.
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.text = titleList[index]
            colorTransitionPagerTitleView.setTextSize(16f)
            colorTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.color_99ffffff))
            colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.white))
            // Clicking a title jumps the pager to the page with the same index.
            colorTransitionPagerTitleView.setOnClickListener {
                binding.viewPager.setCurrentItem(index)
            }
            return colorTransitionPagerTitleView
        }

        // MODE_EXACTLY makes lineWidth apply, giving a 20dp line rather than one as wide as the
        // title, 3dp tall with 1.5dp round corners.
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(resources.getColor(R.color.white))
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = DipPxUtils.dip2px(context, 20f).toFloat()
            indicator.lineHeight = DipPxUtils.dip2px(context, 3f).toFloat()
            indicator.roundRadius = DipPxUtils.dip2px(context, 1.5f).toFloat()
            return indicator
        }
    }
}
