/*
 * Lets the user edit one uploaded picture entry passed in as the "image" argument: change its
 * caption, swap its picture, delete it, or save the changes to the server. initView binds the
 * entry's text, date and picture, and registers on EventBus. A replacement picture arrives through
 * onEvent, which sets isPicChanged so later Glide callbacks stop overwriting it. Saving goes
 * through uploadPic, which posts with RxHttp. Deleting goes through AssistFutureViewModel, and its
 * futurePicDelete and loadState results drive navigation and the loading popup.
 */
package com.tordalin.ui.assist.future

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistFutureUploadEditBinding
import com.tordalin.entity.FuturePicListItem
import com.tordalin.event.AssistFutureUploadImageChangeEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import java.io.FileNotFoundException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class AssistFutureUploadEditFragment :
    BaseFragment<FragmentAssistFutureUploadEditBinding>(FragmentAssistFutureUploadEditBinding::inflate) {

    private val mViewModel: AssistFutureViewModel by viewModels()
    /**
     * Set to true only by onEvent; it makes the Glide target skip late results so a replacement
     * picture is not overwritten, and it decides whether the picture is sent on save.
     */
    private var isPicChanged = false
    private var mUri: Uri? = null
    /**
     * Holds the picture that is redisplayed in onResume and encoded on save; while it is null,
     * saving is refused.
     */
    private var mBitmap: Bitmap? = null
    private lateinit var image: FuturePicListItem

    override fun initView(view: View) {
        super.initView(view)

        EventBus.getDefault().register(this)

        // The argument must be present and be a FuturePicListItem, or this line throws.
        image = requireArguments().getSerializable("image") as FuturePicListItem

        paddingSmart(binding.mTitleLayout)

        binding.mTitleViewBackImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleViewRightTv.setOnClickListener {
            uploadPic()
        }

        // mUri is null until a replacement picture arrives, so the check screen gets a null uri
        // for the original picture.
        binding.mImageView.setOnClickListener {
            findNavController().navigate(
                R.id.assistFutureUploadCheckFragment,
                Bundle().apply {
                    putSerializable("image", image)
                    putParcelable("uri", mUri)
                })
        }

        binding.mEditText.setText(image.content)

        // Sets the counter from the stored caption, because the filter that updates it is only
        // attached in onResume.
        binding.mEditTextLength2.text = "${MaxLengthUtil.getLength(image.content)}/${EditMaxLength.maxLengthContentBig}"

        binding.mDeleteBtn.setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBar(true)
                .asConfirm(getString(R.string.is_confirm_delete), null) {
                    // The result comes back through futurePicDelete, which is observed below and
                    // leads to loadData.
                    mViewModel.getDeleteUploadPic(image.picId)
                }.show()
        }

        binding.mCreateViewTv.text = image.createdDateDetail

        val mCustomTarget = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Once a replacement picture exists, a Glide load that finishes late must not
                // replace mBitmap or the view.
                if (!isPicChanged) {
                    mBitmap = resource.toBitmap()
                    binding.mImageView.setImageDrawable(resource)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Skipped after a replacement, so clearing the Glide request does not blank the
                // new picture.
                if (!isPicChanged) binding.mImageView.setImageDrawable(placeholder)
            }
        }
        GlideApp.with(requireContext()).load(image.picPath)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(mCustomTarget)

        observe(mViewModel.futurePicDelete, ::loadData)
        observe(mViewModel.loadState, ::onNewState)
    }

    override fun onResume() {
        super.onResume()
        // The filter is attached on every resume and removed on pause, so it is only active while
        // the screen is visible.
        setFilter()
        // Redraws the current picture, including a replacement decoded while this screen was
        // paused.
        if (mBitmap != null) {
            binding.mImageView.setImageBitmap(mBitmap)
        }
    }

    override fun onPause() {
        super.onPause()
        removeFilter()
    }

    private fun setFilter() {
        val maxOpTextLengthFilter = MaxLengthFilter(
            EditMaxLength.maxLengthContentBig,
            object : MaxLengthFilterCallBack {
                override fun onMaxLength(maxLength: Int) {
                    toast(R.string.words_max_length_format)
                }

                override fun afterTextChanged(length: Int) {
                    binding.mEditTextLength2.text = "$length/${EditMaxLength.maxLengthContentBig}"
                }
            }
        )

        binding.mEditText.filters = arrayOf(maxOpTextLengthFilter)
    }

    private fun removeFilter() {
        binding.mEditText.filters = arrayOf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(FileNotFoundException::class)
    fun onEvent(event: AssistFutureUploadImageChangeEvent) {
        // Runs on the main thread. If the stream cannot be opened or decoded, mBitmap becomes
        // null, and uploadPic then refuses to save.
        mUri = event.uri
        isPicChanged = true
        mBitmap = requireContext().contentResolver.openInputStream(event.uri)?.use { BitmapFactory.decodeStream(it) }
    }

    private fun uploadPic() {
        // Text is trimmed before the comparison. For example, with a stored caption of "abc", a
        // typed "abc  " trims to "abc", so it is not counted as an edit.
        val tempIntroduction = binding.mEditText.text.trim().toString()
        val isEdit = tempIntroduction != image.content
        if (!isEdit && !isPicChanged) {
            findNavController().navigateUp()
        } else {
            // Uses the same limit as the filter, checked again before any network call.
            if (MaxLengthUtil.getLength(tempIntroduction) > EditMaxLength.maxLengthContentBig) {
                toast(R.string.word_limit_content)
                return
            }

            if (mBitmap == null) {
                toast(R.string.pic_broken_remind)
                return
            }

            // Stays empty when only the text changed, so no picture data is sent.
            var mImagePath = ""

            if (isPicChanged) {
                mImagePath = ImageHandleUtils.bitmapToStringBase64(mBitmap!!)
            }

            showLoadPop()
            // Blocks repeated taps until the request finishes; both the success and failure
            // branches re-enable the button.
            binding.mTitleViewRightTv.isClickable = false
            lifecycleScope.launch {
                //发起异步请求
                RxHttp.postJson("MyFuture/PostUpdateSaveMyWishPic")
                    .add("pid", image.picId)
                    .add("pic", mImagePath)
                    .add("content", if (isEdit) tempIntroduction else "")
                    .add("isedit", if (isEdit) "1" else "0")
                    .toAwait<String>()
                    .awaitResult()
                    .onSuccess {
                        // A successful save leaves the screen. A failure keeps the user here with
                        // their edits.
                        binding.mTitleViewRightTv.isClickable = true
                        hideLoadPop()
                        findNavController().navigateUp()
                    }.onFailure {
                        binding.mTitleViewRightTv.isClickable = true
                        hideLoadPop()
                        val errMsg = it.errorMsg
                        if (errMsg != null) {
                            // If the failure has no message, it is hidden without any toast.
                            Toaster.setGravity(Gravity.CENTER, 0, 0)
                            Toaster.show(errMsg)
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the delete result; a false result keeps the user on this screen.
     */
    private fun loadData(data: Boolean) {
        if (data) {
            findNavController().navigateUp()
        }
    }

    /**
     * Every state except Loading hides the popup, so both success and error end the spinner.
     */
    private fun onNewState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }
}
