/*
 * Lets the user write a note about one emotion item, keeps it as a local draft while they type,
 * and posts it to the server when they confirm. initView reads the "data" and "musicId" arguments,
 * loads any stored draft for the item id, and then wires up the editor, counter, header, time
 * label and back handling. Each text change writes the draft through insertOrUpdate, so mDbData
 * must be set before the listener is added. back asks before leaving with non-blank text, and
 * saveData clears the draft and opens the animation screen once the request succeeds.
 */
package com.tordalin.ui.emt

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentEmtFeelFinishBinding
import com.tordalin.db.FeelCornerDaoUtil
import com.tordalin.db.FeelCornerEdit
import com.tordalin.entity.EmtFeelWhatListItem
import com.tordalin.extensions.addZero
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.toast
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.tordalin.utils.language.LocaleUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.Calendar
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class EmtFeelFinishFragment :
    BaseFragment<FragmentEmtFeelFinishBinding>(FragmentEmtFeelFinishBinding::inflate) {
    private lateinit var mData: EmtFeelWhatListItem
    private lateinit var mMusicId: String
    private lateinit var mDbData: FeelCornerEdit
    private var mBackPop: BasePopupView? = null
    override fun initView(view: View) {
        super.initView(view)

        mData = requireArguments().getSerializable("data") as EmtFeelWhatListItem

        // When no draft exists for this item, a new record keyed by its id is used, so the first
        // keystroke creates the row through insertOrUpdate.
        mDbData = FeelCornerDaoUtil.query(mData.id) ?: FeelCornerEdit(0, mData.id)

        binding.mEditText.setText(mDbData.content)

        // Counts with MaxLengthUtil.getLength, the same measure saveData checks against
        // EditMaxLength.maxLengthContentNormal.
        binding.mEditTextLength2.text =
            "${MaxLengthUtil.getLength(mDbData.content)}/${EditMaxLength.maxLengthContentNormal}"

        binding.mEditText.apply {
            // Assigning filters replaces any filters the view already had, so this length filter
            // is the only one in effect.
            filters = arrayOf<InputFilter>(
                MaxLengthFilter(
                    EditMaxLength.maxLengthContentNormal,
                    object : MaxLengthFilterCallBack {
                        override fun onMaxLength(maxLength: Int) {
                            toast(R.string.words_max_length_format)
                        }

                        // The filter supplies the length, which keeps the counter in step with
                        // typing after the initial value set above.
                        override fun afterTextChanged(length: Int) {
                            binding.mEditTextLength2.text =
                                "${length}/${EditMaxLength.maxLengthContentNormal}"
                        }
                    },
                )
            )
        }

        // While the text can scroll either way, the parent is told not to intercept, so a drag
        // scrolls the field. On ACTION_UP that request is released. Returning false leaves normal
        // EditText touch handling in place.
        binding.mEditText.setOnTouchListener { v, event ->
            if (binding.mEditText.canScrollVertically(1) || binding.mEditText.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // This listener is added after setText, so restoring the draft does not write it straight
        // back to the table.
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The untrimmed text is stored on every change, so the draft survives leaving the
            // screen at any point.
            override fun afterTextChanged(editable: Editable?) {
                val content = editable.toString()
                mDbData.content = content
                FeelCornerDaoUtil.insertOrUpdate(mDbData)
            }
        })


        // A missing argument becomes an empty string, which is then sent as healingid.
        mMusicId = requireArguments().getString("musicId") ?: ""

        binding.mImageView.load(mData.iconPath)

        binding.mNameTv.text = mData.name

        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_back_black)
        binding.mTitleView.leftImg.setOnClickListener {
            back()
        }

        binding.mStartBtn.setOnClickListener {
            // The trimmed text is what gets posted, while the draft keeps the raw text.
            val content = binding.mEditText.getText().toString().trim()
            saveData(content)
        }

        // The label uses the device's current time, with hour and minute padded by addZero.
        val calendar = Calendar.getInstance()
        val h = calendar.get(Calendar.HOUR_OF_DAY)
        val m = calendar.get(Calendar.MINUTE)
        binding.mTimeTv.text = String.format(
            getString(R.string.feel_corner_feel_time_format),
            LocaleUtils.getUserLocalMonth(requireContext(), calendar.time),
            LocaleUtils.getUserLocalDay(requireContext(), calendar.time),
            h.addZero(),
            m.addZero(),
        )
        // The callback is tied to this fragment's lifecycle, so system back goes through the same
        // prompt as the header button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }

        binding.mNameTv.paint.isFakeBoldText = true
        binding.mStartBtnText.paint.isFakeBoldText = true
    }

    private fun back() {
        // Whitespace-only text skips the prompt and leaves at once, with the stored draft
        // untouched.
        if (binding.mEditText.getText().toString().trim().isNotEmpty()) {
            // The popup is built once and reused on later back presses.
            if (mBackPop == null) {
                mBackPop = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(
                        null,
                        getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save),
                        {
                            // This choice drops the stored draft before leaving. The other choice
                            // leaves it in the table.
                            FeelCornerDaoUtil.delete(mData.id)
                            findNavController().navigateUp()
                        },
                        {
                            findNavController().navigateUp()
                        },
                        false
                    )
            }
            mBackPop?.show()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * 提交数据
     */
    fun saveData(content: String) {
        // Over-limit text is rejected before the loading dialog opens, so no dialog is left
        // showing.
        if (MaxLengthUtil.getLength(content) > EditMaxLength.maxLengthContentNormal) {
            toast(R.string.word_limit_content)
            return
        }

        showLoadDialog()
        // The request runs in lifecycleScope, so it is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            //请求访问
            RxHttp.postJson("EmotionMaster/PostSaveFeelWhat")
                .add("feelwhatid", "")
                .add("emotionid", mData.id)
                .add("healingid", mMusicId)
                .add("content", content)
                .toAwait<String>()
                .awaitResult()
                .onSuccess {
                    // The draft is deleted only after a successful post. On failure the text stays
                    // stored.
                    FeelCornerDaoUtil.delete(mData.id)
                    findNavController().navigate(R.id.emtFeelAnimFragment, Bundle().apply {
                        putSerializable("data", mData)
                    })
                    hideLoadDialog()
                }
                .onFailure {
                    // A toast appears only when errorMsg is non-null. The dialog is hidden in
                    // either case.
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                    hideLoadDialog()

                }
        }
    }
}
