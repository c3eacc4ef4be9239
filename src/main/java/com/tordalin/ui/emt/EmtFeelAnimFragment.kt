/*
 * Shows the passed item's text and icon, then after two seconds pops the back stack up to and
 * including the create-fragment destination. A main-thread handler carries the delay, and its
 * pending message is removed in onDestroy so navigation does not run on a destroyed fragment.
 */
package com.tordalin.ui.emt

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtFeelAnimBinding
import com.tordalin.entity.EmtFeelWhatListItem
import com.tordalin.extensions.load

class EmtFeelAnimFragment : BaseFragment<FragmentEmtFeelAnimBinding>(FragmentEmtFeelAnimBinding::inflate) {

    /**
     * Any message handled here triggers the pop, whatever its what value.
     */
    private val mHandler: Handler

    init {
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // With inclusive set to true, emtFeelCreateFragment is removed as well, together
                // with every destination above it, including this one.
                findNavController().popBackStack(R.id.emtFeelCreateFragment, true)
            }
        }
    }

    private lateinit var mData: EmtFeelWhatListItem

    override fun initView(view: View) {
        super.initView(view)
        // A missing arguments bundle, or a "data" value of another type, throws here.
        mData = requireArguments().getSerializable("data") as EmtFeelWhatListItem
        binding.mNameTv.text = mData.content
        // 注册返回回调（默认禁用）
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            // 何事不干
        }
        // 延时结束
        mHandler.sendEmptyMessageDelayed(0, 2000L)
        // The icon loads after the delayed message is queued, so the two-second timer does not
        // wait for the image.
        binding.mImageView.load(mData.iconPath)
    }

    // 防止内存泄露
    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message, so the delayed pop cannot call
        // findNavController after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

}
