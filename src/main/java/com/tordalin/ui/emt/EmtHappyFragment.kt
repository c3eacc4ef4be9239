/*
 * Runs a three-page guided sequence shown in a banner and then submits it and opens a result
 * screen. initView reads two serializable arguments, fills the page list and hands it to
 * EmtBannerAdapter. The page-change listener keeps the action button text, the three indicator
 * dots and the top-left icon in step with the current page. The action button moves forward until
 * the last page, where loadDate posts the request and, on success, navigates to
 * emtHappyEndFragment with the received objects plus the response.
 */
package com.tordalin.ui.emt

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtHappyBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtHappy
import com.tordalin.entity.EmtHappyEnd
import com.tordalin.entity.EmtRecord
import com.tordalin.extensions.errorMsg
import com.tordalin.ui.breath.EmtBannerAdapter
import com.hjq.toast.Toaster
import com.youth.banner.listener.OnPageChangeListener
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class EmtHappyFragment :
    BaseFragment<FragmentEmtHappyBinding>(FragmentEmtHappyBinding::inflate) {
    private val list: MutableList<EmtHappy> = arrayListOf()
    private lateinit var mAdapter: EmtBannerAdapter
    private lateinit var mData: EmtFinish
    private lateinit var mEmtRecord: EmtRecord

    private val mIndicatorList = ArrayList<View>()
    override fun initView(view: View) {
        // requireArguments throws when no bundle was passed, and each cast throws if its key is
        // missing or holds another type, so the opening screen must supply both "data" and
        // "mEmtRecord".
        mData = requireArguments().getSerializable("data") as EmtFinish
        mEmtRecord = requireArguments().getSerializable("mEmtRecord") as EmtRecord
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_black)
        binding.mTitleView.leftImg.setOnClickListener {

            // On the first page the left button leaves the screen; on later pages it steps back
            // one page, matching the icon swap in onPageSelected.
            if (binding.mBanner.currentItem == 0) {
                findNavController().navigateUp()
            } else {
                binding.mBanner.currentItem = binding.mBanner.currentItem - 1
            }
        }
        // Lights the first dot before any page change has been reported.
        binding.mIndicator1.isSelected = true

        // Dots must be added in page order, because onPageSelected lights each dot whose index is
        // at or below the current position.
        mIndicatorList.add(binding.mIndicator1)
        mIndicatorList.add(binding.mIndicator2)
        mIndicatorList.add(binding.mIndicator3)
        list.add(
            EmtHappy(
                "想一下要解决的事",
                "如果你想好了可以点击下一步",
                R.mipmap.emt_happy_step1,
                "下一步"
            )
        )

        list.add(
            EmtHappy(
                "这样做好不好?",
                "如果你想好了可以点击下一步",
                R.mipmap.emt_happy_step2,
                "下一步"
            )
        )
        list.add(
            EmtHappy(
                "快乐胶囊",
                "点击完成将得灵感",
                R.mipmap.emt_happy_step3,
                getString(R.string.finish)
            )
        )
        mAdapter = EmtBannerAdapter(list, requireContext())
        binding.mBanner.setAdapter(mAdapter)
        binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Banner positions index straight into list, so list order sets both page content
                // and button text.
                binding.mStartBtnText.text = list[position].btnText
                for ((index, v) in mIndicatorList.withIndex()) {
                    // For example, at position 1 dots 0 and 1 are lit and dot 2 is not.
                    v.isSelected = index <= position
                }
                if (position == 0) {
                    binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_black)
                } else {
                    binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_back_black)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.mStartBtn.setOnClickListener {
            // With three pages the last index is 2, so positions 0 and 1 advance and position 2
            // submits.
            if (binding.mBanner.currentItem < list.size - 1) {
                binding.mBanner.currentItem = binding.mBanner.currentItem + 1
            } else {
                loadDate()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadDate() {
        // The dialog is hidden again in both the failure and success branches.
        showLoadDialog()
        lifecycleScope.launch {
            // Sends silkBagId from the received EmtFinish and parses the wrapped response into
            // EmtHappyEnd.
            RxHttp.postJson("SilkBagMaster/PostUsedSilkBag")
                .add("silkBagId", mData.silkbagid)
                .toAwait(BaseRxHttp.wrapResponseParser<EmtHappyEnd>(typeOf<EmtHappyEnd>().javaType))
                .awaitResult()
                .onFailure {
                    // A toast appears only when an error message can be derived; the dialog is
                    // hidden either way.
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadDialog()
                }.onSuccess { happyEnd ->
                    // Leave the current flow before opening the result page
                    findNavController().navigateUp()
                    // The second pop also removes the destination below this one, so the result
                    // page goes onto the stack two levels down.
                    findNavController().navigateUp()
                    // The result page gets the same two objects this screen received, plus the
                    // response under "happyEnd".
                    findNavController().navigate(R.id.emtHappyEndFragment, Bundle().also {
                        it.putSerializable("data", mData)
                        it.putSerializable("mEmtRecord", mEmtRecord)
                        it.putSerializable("happyEnd", happyEnd)
                    })
                    hideLoadDialog()
                }
        }
    }


}
