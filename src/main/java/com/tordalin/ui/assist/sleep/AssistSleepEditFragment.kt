/*
 * Edits the text and picture of one sleep-assist history entry, keeping a local draft in
 * AssistSleepDaoUtil that is rewritten on every text change. Save and delete requests go to
 * AssistSleepViewModel, and a successful result of either one deletes the draft and leaves the
 * screen. Pictures come from the picker, from the item's picPath through Glide, or from
 * AssistSleepImageChangeEvent posts on EventBus. Those events are passed through mLiveData so that
 * they are handled by a lifecycle-aware observer. Leaving with changed text asks the user whether
 * to save or discard.
 */
package com.tordalin.ui.assist.sleep

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistSleepEditBinding
import com.tordalin.db.AssistSleepDaoUtil
import com.tordalin.db.AssistSleepEdit
import com.tordalin.entity.AssistHisListItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistSleepImageChangeEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.glide.GlideApp
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistSleepEditFragment : BaseFragment<FragmentAssistSleepEditBinding>(
    FragmentAssistSleepEditBinding::inflate
) {
    private val mViewModel by viewModels<AssistSleepViewModel>()

    private lateinit var mData: AssistHomeListItem
    private lateinit var mItemData: AssistHisListItem
    private lateinit var mDbData: AssistSleepEdit
    /**
     * EventBus events are reposted here so that clearing or replacing the picture runs through an
     * observer tied to this fragment's lifecycle.
     */
    private val mLiveData = MutableLiveData<AssistSleepImageChangeEvent>()

    /**
     * Set only when a picture is decoded from a URI. mBitmap is also set by the Glide load, so
     * mBitmap can be non-null while mUri is null.
     */
    private var mUri: Uri? = null
    private var mBitmap: Bitmap? = null

    private var mBackPop: BasePopupView? = null

    override fun initView(view: View) {
        super.initView(view)
        // Both arguments must be present and of these types, or the cast throws.
        mItemData = requireArguments().getSerializable("item") as AssistHisListItem
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.mTitleTv.text = mData.name
        // Restore the locally stored draft, or start one from the item's content
        mDbData = AssistSleepDaoUtil.query(mItemData.id) ?: AssistSleepEdit(0, mItemData.id, "", mItemData.content)
        binding.mEditText.setText(mDbData.content)
        // The length comes from MaxLengthUtil, the same measure used by the filter and by
        // saveData, so the counter matches the limit check.
        val length = MaxLengthUtil.getLength(mDbData.content)
        binding.mEditTextLength2.text = "${length}/${EditMaxLength.maxLengthContentBig}"
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit overwrites the stored draft, so a draft survives leaving the screen
            // without saving.
            override fun afterTextChanged(s: Editable?) {
                val c = s.toString()
                mDbData.content = c
                AssistSleepDaoUtil.insertOrUpdate(mDbData)
            }
        })
        binding.mSaveBtn.touchBig()
        binding.mShareBtn.touchBig()
        binding.mDeleteBtn.touchBig()

        binding.mShareBtn.setOnClickListener {
            // Text that is only whitespace trims to empty and blocks sharing.
            val content = binding.mEditText.text.toString().trim()
            if (content.isEmpty()) {
                toast(R.string.please_edit_content)
                return@setOnClickListener
            }
            // imgUri is null unless a local picture was decoded, so the share screen may get only
            // imgUrl.
            findNavController().navigate(
                R.id.assistShareFragment,
                bundleOf(
                    "title" to mData.name,
                    "content" to content,
                    "shareContent" to mItemData.shareContent,
                    "imgUrl" to mItemData.picPath,
                    "imgUri" to mUri,
                )
            )
        }
        loadImage(mItemData.picPath)

        binding.mDeleteBtn.setOnClickListener {
            XPopup.Builder(requireContext())
                .hasStatusBar(true)
                .asConfirm(getString(R.string.is_confirm_delete), null) {
                    // The outcome comes back through mDeleteLiveData to loadData.
                    mViewModel.deleteData(mItemData.id)
                }
                .show()
        }
        binding.mTitleViewBackImg.setOnClickListener {
            back()
        }
        binding.mSaveBtn.setOnClickListener { saveData() }
        // Passing this ties the callback to the fragment's lifecycle. The system back action goes
        // through the same unsaved-changes check as the title bar button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }

        binding.mImageView.setOnClickListener {
            // The preview opens only when a picture is shown. checkBtnOrImg hides the image view
            // whenever mBitmap is null.
            if (mBitmap != null) {
                findNavController().navigate(
                    R.id.assistSleepPreviewFragment,
                    bundleOf("uri" to mUri, "url" to mItemData.picPath, "id" to mItemData.id)
                )
            }
        }
        binding.mAddBtn.setOnClickListener {
            openPic()
        }
        mLiveData.observe(this) {
            // An event that is neither a delete nor carries a URI is ignored.
            if (it.isDelete) {
                clearPic()
            } else if (it.uri != null) {
                setUri(it.uri)
            }
        }
        // 共同监听LiveData
        observe(mViewModel.mSaveLiveData, ::loadData)
        // Save and delete both end in loadData, because success in either case means discarding
        // the draft and leaving.
        observe(mViewModel.mDeleteLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The filter and its live counter apply only while the fragment is resumed, and are
        // removed again in onPause.
        setFilter()
    }

    override fun onPause() {
        super.onPause()
        removeFilter()
    }

    private fun removeFilter() {
        binding.mEditText.filters = emptyArray()
    }

    private fun setFilter() {
        binding.mEditText.filters = arrayOf(MaxLengthFilter(EditMaxLength.maxLengthContentBig,
            object : MaxLengthFilterCallBack {
                override fun onMaxLength(maxLength: Int) {
                    toast(R.string.words_max_length_format)
                }

                override fun afterTextChanged(length: Int) {
                    binding.mEditTextLength2.text = "${length}/${EditMaxLength.maxLengthContentBig}"
                }
            }))
    }

    /**
     * On failure the screen and the draft stay as they are.
     */
    fun loadData(success: Boolean) {
        if (success) {
            AssistSleepDaoUtil.delete(mItemData.id)
            findNavController().navigateUp()
        }
    }

    //监听加载动画状态
    fun changeLoadState(it: LoadState) {
        if (it is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }

    /* 图片相关 */
    private fun clearPic() {
        mUri = null
        mBitmap = null
        // Clearing picPath stops share and preview from receiving the old image URL.
        mItemData.picPath = ""
        binding.mImageView.setImageBitmap(null)
        checkBtnOrImg()
    }

    private fun openPic() {
        PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
            override fun onResult(path: String) {
                setUri(File(path).toUri())
            }

            override fun onCancel() {
            }
        })
    }

    private fun setUri(uri: Uri?) {
        if (uri != null) {
            // decodeStream returns null for unreadable data, which shows the broken-picture toast.
            // mUri and mBitmap keep their old values then.
            requireContext().contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it)
            }?.let {
                mUri = uri
                mBitmap = it
                binding.mImageView.setImageBitmap(mBitmap)
            } ?: toast(R.string.pic_broken_remind)
            // Runs even when decoding failed, so the add button stays visible if no earlier bitmap
            // exists.
            checkBtnOrImg()
        }
    }

    private fun loadImage(url: String?) {
        if (!url.isNullOrEmpty()) {
            // The dialog is hidden in both onResourceReady and onLoadFailed.
            showLoadDialog()
            GlideApp.with(binding.mImageView)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        hideLoadDialog()
                        // mUri stays null here, so saveData passes no bitmap for a picture that
                        // only came from picPath.
                        mBitmap = resource.toBitmap()
                        binding.mImageView.setImageDrawable(resource)
                        checkBtnOrImg()
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        hideLoadDialog()
                        checkBtnOrImg()
                    }
                    // When the request is cleared, the image view shows the placeholder instead of
                    // a drawable that may no longer be valid.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.mImageView.setImageDrawable(placeholder)
                    }
                })
        } else {
            checkBtnOrImg()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistSleepImageChangeEvent) {
        // postValue keeps only the latest value until the observer runs. Of several quick events,
        // only the last one is handled.
        mLiveData.postValue(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBackPop?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    private fun checkBtnOrImg() {
        binding.mAddBtn.showOrHide(mBitmap == null)
        binding.mImageView.showOrHide(mBitmap != null)
    }

    private fun back() {
        val content = binding.mEditText.text.toString().trim()
        // The trimmed text is compared with the item's original content, not with the draft. For
        // example, "abc " against "abc" counts as unchanged, so the draft is deleted with no
        // prompt.
        if (mItemData.content != content) {
            // The popup is built once, reused on later back presses, and dismissed in onDestroy.
            if (mBackPop == null) {
                mBackPop = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(
                        null,
                        getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save), {
                            // This listener discards the draft and leaves. The other listener
                            // calls saveData, which leaves only after the view model reports
                            // success.
                            AssistSleepDaoUtil.delete(mItemData.id)
                            findNavController().navigateUp()
                        }, {
                            saveData()
                        }, false
                    )
            }
            mBackPop?.show()
        } else {
            AssistSleepDaoUtil.delete(mItemData.id)
            findNavController().navigateUp()
        }
    }

    fun saveData() {
        val content = binding.mEditText.text.toString().trim()
        // The length is checked again here because the filter is absent while the fragment is not
        // resumed and when the text is set in initView.
        if (MaxLengthUtil.getLength(content) > EditMaxLength.maxLengthContentBig) {
            toast(R.string.word_limit_content)
            return
        }
        // A bitmap is sent only when it was decoded from mUri. Otherwise null is passed.
        mViewModel.saveData(mItemData.id, content, if (mUri != null) mBitmap else null)
    }

}
