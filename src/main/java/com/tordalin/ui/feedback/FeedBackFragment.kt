/*
 * Runs a feedback screen where the user types text, optionally attaches one picture and submits
 * both. The adapter's list encodes the picture slot: an empty string shows the add-picture item,
 * and any other string is a file path. Picking a picture replaces the list with that path, and
 * deleting it resets the list to the empty slot. On submit the text must be non-empty, the picture
 * at index 0 is decoded and turned into Base64, and both go to the view model's save. The view
 * model's result triggers a toast and navigation up, and its load state shows or hides a loading
 * popup.
 */
package com.tordalin.ui.feedback

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentFeedBackBinding
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.utils.CustomSpaceItemDecoration
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import java.io.File

class FeedBackFragment :
    BaseFragment<FragmentFeedBackBinding>(FragmentFeedBackBinding::inflate) {

    val mViewModel: FeedBackViewModel by viewModels()

    /**
     * Holds either one empty string or one picked file path, never both, because every update goes
     * through setList with a single element.
     */
    private val mAdapter = FeedBackAdapter()

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.binding.toolbarTitle.text = getString(R.string.my_feedback)
        binding.mTitleView.binding.toolbarBack.setOnClickListener {
            back()
        }
        observe(mViewModel.dataLivedata, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(
            CustomSpaceItemDecoration.getSpaceItemDecoration(
                requireActivity(), 4, 78f, 15f
            )
        )
        // Keep the parent from stealing touches while the text can still scroll
        binding.mEditText.setOnTouchListener { v, event ->
            if (binding.mEditText.canScrollVertically(1) || binding.mEditText.canScrollVertically(
                    -1
                )
            ) {
                // While the text can still scroll either way, the parent is told not to intercept,
                // so dragging scrolls the text instead of the page; lifting the finger hands
                // control back to the parent.
                v.parent.requestDisallowInterceptTouchEvent(true);
                if (event.action == MotionEvent.ACTION_UP) v.parent.requestDisallowInterceptTouchEvent(
                    false
                );
            }
            // Returning false lets the EditText still handle the event itself, including cursor
            // placement and its own scrolling.
            return@setOnTouchListener false;
        }

        // Seeds the list with the empty slot so the add-picture item shows before anything is
        // picked.
        mAdapter.setList(mutableListOf(""))

        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position] == "") {
                openPic()
            } else {
                showDialCustomerDialog(position)

            }
        }

        binding.commentSubmit.setOnClickListener {
            if (binding.mEditText.text.isEmpty()) {
                toast(R.string.my_feedback_empty)
                return@setOnClickListener
            }

            var path = ""
            // Only index 0 is checked, which is enough because the list never holds more than one
            // entry.
            if (mAdapter.data[0].isNotEmpty()) {
                // The path is wrapped as a file URI for the content resolver, and use closes the
                // stream once BitmapFactory has decoded it.
                path = ImageHandleUtils.bitmapToStringBase64(
                    requireContext().contentResolver.openInputStream(
                        Uri.fromFile(
                            File(mAdapter.data[0])
                        )
                    ).use { BitmapFactory.decodeStream(it) }
                )
            }


            mViewModel.save(
                binding.mEditText.text.toString().trim(),
                path
            )
        }
        binding.mEditTextLength2.setText("0/" + EditMaxLength.maxLengthContentNormal)
        // Assigning the array replaces any other input filters on the field; the callback keeps
        // the counter in step with each change and toasts when the limit is hit.
        binding.mEditText.filters = arrayOf(
            MaxLengthFilter(
                EditMaxLength.maxLengthContentNormal,
                object : MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(length: Int) {
                        binding.mEditTextLength2.text =
                            length.toString() + "/" + EditMaxLength.maxLengthContentNormal
                    }
                })
        )

        // Registered with this fragment as owner, so system back routes through the same confirm
        // logic only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
    }

    private fun back() {
        // Only typed text triggers the discard prompt; an attached picture alone leaves without
        // asking.
        if (binding.mEditText.text.isNotEmpty()) {
            XPopup.Builder(requireContext()).hasStatusBar(true)
                .asConfirm(
                    null, getString(R.string.count_down_back_remind)
                ) {
                    findNavController().navigateUp()
                }
                .show()
        } else {
            findNavController().navigateUp()
        }
    }


    private fun changeLoadState(loadState: LoadState?) {
        // Null and every non-Loading state hide the popup.
        when (loadState) {
            is LoadState.Loading -> {
                showLoadPop()
            }

            else -> {
                hideLoadPop()
            }
        }
    }

    private fun showDialCustomerDialog(position: Int) {
        // Skips the dialog once the fragment is detached and has no context.
        if (context != null) {
            XPopup.Builder(context).hasStatusBar(true).asConfirm(
                getString(R.string.my_feedback_is_delete_pic), null
            ) {

                // Confirming removes the picture by restoring the single empty slot, whatever
                // position was tapped.
                mAdapter.setList(mutableListOf(""))
            }.show()
        }
    }

    private fun loadData(data: Boolean) {
        // A false result does nothing, so the user stays on the screen with their input.
        if (data) {
            toast(R.string.save_success)
            findNavController().navigateUp()
        }
    }

    private fun openPic() {
        PictureSelectorUtil.pick(
            callback = object : PictureSelectorCallback {
                override fun onResult(result: String) {
                    val paths = arrayListOf<String>()
                    paths.add(result)
                    // Replacing the whole list hides the add-picture item while a picture is
                    // attached.
                    mAdapter.setList(paths)
                }

                // Cancelling leaves the current list unchanged.
                override fun onCancel() {
                }
            }
        )
    }
}
