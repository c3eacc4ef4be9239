/*
 * Lets the user pair a picture with a caption and upload both. initView decodes the image behind
 * the "uri" argument into mBitmap, and tapping the image opens the picker to replace it. The
 * title's right button calls upload, which Base64-encodes the bitmap on a background thread. Back
 * on the UI thread, it passes the id, the encoded image and the trimmed caption to the view model.
 * The view model's futurePicUpload result navigates back, and its load state closes the loading
 * popup and, on success, sends a change event.
 */
package com.tordalin.ui.assist.future

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistFutureUploadCreateBinding
import com.tordalin.event.AssistFutureChangeEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.ktxRunOnBgSingle
import com.tordalin.extensions.ktxRunOnUi
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import java.io.File

class AssistFutureUploadCreateFragment :
    BaseFragment<FragmentAssistFutureUploadCreateBinding>(FragmentAssistFutureUploadCreateBinding::inflate) {
    private lateinit var mId: String
    private lateinit var mUri: Uri
    /**
     * Null means no decodable image is held, and upload refuses to proceed in that state.
     */
    private var mBitmap: Bitmap? = null
    private val mViewModel: AssistFutureViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)

        // A missing "id" argument becomes an empty string rather than failing.
        mId = requireArguments().getString("id", "")
        // The "uri" argument must be present, otherwise the !! throws while the view is built.
        mUri = requireArguments().getParcelable("uri")!!
        // A null stream or undecodable data leaves mBitmap null, so the user is sent to pick a
        // replacement.
        mBitmap = requireContext().contentResolver.openInputStream(mUri)?.use { BitmapFactory.decodeStream(it) }
        if (mBitmap == null) {
            toast(R.string.pic_broken_remind)
            openPic()
        } else {
            binding.mImageView.setImageBitmap(mBitmap)
        }


        paddingSmart(binding.mTitleLayout)

        binding.mTitleViewBackImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mTitleViewRightTv.clickDelay {
            upload()
        }

        binding.mImageView.setOnClickListener {
            openPic()
        }

        // The counter starts at 0 and is updated through the filter callback below.
        binding.mEditTextLength2.text = "0/${EditMaxLength.maxLengthContentBig}"
        binding.mEditText.filters =
            arrayOf<InputFilter>(
                MaxLengthFilter(
                    EditMaxLength.maxLengthContentBig,
                    object : MaxLengthFilterCallBack {
                        override fun onMaxLength(maxLength: Int) {
                            toast(R.string.words_max_length_format)
                        }


                        override fun afterTextChanged(length: Int) {
                            // For example, twelve typed characters show as "12/" followed by the
                            // limit.
                            binding.mEditTextLength2.text = "${length}/${EditMaxLength.maxLengthContentBig}"
                        }
                    },
                )
            )
        observe(this, mViewModel.futurePicUpload, ::loadData)
        observe(this, mViewModel.loadState, ::onNewState)
    }

    /**
     * The Boolean is ignored, so any emission closes this screen.
     */
    private fun loadData(data: Boolean) {
        findNavController().navigateUp()
    }

    private fun onNewState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
            }

            is LoadState.Success -> {
                // Listeners of AssistFutureChangeEvent are notified before the popup closes.
                AssistFutureChangeEvent().sendEvent()
                hideLoadPop()
            }

            else -> {
                hideLoadPop()
            }
        }
    }

    private fun openPic() {
        PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
            override fun onResult(result: String) {
                // mUri is replaced even if decoding then fails, while mBitmap keeps the previous
                // image.
                mUri = Uri.fromFile(File(result))
                val bitmap: Bitmap? =
                    requireContext().contentResolver.openInputStream(
                        mUri,
                    )?.use { BitmapFactory.decodeStream(it) }
                if (bitmap == null) {
                    toast(R.string.pic_broken_remind)
                } else {
                    mBitmap = bitmap
                    binding.mImageView.setImageBitmap(mBitmap)
                }
            }

            // Cancelling keeps the current image and bitmap unchanged.
            override fun onCancel() {
            }
        })
    }

    fun upload() {
        if (mBitmap == null) {
            toast(R.string.pic_broken_remind)
            openPic()
            return
        }

        showLoadPop()
        // Encoding runs off the main thread. The caption is read only when the result is posted
        // back, not when the button was tapped.
        ktxRunOnBgSingle(mBitmap!!) { bitmap ->
            val s = ImageHandleUtils.bitmapToStringBase64(bitmap)
            ktxRunOnUi(s) {
                mViewModel.getUploadPicList(mId, it, binding.mEditText.text.trim().toString())
            }
        }
    }
}
