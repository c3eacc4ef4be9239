/*
 * Shows one picture passed in through the fragment arguments, lets the user save it to the
 * gallery, or lets them replace it with a picked file. mBitmap always holds the bitmap of the
 * picture currently shown. Both the Glide load and a successful pick set it, and the download
 * button saves it. A replacement is decoded first and is applied only if decoding succeeds. The
 * new uri is then shown and posted on EventBus as AssistFutureUploadImageChangeEvent so other
 * screens can follow the change.
 */
package com.tordalin.ui.assist.future

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistFutureUploadCheckBinding
import com.tordalin.entity.FuturePicListItem
import com.tordalin.event.AssistFutureUploadImageChangeEvent
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import java.io.File
import org.greenrobot.eventbus.EventBus

class AssistFutureUploadCheckFragment :
    BaseFragment<FragmentAssistFutureUploadCheckBinding>(FragmentAssistFutureUploadCheckBinding::inflate) {

    /**
     * This stays null until Glide delivers the picture or a pick succeeds. A download tapped
     * before then passes null to saveToPicture.
     */
    private var mBitmap: Bitmap? = null
    private lateinit var image: FuturePicListItem
    private var mUri: Uri? = null
    private var isPicChanged: Boolean = false

    override fun initView(view: View) {
        super.initView(view)
        // requireArguments throws when no arguments were set, and a missing "image" entry fails
        // the non-null cast.
        image = requireArguments().getSerializable("image") as FuturePicListItem
        // The optional "uri" argument takes precedence over image.picPath when the picture is
        // loaded below.
        mUri = requireArguments().getParcelable("uri")
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mDownloadBtn.setOnClickListener {
            toast(R.string.pic_loading)
            ImageUtils.saveToPicture(this, mBitmap, object : ImageUtils.ImageSaveListener {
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
        binding.mCameraBtn.setOnClickListener {
            openPic()
        }

        // A custom target is used instead of loading straight into the view, so the drawable can
        // also be kept as a bitmap for saving.
        val target: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                mBitmap = resource.toBitmap()
                binding.mPhotoView.setImageDrawable(resource)

            }

            // Glide calls this when the request is cleared, and the view swaps the old drawable
            // for the placeholder.
            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mPhotoView.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)

            }
        }

        // Example: with no "uri" argument, mUri is null and image.picPath is loaded.
        GlideApp.with(requireContext())
            .load(mUri ?: image.picPath)
            .transition(DrawableTransitionOptions.withCrossFade()).into(target)
    }


    private fun openPic() {
        PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
            override fun onResult(result: String) {
                // The picker result is treated as a local file path and wrapped in a file uri.
                mUri = Uri.fromFile(File(result))
                mUri?.run {
                    // use closes the stream. The result is null when the stream cannot be opened
                    // or the data is not a decodable image.
                    val mCurrentBitmap =
                        requireContext().contentResolver.openInputStream(
                            this
                        )?.use { BitmapFactory.decodeStream(it) }
                    if (mCurrentBitmap == null) {
                        toast(R.string.pic_broken_remind)
                        // This leaves onResult early, so the shown picture and mBitmap stay as
                        // they were and no event is posted.
                        return
                    }
                    isPicChanged = true
                    mBitmap = mCurrentBitmap
                    binding.mPhotoView.setImageURI(this)
                    EventBus.getDefault()
                        .post(AssistFutureUploadImageChangeEvent(this))
                }
            }

            // Cancelling the picker changes nothing.
            override fun onCancel() {
            }

        })
    }
}
