/*
 * Screen for writing a new entry for the item passed in its arguments, with text and at most one
 * picture. The text is saved as a draft in the local database after every edit and restored when
 * the screen opens. Picture changes arrive from the picker or as EventBus events and go through a
 * LiveData before they reach the views. Saving goes through the view model, and the draft is
 * deleted once the save succeeds or the user leaves without keeping it.
 */
package com.tordalin.ui.assist.his

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistHisAddBinding
import com.tordalin.db.AssistHisDaoUtil
import com.tordalin.db.AssistHisEdit
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistHisImageChangeEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistHisAddFragment : BaseFragment<FragmentAssistHisAddBinding>(
    FragmentAssistHisAddBinding::inflate
) {
    /**
     * Read from the "assist_home_item" argument in initView, so it must be passed as a
     * Serializable AssistHomeListItem or the cast fails.
     */
    private lateinit var mData: AssistHomeListItem

    private val mViewModel: AssistHisViewModel by viewModels()

    /**
     * Built on the first back press with non-blank text, then reused; dismissed in onDestroy.
     */
    private var mBackPop: BasePopupView? = null

    private var mUri: Uri? = null
    private var mBitmap: Bitmap? = null
    private val mLiveData = MutableLiveData<AssistHisImageChangeEvent>()

    /**
     * The draft row for the "" key, created with empty content when none is stored yet.
     */
    private lateinit var mDbData: AssistHisEdit

    override fun initView(view: View) {
        super.initView(view)
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem

        binding.mTitleTv.text = mData.name

        binding.mTitleViewRightTv.touchBig()
        binding.mTitleViewRightTv.clickDelay {
            saveData()
        }

        binding.mTitleViewBackImg.setOnClickListener { back() }

        // The system back press takes the same path as the title back button, so both can ask to
        // keep the draft.
        requireActivity().onBackPressedDispatcher.addCallback(this@AssistHisAddFragment) {
            back()
        }

        KeyboardUtils.showSoftInput(binding.mEditText)

        binding.mAddBtn.setOnClickListener { openPic() }
        binding.mImageView.setOnClickListener {
            mUri?.let { u ->
                findNavController().navigate(
                    R.id.assistHisPreviewFragment,
                    Bundle().apply {
                        // The preview gets only the local uri, with empty url and id.
                        putParcelable("uri", u)
                        putString("url", "")
                        putString("id", "")
                    }
                )
            }
        }

        // Image events are put into this LiveData, so a delete or a new uri is applied only while
        // the fragment is active, and only the latest one is applied.
        mLiveData.observe(this) {
            if (it.isDelete) {
                clearPic()
            } else {
                it.uri?.let { u ->
                    setUri(u)
                }
            }
        }

        EventBus.getDefault().register(this)

        observe(this@AssistHisAddFragment, mViewModel.mSaveLiveData, this::loadData)
        observe(this@AssistHisAddFragment, mViewModel.loadState, this::changeLoadState)

        // The draft is loaded before the listeners below are added.
        mDbData = AssistHisDaoUtil.query("") ?: AssistHisEdit(0, "")

        binding.mEditTextLength2.text = "0/${EditMaxLength.maxLengthContentBig}"
        binding.mEditText.filters = arrayOf(
            MaxLengthFilter(EditMaxLength.maxLengthContentBig, object :
                MaxLengthFilterCallBack {
                override fun onMaxLength(maxLength: Int) {
                    toast(R.string.words_max_length_format)
                }

                override fun afterTextChanged(length: Int) {
                    binding.mEditTextLength2.text =
                        length.toString() + "/${EditMaxLength.maxLengthContentBig}"
                }
            })
        )
        // The draft text is restored before the TextWatcher is added, so restoring it does not
        // write the same content back to the database.
        binding.mEditText.setText(mDbData.content)

        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each change writes the whole text into the draft row, so the draft is stored again
            // after every edit.
            override fun afterTextChanged(s: Editable?) {
                s.toString().also { text ->
                    mDbData.content = text
                    AssistHisDaoUtil.insertOrUpdate(mDbData)
                }
            }
        })
    }

    /**
     * On success the draft is removed before leaving; on failure the screen stays open with the
     * draft kept.
     */
    private fun loadData(success: Boolean) {
        if (success) {
            AssistHisDaoUtil.delete("")
            findNavController().navigateUp()
        }
    }

    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
                showLoadPop()
            }

            else -> {
                hideLoadPop()
            }
        }
    }

    /**
     * Runs on the main thread and only forwards the event, leaving the view updates to the
     * mLiveData observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistHisImageChangeEvent) {
        mLiveData.postValue(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBackPop?.dismiss()
        // Unregistering here matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    private fun openPic() {
        PictureSelectorUtil.pick(
            callback = object : PictureSelectorCallback {
                override fun onResult(path: String) {
                    // The picked path is turned into a file uri, so picked pictures and preview
                    // events both go through setUri.
                    val uri = Uri.fromFile(File(path))
                    setUri(uri)
                }

                override fun onCancel() {

                }
            }
        )
    }

    private fun clearPic() {
        mUri = null
        mBitmap = null
        binding.mImageView.setImageBitmap(null)
        checkBtnOrImg()
    }

    /**
     * mUri is stored even when decoding fails; in that case a toast is shown and mBitmap keeps its
     * earlier value. A null uri only clears mUri and leaves the views as they are.
     */
    private fun setUri(uri: Uri?) {
        mUri = uri
        uri?.let {
            val bitmap = requireContext().contentResolver.openInputStream(it)?.use { stream ->
                BitmapFactory.decodeStream(stream)
            }
            if (bitmap == null) {
                toast(R.string.pic_broken_remind)
            } else {
                mBitmap = bitmap
                binding.mImageView.setImageBitmap(mBitmap)
            }
            checkBtnOrImg()
        }
    }

    /**
     * Exactly one of the add button and the image is visible, depending only on whether a bitmap
     * is held.
     */
    private fun checkBtnOrImg() {
        binding.mAddBtn.showOrHide(mBitmap == null)
        binding.mImageView.showOrHide(mBitmap != null)
    }

    private fun back() {
        // Text that is empty after trimming counts as nothing to keep, so the draft is deleted
        // without asking.
        if (binding.mEditText.text.toString().trim().isNotEmpty()) {
            if (mBackPop == null) {
                mBackPop = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(
                        null,
                        getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save),
                        {
                            // The first action deletes the draft before leaving; the second leaves
                            // and keeps it for next time.
                            AssistHisDaoUtil.delete("")
                            findNavController().navigateUp()
                        },
                        { findNavController().navigateUp() },
                        false
                    )
            }
            mBackPop?.show()
        } else {
            AssistHisDaoUtil.delete("")
            findNavController().navigateUp()
        }
    }

    /**
     * The content is trimmed, "0" is sent as the id, and mBitmap is null when no picture was
     * added.
     */
    fun saveData() {
        val content = binding.mEditText.text.toString().trim()
        mViewModel.saveData("0", content, mBitmap)
    }
}
