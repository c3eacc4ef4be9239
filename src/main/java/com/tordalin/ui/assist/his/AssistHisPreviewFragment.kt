/*
 * Shows one assist history picture full-screen and lets the user save it to the gallery, replace
 * it from the picture picker, or delete it. The "id", "uri" and "url" arguments are read in
 * initView before any listener can run. A delete either goes to AssistHisViewModel, whose true
 * result in mDeletePicLiveData leads to deleteBack, or calls deleteBack directly. deleteBack posts
 * an AssistHisImageChangeEvent flagged true and then navigates up, while a replacement posts the
 * event flagged false with the new uri. mBitmap holds the last loaded or picked image for saving.
 */
package com.tordalin.ui.assist.his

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
import com.tordalin.databinding.FragmentAssistHisPreviewBinding
import com.tordalin.event.AssistHisImageChangeEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.io.File

class AssistHisPreviewFragment : BaseFragment<FragmentAssistHisPreviewBinding>(FragmentAssistHisPreviewBinding::inflate) {

    private val mViewModel by viewModels<AssistHisViewModel>()

    /**
     * Stays null until Glide delivers the image or a picked file decodes, so a save tapped before
     * that passes null to ImageUtils.saveToPicture.
     */
    private var mBitmap: Bitmap? = null

    private lateinit var mId: String

    private var mUri: Uri? = null

    private var mUrl: String? = null

    /**
     * Becomes true only after a picked picture decodes and replaces the shown one.
     */
    private var isPicChanged = false

    override fun initView(view: View) {
        super.initView(view)
        // A missing "id" becomes an empty string, which sends a confirmed delete straight to
        // deleteBack with no view model call.
        mId = requireArguments().getString("id", "")
        // When present, this local uri is loaded in preference to the url.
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
                        // Only a picture that already has a remote url is deleted through the view model
                        if (mId.isNotEmpty()) {
                            if (!mUrl.isNullOrEmpty()) {
                                mViewModel.deletePic(mId)
                            } else {
                                deleteBack()
                            }
                        } else {
                            deleteBack()
                        }
                    }
                    .show()
        }
        binding.mDownloadBtn.clickDelay {
            ImageUtils.saveToPicture(this@AssistHisPreviewFragment, mBitmap, object : ImageUtils.ImageSaveListener {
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
        // A custom target is used instead of loading into the view so the delivered drawable can
        // also be kept as a bitmap for saving.
        val target = object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mPhotoView?.setImageDrawable(placeholder)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                mBitmap = resource.toBitmap()
                binding.mPhotoView?.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }
        }
        // The local uri wins when both are set; with neither, the url argument's empty default is
        // what gets loaded.
        GlideApp.with(binding.mPhotoView)
                .load(mUri ?: mUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target)
        // The view model's delete result and its loading state drive leaving the screen and the
        // loading popup respectively.
        observe(mViewModel.mDeletePicLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
    }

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
        // The uri sent is the current one, so after a replacement it is the picked file's uri, not
        // the argument's.
        EventBus.getDefault().post(AssistHisImageChangeEvent(true, mUri))
        findNavController().navigateUp()
    }

    private fun openPic() {
        PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
            override fun onResult(result: String) {
                // mUri is overwritten before decoding, so even a file that fails to decode changes
                // the uri a later delete reports.
                mUri = Uri.fromFile(File(result))
                mUri?.let {
                    // The stream is closed by use, and a null bitmap means the file could not be
                    // opened or decoded as an image.
                    val bitmap = requireContext().contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) }
                    if (bitmap == null) {
                        toast(R.string.pic_broken_remind)
                    } else {
                        isPicChanged = true
                        mBitmap = bitmap
                        binding.mPhotoView.setImageURI(it)
                        // The false flag marks a replacement, as opposed to the true sent on
                        // deletion.
                        EventBus.getDefault().post(AssistHisImageChangeEvent(false, it))
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }
}
