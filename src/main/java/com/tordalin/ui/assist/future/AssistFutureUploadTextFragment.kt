/*
 * Edits text passed in through the "content" argument: the title's right button posts the trimmed
 * text on the default EventBus and navigates up, while the back button navigates up without
 * posting.
 */
package com.tordalin.ui.assist.future

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistFutureUploadTextBinding
import com.tordalin.event.AssistFutureTextEvent
import org.greenrobot.eventbus.EventBus

/**
 * 助推未来上传文案.
 *
 */
class AssistFutureUploadTextFragment :
    BaseFragment<FragmentAssistFutureUploadTextBinding>(FragmentAssistFutureUploadTextBinding::inflate) {

    /**
     * 传入的文案内容
     */
    private lateinit var mContent: String

    override fun initView(view: View) {
        super.initView(view)

        // A missing "content" key falls back to an empty string, so mContent is always set before
        // use.
        mContent = requireArguments().getString("content", "")

        binding.mEditText.setText(mContent)

        paddingSmart(binding.mTitleLayout)

        binding.mTitleViewBackImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mTitleViewRightTv.setOnClickListener {
            // Only leading and trailing whitespace is trimmed, so "  hi  " is posted as "hi".
            EventBus.getDefault().post(AssistFutureTextEvent(binding.mEditText.text.trim().toString()))
            findNavController().navigateUp()
        }
    }
}
