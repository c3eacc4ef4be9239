/*
 * Shows one sleep-assist image, taken from a Uri or URL in the fragment arguments, and lets the
 * user delete it, save it to the gallery or replace it with a picked picture. Glide loads the
 * image into a custom target that keeps a Bitmap copy in mBitmap, which the save button uses.
 * Deleting either returns straight away or, for an image with both id and url, asks the view model
 * to delete it and waits for its result LiveData. Both deletion and replacement post an
 * AssistSleepImageChangeEvent through EventBus, with a true flag for deletion and false for
 * replacement.
 */
package com.tordalin.ui.assist.sleep

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAssistSleepPreviewBinding
import com.tordalin.event.AssistSleepImageChangeEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import java.io.File
import org.greenrobot.eventbus.EventBus

class AssistSleepPreviewFragment : BaseFragment<FragmentAssistSleepPreviewBinding>(
    FragmentAssistSleepPreviewBinding::inflate
) {

    /**
     * Read with an empty-string default, so it is never null; lateinit is safe because initView
     * assigns it before any click can fire.
     */
    private lateinit var mId: String

    private var mUrl: String? = null

    /**
     * Preferred over mUrl when loading, and replaced by openPic, so a later delete event carries
     * the picked Uri.
     */
    private var mUri: Uri? = null

    /**
     * Stays null until Glide delivers the image or a pick decodes successfully; the save button
     * passes it as it is.
     */
    private var mBitmap: Bitmap? = null

    private val mViewModel: AssistSleepViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)

        mId = requireArguments().getString("id", "")
        mUri = requireArguments().getParcelable("uri")
        mUrl = requireArguments().getString("url", "")

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mTitleView.rightImg.show()

        binding.mTitleView.rightImg.setImageResource(R.mipmap.assist_delete)

        binding.mTitleView.rightImg.setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBar(true)
                .asConfirm(null, getString(R.string.is_confirm_delete)) {
                    // The view model is called only when both id and url are non-empty; for
                    // example, id "5" with no url just posts the event and navigates back.
                    if (mId.isEmpty()) {
                        deleteBack()
                    } else {
                        if (mUrl.isNullOrEmpty()) {
                            deleteBack()
                        } else {
                            mViewModel.deletePic(mId)
                        }
                    }
                }
                .show()
        }

        binding.mDownloadBtn.clickDelay {
            ImageUtils.saveToPicture(this, mBitmap, object : ImageUtils.ImageSaveListener{
                override fun onStart() {
                    showLoadPop()
                }

                override fun onSuccess() {
                    hideLoadPop()

                    toast(R.string.pic_cache_success)
                }

                override fun onFail() {
                    hideLoadPop()

                    toast(R.string.pic_cache_fail)
                }
            })
        }

        binding.mCameraBtn.clickDelay {
            openPic()
        }

        // A custom target is used instead of loading into the view directly so the drawable can
        // also be kept as a Bitmap for saving.
        val target = object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {

                mBitmap = resource.toBitmap()

                binding.mPhotoView?.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mPhotoView?.setImageDrawable(placeholder)
            }
        }

        // The elvis operator makes a supplied Uri win over the URL.
        GlideApp.with(binding.mPhotoView)
            .load(mUri ?: mUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(target)

        // loadData acts only on true, so a failed delete leaves the fragment open.
        observe(this, mViewModel.mDeletePicLiveData, ::loadData)

        // Shows the loading popup while the delete request runs and hides it for any other state.
        observe(this, mViewModel.loadState, ::changeLoadState)
    }

    private var isPicChanged = false   //是否重置过图片

    private fun loadData(success: Boolean) {
        if (success) {
            deleteBack()
        }
    }

    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }

    private fun deleteBack() {
        // The true flag marks a deletion; the Uri sent is whatever mUri holds at that moment.
        EventBus.getDefault().post(AssistSleepImageChangeEvent(true, mUri))
        findNavController().navigateUp()
    }

    private fun openPic() {
        PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {

            override fun onResult(result: String) {
                // The picked file path becomes a file Uri before decoding.
                mUri = Uri.fromFile(File(result))
                mUri?.let { uri ->
                    requireContext().contentResolver.openInputStream(uri)?.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }.also {
                        if (it == null) {
                            toast(R.string.pic_broken_remind)

                        } else {
                            isPicChanged = true

                            mBitmap = it

                            binding.mPhotoView.setImageURI(uri)

                            // The false flag marks a replacement with the new Uri.
                            EventBus.getDefault().post(AssistSleepImageChangeEvent(false, uri))
                        }
                    }
                }
            }

            // Cancelling the picker leaves the current image and fields as they are.
            override fun onCancel() {

            }
        })
    }
}
