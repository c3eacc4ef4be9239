/*
 * Lets the user compose an entry of text plus an optional picture and submits it through
 * AssistSleepViewModel. The text is kept as a local draft under the empty key: it is restored on
 * open, rewritten on every edit, and deleted after a successful save or when the user leaves
 * without keeping it. A picture comes either from the picker or from AssistSleepImageChangeEvent
 * posts on EventBus. These events are relayed through mLiveData before touching the views. mUri
 * and mBitmap hold the current picture, and checkBtnOrImg switches between the add button and the
 * image to match mBitmap.
 */
package com.tordalin.ui.assist.sleep

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistSleepAddBinding
import com.tordalin.db.AssistSleepDaoUtil
import com.tordalin.db.AssistSleepEdit
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistSleepImageChangeEvent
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
import com.lxj.xpopup.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class AssistSleepAddFragment : BaseFragment<FragmentAssistSleepAddBinding>(FragmentAssistSleepAddBinding::inflate) {


    private lateinit var mData: AssistHomeListItem

    private val mViewModel: AssistSleepViewModel by viewModels()

    /**
     * EventBus events are re-posted here so that picture changes reach the views only through a
     * LiveData observer bound to this fragment's lifecycle. postValue keeps only the latest value
     * if several arrive before dispatch.
     */
    private val mLiveData = MutableLiveData<AssistSleepImageChangeEvent>()

    private var mBackPop: BasePopupView? = null

    private var mBitmap: Bitmap? = null

    private var mUri: Uri? = null

    private lateinit var mDbData: AssistSleepEdit

    /**
     * 初始化视图
     */
    override fun initView(view: View) {
        super.initView(view)
        // Throws if the argument is missing or of another type, so callers must always pass an
        // AssistHomeListItem under this key.
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.run {
            mTitleTv.text = mData.name
            mTitleViewRightTv.touchBig()
            mTitleViewRightTv.clickDelay {
                saveData()
            }
            mTitleViewBackImg.setOnClickListener {
                back()
            }
        }
        // The callback is tied to this fragment's lifecycle, and system back runs the same draft
        // check as the title back icon.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        KeyboardUtils.showSoftInput(binding.mEditText)

        binding.mAddBtn.setOnClickListener {
            openPic()
        }

        binding.mImageView.setOnClickListener {
            val temp = mUri
            if (temp != null) {
                // The preview screen gets the local uri with an empty url and id.
                findNavController().navigate(R.id.assistSleepPreviewFragment, Bundle().apply {
                    putParcelable("uri", temp)
                    putString("url", "")
                    putString("id", "")
                })
            }
        }

        mLiveData.observe(this) {
            if (it.isDelete) {
                clearPic()
            } else {
                val temp = it.uri
                if (temp != null) {
                    setUri(temp)
                }
            }
        }

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        observe(mViewModel.mSaveLiveData, this::loadData)
        observe(mViewModel.loadState, this::changeLoadState)

        // Reuses the stored draft if there is one, otherwise starts a new entry with id 0 and no
        // content.
        mDbData = AssistSleepDaoUtil.query("") ?: AssistSleepEdit(0, "")
        binding.mEditTextLength2.text = "0/${EditMaxLength.maxLengthContentBig}"
        // The filter is set before setText, so restored draft text passes through the same length
        // limit and counter callback.
        binding.mEditText.filters = arrayOf(
            MaxLengthFilter(
                EditMaxLength.maxLengthContentBig,
                object : MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(it: Int) {
                        binding.mEditTextLength2.text =
                            "${it}/${EditMaxLength.maxLengthContentBig}"
                    }

                })
        )
        binding.mEditText.setText(mDbData.content)
        // Added only after setText, so restoring the draft does not immediately write it back.
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val s = p0.toString()
                // Each change writes the whole text to the database, so the draft survives leaving
                // the screen by any route.
                mDbData.content = s
                //保存
                AssistSleepDaoUtil.insertOrUpdate(mDbData)
            }
        })

    }

    /**
     * On success the draft is removed and the screen closes. On failure nothing happens, and the
     * text and picture stay for another try.
     */
    fun loadData(suc: Boolean) {
        if (suc) {
            AssistSleepDaoUtil.delete("")
            findNavController().navigateUp()
        }
    }

    fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistSleepImageChangeEvent) {
        // May arrive while the fragment is not active, so the change is handed to mLiveData rather
        // than applied to the views here.
        mLiveData.postValue(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the confirm popup so it does not stay up after the fragment is gone.
        mBackPop?.dismiss()
        EventBus.getDefault().unregister(this)
    }


    private fun back() {
        // Whitespace-only text counts as empty, so the draft is deleted and the screen closes
        // without asking.
        if (binding.mEditText.text.toString().trim().isNotEmpty()) {
            if (mBackPop == null) {
                // Built once and reused on later back presses. The first handler deletes the draft
                // before leaving, while the second leaves and keeps it in the database.
                mBackPop =
                    XPopup.Builder(requireContext()).hasStatusBar(true)
                        .asConfirm(
                            null,
                            getString(R.string.edit_empty_remind),
                            getString(R.string.edit_empty_remind_save),
                            getString(R.string.edit_empty_remind_not_save),
                            {
                                AssistSleepDaoUtil.delete("")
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
            AssistSleepDaoUtil.delete("")
            findNavController().navigateUp()
        }
    }


    /**
     * 打开图片
     */
    private fun openPic() {
        PictureSelectorUtil.pick(
            callback = object : PictureSelectorCallback {
                override fun onResult(result: String) {
                    // The picker returns a file path, which is wrapped as a file Uri so setUri can
                    // open it through contentResolver like any other uri.
                    val uri = Uri.fromFile(File(result))
                    setUri(uri)
                }

                override fun onCancel() {

                }

            })
    }

    private fun clearPic() {
        mUri = null
        mBitmap = null
        binding.mImageView.setImageBitmap(null)
        checkBtnOrImg()
    }

    /**
     * A null uri only resets mUri. If the stream cannot be decoded, a toast is shown and mBitmap
     * and the image keep their previous state.
     */
    private fun setUri(uri: Uri?) {
        mUri = uri
        if (uri != null) {
            val bitmap = requireContext().contentResolver.openInputStream(
                uri
            )?.use { BitmapFactory.decodeStream(it) }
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
     * Keyed on mBitmap rather than mUri, so exactly one of the add button and the image is visible
     * at a time.
     */
    private fun checkBtnOrImg() {
        binding.mAddBtn.showOrHide(mBitmap == null)
        binding.mImageView.showOrHide(mBitmap != null)
    }

    fun saveData() {
        // The title is always the fixed string "0". mBitmap is null when no picture has been
        // chosen or after it was cleared.
        val title = "0"
        val s = binding.mEditText.text.toString().trim()
        mViewModel.saveData(title, s, mBitmap)


    }
}
