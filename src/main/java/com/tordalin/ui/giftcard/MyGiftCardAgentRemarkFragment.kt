/*
 * Lets the user edit a remark for the gift card entry whose id arrives in the fragment arguments,
 * and submits it through MyGiftCardViewModel. The argument keys at the end of the file supply the
 * starting text, the hint and the id. initView sets up the length filter, the counter and the
 * observers. When the view model publishes the save result, the result is broadcast as an event
 * and the screen navigates up.
 */
package com.tordalin.ui.giftcard

import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.KeyboardUtils
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentMyGiftCardRemarkBinding
import com.tordalin.event.MyGiftCardAgentRemarkEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil

class MyGiftCardAgentRemarkFragment :
    BaseFragment<FragmentMyGiftCardRemarkBinding>(FragmentMyGiftCardRemarkBinding::inflate) {

    private val mViewModel by viewModels<MyGiftCardViewModel>()
    private var mContent = ""
    private var mHint = ""
    private var mId = ""

    override fun initView(view: View) {
        super.initView(view)
        // A missing key yields an empty string, but requireArguments throws if the fragment has no
        // argument bundle at all.
        mContent = requireArguments().getString(MY_CARD_GIFT_AGENT_REMARK_CONTENT, "")
        mHint = requireArguments().getString(MY_CARD_GIFT_AGENT_REMARK_HINT, "")
        mId = requireArguments().getString(MY_CARD_GIFT_AGENT_REMARK_ID, "")

        KeyboardUtils.showSoftInput(binding.mEditText)

        binding.mTitleViewBackImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mSubmitBtn.setOnClickListener {
            saveData()
        }

        observe(mViewModel.loadState, ::changeLoadState)
        observe(mViewModel.mMyGiftSaveRemarkLiveData, ::loadData)

        binding.mEditText.setText(mContent)
        // An empty hint leaves the layout's own hint in place.
        if (mHint.isNotEmpty()) binding.mEditText.hint = mHint
        // The counter measures with MaxLengthUtil.getLength, the same measure that saveData checks
        // against the limit.
        binding.mEditTextLength2.text =
            "${MaxLengthUtil.getLength(mContent)}/${EditMaxLength.maxLengthContentNormal}"

        // The filter is installed after setText, so the initial content is not passed through it,
        // but saveData still checks its length.
        binding.mEditText.filters = arrayOf(
            MaxLengthFilter(
                EditMaxLength.maxLengthContentNormal,
                object : MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(length: Int) {
                        binding.mEditTextLength2.text = "$length/${EditMaxLength.maxLengthContentNormal}"
                    }
                })
        )
    }

    private fun loadData(result: String) {
        // The event goes out before navigating up.
        sendEvent(MyGiftCardAgentRemarkEvent(result))
        findNavController().navigateUp()
    }

    private fun changeLoadState(it: LoadState) {
        // Every state other than Loading hides the popup.
        if (it is LoadState.Loading)
            showLoadPop()
        else
            hideLoadPop()
    }

    fun saveData() {
        // Surrounding whitespace is trimmed before measuring and saving, so it never counts toward
        // the limit.
        val content = binding.mEditText.text.toString().trim()
        if (MaxLengthUtil.getLength(content) > EditMaxLength.maxLengthContentNormal) {
            toast(R.string.word_limit_content)
            return
        }
        mViewModel.saveRemark(mId, content)
    }
}

/**
 * These keys name the arguments that initView reads.
 */
const val MY_CARD_GIFT_AGENT_REMARK_CONTENT = "my_card_gift_agent_remark_content"

const val MY_CARD_GIFT_AGENT_REMARK_HINT = "my_card_gift_agent_remark_hint"

const val MY_CARD_GIFT_AGENT_REMARK_ID = "my_card_gift_agent_remark_id"
