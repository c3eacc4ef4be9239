/*
 * Edits one feel record. loadData fetches the server copy by id and puts it in the editor, but an
 * existing local draft replaces the server text. After that, every text change is written to the
 * draft table. Saving posts the text to the server and removes the draft. Deleting removes only
 * the server record. Leaving with text that differs from the server copy asks whether to save.
 * Drafts are written only after loadData succeeds, because mDbData stays null until then.
 */
package com.tordalin.ui.emt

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
import com.tordalin.databinding.FragmentEmtFeelEditBinding
import com.tordalin.db.FeelCornerDaoUtil
import com.tordalin.db.FeelCornerEdit
import com.tordalin.entity.EmtFeelDetail
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwait

class EmtFeelEditFragment :
    BaseFragment<FragmentEmtFeelEditBinding>(FragmentEmtFeelEditBinding::inflate) {
    /**
     * Defaults to an empty string when the argument is absent; it is sent as healingid on save.
     */
    private lateinit var mMusicId: String
    /**
     * Keys every server call and the local draft row.
     */
    private lateinit var mId: String
    /**
     * Local draft row. It stays null until loadData succeeds, so nothing is stored before that or
     * after a failed load.
     */
    private var mDbData: FeelCornerEdit? = null
    /**
     * Server copy. back() compares the editor text against it, and null means no prompt is shown.
     */
    private var mDetailData: EmtFeelDetail? = null
    /**
     * Built once on the first prompting back press, then shown again on later ones.
     */
    private var mBackPop:BasePopupView? = null


    override fun initView(view: View) {
        super.initView(view)
        mMusicId = requireArguments().getString("musicId").orEmpty()
        // The !! throws if the "id" argument is missing.
        mId = requireArguments().getString("id")!!


        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_back_black)
        binding.mTitleView.leftImg.setOnClickListener { back() }


        binding.mStartBtn.setOnClickListener {
            saveData(binding.mEditText.text.toString().trim())
        }

        // Placeholder counter, replaced by setFilter once loading ends.
        binding.mEditTextLength2.text = "0/${EditMaxLength.maxLengthContentNormal}"

        //禁止编辑区滚动时 父布局不滚动
        binding.mEditText.setOnTouchListener { v, event ->
            if (binding.mEditText.canScrollVertically(1) ||
                binding.mEditText.canScrollVertically(-1)
            ) {
                // While the text can scroll either way, the parent must not take the drag. It gets
                // the touch stream back on ACTION_UP. Returning false keeps the EditText's own
                // handling.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        binding.mEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            // Writes every change to the draft. This includes the setText call in loadData, so a
            // draft row exists right after loading.
            override fun afterTextChanged(p0: Editable?) {
                val string = p0.toString()
                mDbData?.let {
                    it.content = string
                    FeelCornerDaoUtil.insertOrUpdate(it)
                }
            }
        })

        binding.mTitleView.rightImg.show()
        binding.mTitleView.rightImg.setImageResource(R.mipmap.emt_feel_delete)
        binding.mTitleView.rightImg.setOnClickListener {
            XPopup.Builder(requireContext())
                .hasStatusBar(true)
                .asConfirm(
                    getString(R.string.is_delete),
                    null,
                    { deleteData() }
                )
                .show()
        }

        loadData()

        binding.mNameTv.paint.isFakeBoldText = true

        requireActivity().onBackPressedDispatcher
            .addCallback(this) { back() }
    }


    /**
     * Sets the counter with MaxLengthUtil's measure, which is not necessarily the char count, and
     * replaces all other input filters.
     */
    private fun setFilter() {
        binding.mEditTextLength2.text =
            "${MaxLengthUtil.getLength(binding.mEditText.text.toString())}/${EditMaxLength.maxLengthContentNormal}"
        // Installed after loadData's setText, so the loaded text is not cut by this filter.
        binding.mEditText.filters = arrayOf(
            MaxLengthFilter(
                EditMaxLength.maxLengthContentNormal,
                object : MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(length: Int) {
                        binding.mEditTextLength2.text = "${length}/${EditMaxLength.maxLengthContentNormal}"
                    }
                }
            )
        )
    }

    /**
     * Leaves directly when nothing was loaded or the trimmed text equals the server content. If
     * the load failed, any draft is kept.
     */
    private fun back() {
        val content = binding.mEditText.text.toString().trim()
        if (mDetailData != null && mDetailData?.content != content) {
            if (mBackPop == null) {
                // The confirm action deletes the draft and leaves; the cancel action saves to the
                // server. Dismissing outside is disabled by the last argument.
                mBackPop = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(
                        null,
                        getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save),
                        {
                            FeelCornerDaoUtil.delete(mId)
                            findNavController().navigateUp()
                        },
                        {
                            saveData(binding.mEditText.text.toString().trim())
                        },
                        false
                    )
            }
            mBackPop?.show()
        } else {
            findNavController().navigateUp()
        }
    }


    fun loadData() {
        showLoadDialog()
        lifecycleScope.launch {
            runCatching {
                RxHttp
                    .postJson("EmotionMaster/PostFeelWhatRecord")
                    .add("feelwhatid", mId)
                    .toAwait<EmtFeelDetail>()
                    .await()
            }.onSuccess {
                mDetailData = it
                // Draft wins over the server. For example, server "a" and draft "ab" shows "ab".
                // With no draft, a new row with id 0 starts from the server content.
                var queryData = FeelCornerDaoUtil.query(mId)
                if (queryData == null) {
                    queryData = FeelCornerEdit(
                        0,
                        mId,
                        it.content
                    )
                }
                mDbData = queryData
                binding.mNameTv.setText(it.name)
                binding.mImageView.load(it.iconPath)
                // The draft is set before this line, so the afterTextChanged it triggers stores
                // the row.
                binding.mEditText.setText(mDbData?.content ?: "")
                binding.mTimeTv.setText(it.createdDate)
                setFilter()
                hideLoadDialog()
            }.onFailure {error->
                setFilter()
                error.getErrorMsg()?.let {
                    // Toaster's gravity is set globally, not just for this message.
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                hideLoadDialog()
            }
        }
    }

    fun saveData(content:String) {

        // Uses the same length measure as the filter, so pasted or loaded text over the limit is
        // rejected here without a request.
        if (MaxLengthUtil.getLength(content) > EditMaxLength.maxLengthContentNormal) {
            toast(R.string.word_limit_content)
            return
        }
        showLoadDialog()
        lifecycleScope.launch {
            runCatching {
                RxHttp
                    .postJson("EmotionMaster/PostSaveFeelWhat")
                    .add("feelwhatid", mId)
                    .add("emotionid", "")
                    .add("healingid", mMusicId)
                    .add("content", content)
                    .toAwait<String>()
                    .await()
            }.onSuccess {
                // Removing the draft makes the next open show the server content.
                FeelCornerDaoUtil.delete(mId)
                findNavController().navigateUp()
                hideLoadDialog()
            }.onFailure {error->
                error.getErrorMsg()?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                hideLoadDialog()
            }
        }
    }

    private fun deleteData() {
        showLoadDialog()
        lifecycleScope.launch {
            runCatching {
                // Only the server record is deleted; a draft row for mId is not removed here.
                RxHttp
                    .postJson("EmotionMaster/PostDeleteFeelWhatRecord")
                    .add("feelwhatid", mId)
                    .toAwait<String>()
                    .await()
            }.onSuccess {
                // Leaves only on success. On failure the screen stays, and the error message is
                // shown when one exists.
                findNavController().navigateUp()
                hideLoadDialog()
            }.onFailure {error->

                error.getErrorMsg()?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                hideLoadDialog()
            }
        }
    }
}
