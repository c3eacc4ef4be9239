package com.tordalin.extensions

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.tordalin.ui.mallhistory.ViewPageAdapter
import com.tordalin.utils.DipPxUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Shows fragments as the pages of viewPager, children of this fragment, all kept loaded, with one
 * tab per entry of titleList (same order) in indicator: the tabs share its width, their titles
 * (titleSize sp) turn from grey to teal when selected, a line marks the selected tab, and tapping
 * a tab shows its page.
 */
fun Fragment.setupPagerTabs(
    indicator: MagicIndicator,
    viewPager: ViewPager,
    fragments: List<Fragment>,
    titleList: List<String>,
    titleSize: Float
) {
    viewPager.adapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
    viewPager.offscreenPageLimit = fragments.size

    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titleList.size

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val titleView = ColorTransitionPagerTitleView(context)
            titleView.text = titleList[index]
            titleView.textSize = titleSize
            titleView.setNormalColor(Color.parseColor("#4D000000"))
            titleView.setSelectedColor(Color.parseColor("#22636E"))
            titleView.setOnClickListener { viewPager.currentItem = index }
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
    indicator.navigator = commonNavigator
    ViewPagerHelper.bind(indicator, viewPager)
}
