/*
 * Shows two EmtUseItemFragment pages (isused 0 and 1) in a ViewPager with a MagicIndicator tab
 * bar, plus a marquee filled from a network request. The title button's label follows the selected
 * page. An EmtUseCountEvent received over EventBus shows the count and enables the button only
 * when the count is non-zero. Tapping it on page 0 opens emtHappyFragment. Back, from the toolbar
 * or the key, opens emtFinishFragment. Both carry the EmtFinish and EmtRecord read from the
 * arguments, so initView needs those arguments and a non-null music value in the activity view
 * model.
 */
package com.tordalin.ui.emt

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtUseBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtRecord
import com.tordalin.entity.EmtUseMarquee
import com.tordalin.entity.EmtUseMarqueeItem
import com.tordalin.entity.Music
import com.tordalin.event.EmtUseCountEvent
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
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class EmtUseFragment : BaseFragment<FragmentEmtUseBinding>(FragmentEmtUseBinding::inflate), CallBackItem {
    private lateinit var viewPageAdapter: ViewPageAdapter
    private val mViewHomeModel: EmtActivityViewModel by activityViewModels()
    private lateinit var mMusic: Music
    //最后一次领取的数据，点击去使用的时候要用到数据
    private lateinit var mData: EmtFinish
    /**
     * Read from the "mEmtRecord" argument and passed unchanged, together with mData, to both
     * navigation targets.
     */
    private lateinit var mEmtRecord: EmtRecord

    /**
     * Index order must match the fragments list: index 0 is the isused=0 page and index 1 is the
     * isused=1 page; its size also gives the tab count.
     */
    private val titleList = arrayListOf("已获得","已使用")
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Builds one tab title per titleList entry plus a line indicator; tapping a title sets the
     * ViewPager page directly.
     */
    private val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titleList.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.text = titleList[index]
            simplePagerTitleView.textSize = 14f
            simplePagerTitleView.normalColor = Color.parseColor("#4D000000")
            simplePagerTitleView.selectedColor = Color.parseColor("#22636E")
            simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(Color.parseColor("#1D7B86"))
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // dip2px converts dp to pixels with this context; the non-null assertion makes a null
            // context throw here, and the later calls rely on it.
            indicator.lineWidth = DipPxUtils.dip2px(context!!, 21f)
            indicator.lineHeight = DipPxUtils.dip2px(context, 3f)
            indicator.roundRadius = DipPxUtils.dip2px(context, 2f)

            return indicator
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        EventBus.getDefault().register(this)
        mMusic = mViewHomeModel.mMusicLiveData.value!!
        // requireArguments throws if no bundle was set, and a missing or wrong-typed key fails the
        // cast, so callers must supply both keys.
        mData = requireArguments().getSerializable("data") as EmtFinish
        mEmtRecord = requireArguments().getSerializable("mEmtRecord") as EmtRecord

        binding.mTitleView.toolbarBackImg.setOnClickListener {
            back()
        }

        //点击去使用
        binding.mTitleTv.setOnClickListener {
            // Only the first page navigates; a tap while the second page shows does nothing.
            if (binding.viewPager.currentItem == 0){
                mData.silkbagid = ""//不传userSilkBagId这个参数
                findNavController().navigate(R.id.emtHappyFragment,bundleOf(
                        "data" to mData,
                        "mEmtRecord" to mEmtRecord
                    ))
            }
        }
        // setOnClickListener marks the view clickable, so this must come after it; the button
        // stays disabled until an event reports a non-zero count.
        binding.mTitleTv.isClickable = false

        //添加两个界面
        fragments.add(EmtUseItemFragment().apply { arguments = bundleOf("isused" to 0 ) })//1已使用,0未使用
        fragments.add(EmtUseItemFragment().apply { arguments = bundleOf("isused" to 1) })
        // childFragmentManager makes the pages children of this fragment, tied to its lifecycle.
        viewPageAdapter = ViewPageAdapter(fragments, titleList, childFragmentManager)
        binding.viewPager.adapter = viewPageAdapter

        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the two titles across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = commonNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only the label changes here; the click handler checks currentItem on its own.
            override fun onPageSelected(position: Int) {
                if (position == 0){
                    //“立即使用”
                    binding.mTitleTv.setText("立即使用")
                }else{
                    //“已使用”
                    binding.mTitleTv.setText("已使用")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Forwards ViewPager scroll and selection to the indicator, so swiping moves the tab line.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        loadMarqueeData()
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle ends; on
     * failure the marquee is never filled or started.
     */
    private fun loadMarqueeData() {
        lifecycleScope.launch {
            // 请求失败时忽略
            RxHttp.postJson("SilkBagMaster/PostRecent20SilkBagList")
                .add("","")
                .toAwait<EmtUseMarquee>()
                .awaitResult()
                .onSuccess { initMarqueeView(it) }
                .onFailure { }
        }
    }

    /**
     * 轮播图
     */
    private fun initMarqueeView(it: EmtUseMarquee) {
        // Passes this fragment as the marquee's item callback; callBackPosition handles no items.
        binding.mMarqueeView.setData(it.data as ArrayList<EmtUseMarqueeItem>, this)
        binding.mMarqueeView.startAnimation()
    }

    override fun callBackPosition(position: Int, item: Any?) {
    }

    /**
     * Stopped in onStop and restarted in onResume, so the marquee runs only while the fragment is
     * visible.
     */
    override fun onStop() {
        super.onStop()
        stopAnimation()
    }

    private fun startAnimation() {
        if (binding.mMarqueeView != null) binding.mMarqueeView.startAnimation()
    }

    private fun stopAnimation() {
        if (binding.mMarqueeView != null) binding.mMarqueeView.stopAnimation()
    }

    /**
     * eventbus接收到数据
     * 子界面有返回值就更新主界面UI(【立即使用】)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmtUseCountEvent) {
        //更新UI
        binding.mTitleView.mCountTv.text = "x"+event.count
        // For example, count 3 shows "x3" and enables the button, while count 0 shows "x0" and
        // disables it.
        binding.mTitleTv.isClickable = event.count != 0
    }

    override fun onResume() {
        super.onResume()
        //设置焦点
        requireView().isFocusableInTouchMode = true
        //请求焦点
        requireView().requestFocus()
        // The key listener fires only while the root view has focus, which is why focus is
        // requested first. BACK is handled on ACTION_DOWN only, so the matching ACTION_UP falls
        // through to false.
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        back()
                        return@setOnKeyListener true
                    }
                    else -> {
                        return@setOnKeyListener false
                    }
                }
            }
            false
        }
        startAnimation()
    }

    //退出
    private fun back() {
        // navigateUp first pops this screen, then emtFinishFragment is pushed with the same two
        // arguments.
        findNavController().navigateUp()
        findNavController().navigate(R.id.emtFinishFragment, bundleOf(
            "data" to mData,
            "mEmtRecord" to mEmtRecord
        ))
    }

    /**
     * Unregisters the EventBus subscription made in initView, so no further events reach a
     * destroyed fragment's binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopAnimation()
    }
}
