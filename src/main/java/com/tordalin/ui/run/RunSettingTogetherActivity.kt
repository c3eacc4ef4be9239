/*
 * Shows a settings screen with two content panels, switched by a tab strip built from a string
 * array. The caller goes through start, which writes isMusic and index into the companion object
 * before launching, and onCreate reads them back to pick the background and the first panel.
 * Tapping a tab calls selectIndex to swap panels and tells mFragmentContainerHelper so the
 * indicator moves to match. onCreate takes the same two steps for the starting index.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.jalsalin.ktx.context.getStringArray
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSettingTogetherBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.utils.DipPxUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class RunSettingTogetherActivity : BaseActivity<ActivityRunSettingTogetherBinding>(
    ActivityRunSettingTogetherBinding::inflate
) {

    /**
     * Keeps the indicator's selected position in step with the panels; it only drives the
     * indicator after attachMagicIndicator runs in initMagicIndicator.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()
    private lateinit var mDataList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        if (isMusic) {
            binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
        }
        binding.mTitleView.setTitle(R.string.run_set_player_together)

        // Has to run before initMagicIndicator, because the adapter reads this lateinit list and
        // would throw if it were still unset.
        mDataList = getStringArray(R.array.run_set_together_tab_list).toList()
        initMagicIndicator()

        // Moves the indicator to the starting tab; the panel itself is chosen by selectIndex
        // below.
        mFragmentContainerHelper.handlePageSelected(index)

        binding.mView1.hide()
        binding.mView2.hide()
        selectIndex(index)
    }

    /**
     * Hides both panels and scrolls back to the top, then shows only the one for index; any value
     * other than 0 or 1 leaves both hidden.
     */
    private fun selectIndex(index: Int) {
        binding.mView1.hide()
        binding.mView2.hide()
        binding.mScrollView.scrollY = 0

        when (index) {
            0 -> {
                binding.mView1.show()
            }

            1 -> {
                binding.mView2.show()
            }
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Each title keeps its own index, so a click switches the panel and moves the
            // indicator in the same step.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = mDataList[index]
                clipPagerTitleView.setTextColor(Color.parseColor("#e94220"))
                clipPagerTitleView.setClipColor(Color.WHITE)
                clipPagerTitleView.setTextSize(DipPxUtils.dip2px(context, 14f))
                clipPagerTitleView.setTextColor(Color.WHITE)
                clipPagerTitleView.setOnClickListener {
                    this@RunSettingTogetherActivity.selectIndex(index)
                    mFragmentContainerHelper.handlePageSelected(index)
                }
                return clipPagerTitleView
            }

            // Draws a rounded pill that fills the tab height less a margin: if dip2px gives 92 and
            // 10 on a 2x screen, the line is 92 - 2*10 = 72 px tall and is offset by 10 px.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    val height = DipPxUtils.dip2px(context, 46f)
                    val offset = DipPxUtils.dip2px(context, 5f)
                    val roundRadius = DipPxUtils.dip2px(context, 12f)
                    setLineHeight((height - offset * 2).toFloat())
                    this.roundRadius = roundRadius.toFloat()
                    yOffset = offset.toFloat()
                    setColors(Color.parseColor("#6EDFEEFD"))
                }
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
    }

    companion object {

        /**
         * Shared between start and onCreate; they keep the last values written until start is
         * called again, since the intent carries nothing.
         */
        var isMusic: Boolean = false
        var index: Int = 0

        /**
         * Sets isMusic and index before startActivity so the new screen sees them in onCreate;
         * index defaults to the first panel. Returns the same context it received.
         */
        fun start(context: Context, isMusic: Boolean, index: Int = 0): Context {
            val intent = Intent(context, RunSettingTogetherActivity::class.java)
            this.isMusic = isMusic
            this.index = index
            context.startActivity(intent)
            return context
        }
    }
}
