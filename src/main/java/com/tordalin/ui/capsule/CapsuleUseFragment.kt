/*
 * Hosts a two-page pager of EmtUseItemFragment lists, the first given "isused" 0 and the second 1,
 * with a tab indicator built from titleList and a marquee fed by a network request. initView
 * registers with EventBus, wires the pager, tab navigator and page-change listener, then launches
 * the marquee request, whose result fills and starts the marquee. Count events from the bus update
 * the counter text and decide whether the title text reacts to clicks, which navigate only while
 * page 0 is shown. The marquee animation starts in onResume and stops in onStop and onDestroy, and
 * onDestroy also undoes the EventBus registration made in initView.
 */
package com.tordalin.ui.capsule

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentCapsuleUseBinding
import com.tordalin.entity.EmtUseMarquee
import com.tordalin.entity.EmtUseMarqueeItem
import com.tordalin.event.EmtUseCountEvent
import com.tordalin.ui.emt.EmtUseItemFragment
import com.tordalin.ui.mallhistory.ViewPageAdapter
import com.tordalin.utils.DipPxUtils
import com.tordalin.widget.marquee.interfaces.CallBackItem
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CapsuleUseFragment :
    BaseFragment<FragmentCapsuleUseBinding>(FragmentCapsuleUseBinding::inflate),
        CallBackItem {

    private lateinit var viewPageAdapter: ViewPageAdapter
    /**
     * Drives both the pager page titles and the tab count, so index 0 is the obtained page and
     * index 1 the used page.
     */
    private val titleList = arrayListOf("已获得", "已使用")
    /**
     * Order matters: pager position 0 must hold the isused 0 fragment and position 1 the isused 1
     * fragment to match titleList.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    override fun initView(view: View) {
        super.initView(view)
        // Balanced by the unregister call in onDestroy; onEvent can only be delivered after this
        // point.
        EventBus.getDefault().register(this)

        binding.mTitleView.toolbarBackImg.setOnClickListener {
            findNavController().navigateUp()
        }

        // Navigates only from page 0; on page 1 a click does nothing even when the view is
        // clickable.
        binding.mTitleTv.setOnClickListener {
            if (binding.viewPager.currentItem == 0) {
                findNavController().navigate(R.id.capsuleHappyFragment)
            }
        }
        // Stays unclickable until an EmtUseCountEvent with a nonzero count arrives.
        binding.mTitleTv.isClickable = false

        val emtUseFragment1 = EmtUseItemFragment()
        val obtainedArgs = Bundle().also {
            it.putInt("isused", 0)
        }
        emtUseFragment1.arguments = obtainedArgs
        fragments.add(emtUseFragment1)

        val emtUseFragment2 = EmtUseItemFragment()
        val usedArgs = Bundle().also {
            it.putInt("isused", 1)
        }
        emtUseFragment2.arguments = usedArgs
        fragments.add(emtUseFragment2)
        // childFragmentManager is used because the pages are nested inside this fragment.
        viewPageAdapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter

        val commonNavigator = CommonNavigator(context)
        // The adapter property is initialized when the fragment is constructed, so it already
        // exists here even though it is declared below.
        commonNavigator.adapter = commonNavigatorAdapter
        //自动适配大小
        commonNavigator.isAdjustMode = true

        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Runs only when the selection changes, so before any page change the title keeps
            // whatever text the view started with.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.mTitleTv.text = "立即使用"
                } else {
                    binding.mTitleTv.text = "已使用"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Forwards pager scroll and selection events to the indicator so the tab colors and
        // underline follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)


        loadMarqueeData()
    }


    private val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val commonPagerTitleView = ColorTransitionPagerTitleView(context)
            commonPagerTitleView.text = titleList.get(index)
            commonPagerTitleView.textSize = 14f
            commonPagerTitleView.setNormalColor(Color.parseColor("#4D000000"))
            commonPagerTitleView.setSelectedColor(Color.parseColor("#22636E"))
            // A tab click moves the pager to the same index, which then fires onPageSelected and
            // updates the title text.
            commonPagerTitleView.setOnClickListener {
                binding.viewPager.currentItem = index
            }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(Color.parseColor("#1D7B86"))
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // context!! throws if the navigator passes a null context; later lines reuse the
            // smart-cast non-null value.
            indicator.lineWidth = DipPxUtils.dip2px(context!!, 21f)
            indicator.lineHeight = DipPxUtils.dip2px(context, 3f)
            indicator.roundRadius = DipPxUtils.dip2px(context, 2f)
            return indicator
        }
    }


    @OptIn(ExperimentalStdlibApi::class)
    private fun loadMarqueeData() {
        // The request is tied to this fragment's lifecycle; only success is handled, so a failed
        // request leaves the marquee empty.
        lifecycleScope.launch {
            RxHttp.postJson("SilkBagMaster/PostRecent20SilkBagList")
                .toAwait(BaseRxHttp.wrapResponseParser<EmtUseMarquee>(typeOf<EmtUseMarquee>().javaType))
                .awaitResult()
                .onSuccess {
                    initMarqueeView(it)
                }
        }
    }

    private fun initMarqueeView(data: EmtUseMarquee) {
        // The cast throws ClassCastException if data.data is not an ArrayList at runtime.
        binding.mMarqueeView.setData(data.data as ArrayList<EmtUseMarqueeItem>, this@CapsuleUseFragment)
        binding.mMarqueeView.startAnimation()
    }


    /**
     * Item callbacks from the marquee are accepted but ignored.
     */
    override fun callBackPosition(position: Int, callBackObj: Any?) {

    }


    override fun onStop() {
        super.onStop()
        // Stops the marquee while the fragment is not visible; onResume restarts it.
        stopAnimation()
    }

    private fun startAnimation() {
        binding.mMarqueeView?.startAnimation()
    }

    private fun stopAnimation() {
        binding.mMarqueeView?.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmtUseCountEvent) {
        // Shows the count prefixed with "x", so a count of 3 displays "x3".
        binding.mTitleView.mCountTv.text = "x"+event.count

        // A count of 0 disables the title click, any other count enables it.
        if (event.count == 0) {
            binding.mTitleTv.isClickable = false
        } else {
            binding.mTitleTv.isClickable = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopAnimation()
    }
}
