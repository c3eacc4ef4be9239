/*
 * Walks the user through a three-page banner of EmtHappy steps, then posts a request and opens the
 * result screen. The same list feeds the adapter, supplies the button text in the page listener
 * and decides the last-page check for the start button. The title's left button goes back one
 * page, or leaves the screen on the first page. The start button moves forward one page, or calls
 * loadDate on the last page. On success, loadDate passes the response to CapsuleHappyEndFragment
 * as the "happyEnd" argument.
 */
package com.tordalin.ui.capsule

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentCapsuleHappyBinding
import com.tordalin.entity.EmtHappy
import com.tordalin.entity.EmtHappyEnd
import com.tordalin.extensions.errorMsg
import com.tordalin.ui.breath.EmtBannerAdapter
import com.hjq.toast.Toaster
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class CapsuleHappyFragment : BaseFragment<FragmentCapsuleHappyBinding>(FragmentCapsuleHappyBinding::inflate) {
    private lateinit var mAdapter: EmtBannerAdapter
    private val list = mutableListOf<EmtHappy>()
    private val mIndicatorList = mutableListOf<View>()

    override fun initView(view: View) {
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_black)
        binding.mTitleView.leftImg.setOnClickListener {
            // Going back a page fires onPageSelected, which restores the icon and the indicator
            // states.
            if (binding.mBanner.currentItem == 0) findNavController().navigateUp()
            else binding.mBanner.currentItem = binding.mBanner.currentItem - 1
        }
        // Marks the first step before any page change; after that, onPageSelected sets every
        // indicator state.
        binding.mIndicator1.isSelected = true
        mIndicatorList.add(binding.mIndicator1)
        mIndicatorList.add(binding.mIndicator2)
        mIndicatorList.add(binding.mIndicator3)
        // The order of entries sets the page order. The indices must match mIndicatorList, and
        // list.size decides which page submits.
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
                binding.mStartBtnText.text = list[position].btnText
                // Indicators fill cumulatively: at position 1, indicators 0 and 1 are selected and
                // indicator 2 is not.
                mIndicatorList.forEachIndexed { i, view ->
                    view.isSelected = i <= position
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
            // With three pages, pages 0 and 1 advance and page 2 (size − 1) submits.
            if (binding.mBanner.currentItem < list.size - 1) {
                binding.mBanner.currentItem = binding.mBanner.currentItem + 1
            } else {
                loadDate()
            }
        }
    }


    /**
     * Shows a loading dialog and runs the request in lifecycleScope, so it is cancelled with the
     * fragment's lifecycle. awaitResult turns the response into success or failure branches, and
     * both branches hide the dialog.
     */
    private fun loadDate() {
        showLoadDialog()
        lifecycleScope.launch {
            RxHttp.postJson("SilkBagMaster/PostUsedSilkBag")
                .add("silkBagId", "")
                .toAwait<EmtHappyEnd>()
                .awaitResult()
                .apply {
                    onSuccess {
                        // Pops two back-stack entries before opening the end screen with the
                        // response as its argument.
                        findNavController().navigateUp()
                        findNavController().navigateUp()
                        findNavController().navigate(
                            R.id.capsuleHappyEndFragment,
                            Bundle().apply { putSerializable("happyEnd", it) }
                        )
                        hideLoadDialog()
                    }
                    onFailure {
                        // A toast is shown only when errorMsg is non-null, centred on screen;
                        // otherwise the failure is silent apart from the dialog closing.
                        it.errorMsg?.let {
                            Toaster.setGravity(Gravity.CENTER, 0, 0)
                            Toaster.show(it)
                        }
                        hideLoadDialog()
                    }
                }
        }

    }
}
