/*
 * Shows one future item's details, read-only, and lets the user share it, try it again or delete
 * it. initView reads the item from the navigation arguments, wires the buttons and back handling,
 * then subscribes loadData to detailLiveData before asking the view model for the detail. Each
 * Loading, Success or Error state then drives the loading dialog, the form fields or a toast.
 * Deleting posts the id to the server, broadcasts AssistFutureChangeEvent and leaves the screen.
 */
package com.tordalin.ui.assist.future

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.livedata.RequestState
import com.tordalin.databinding.FragmentAssistFutureCheckBinding
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.AssistFutureDetail
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistFutureChangeEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.touchBig
import com.tordalin.utils.AssistTimeFormatUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class AssistFutureCheckFragment : BaseFragment<FragmentAssistFutureCheckBinding>(
    FragmentAssistFutureCheckBinding::inflate
) {
    /**
     * Stays null until the first successful load; setData does nothing while it is null.
     */
    private var mDetail: AssistFutureDetail? = null
    private val mViewModel by viewModels<AssistFutureViewModel>()
    private lateinit var mItem: AssisFutureItem
    private lateinit var mData: AssistHomeListItem

    override fun initView(view: View) {
        super.initView(view)
        // Both arguments must be present with these types, or the casts throw and the screen fails
        // to open.
        mItem = requireArguments().getSerializable("item") as AssisFutureItem
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.mTitleViewRightTv.touchBig()
        binding.mTitleViewRightTv.setOnClickListener {
            // This branch uses the status of the item from the arguments, not of the loaded
            // detail; any status other than 1 or 2 makes the click do nothing.
            when (mItem.status) {
                1 -> {
                    findNavController().navigate(R.id.assistFutureShareFragment,
                        Bundle().apply {
                            putSerializable("item", mItem)
                            putSerializable("assist_home_item", mData)
                        })
                }

                2 -> {
                    // Popping first means the edit screen replaces this one, so going back from it
                    // skips this screen.
                    findNavController().navigateUp()
                    findNavController().navigate(R.id.assistFutureEditFragment, Bundle().apply {
                        putString("id", mItem.id)
                        putSerializable("item", mItem)
                    })
                }
            }
        }
        binding.mTitleViewBackImg.setOnClickListener {
            back()
        }
        // Bound to this fragment's lifecycle, so the system back press goes through back() only
        // while this screen is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        binding.mAbandonBtn.setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBar(true)
                .asConfirm(null, getString(R.string.is_confirm_delete)) {
                    delete()
                }
                .show()
        }
        // loadData is registered before the request starts, so it handles every state the request
        // produces.
        observe(this, mViewModel.detailLiveData, ::loadData)
        mViewModel.getFutureDetail(mItem.id)
    }

    private fun setData() {
        mDetail?.run {
            binding.mEditText1.setText(this.name)
            binding.mEditText2.setText(this.content)
            binding.mDateTv.setText(this.predictFinishDate)
            // The switch shows its on or off state through isSelected, and the reminder text is
            // shown only while reminding is on.
            binding.mRemindSwitch.isSelected = this.isRemind
            binding.mRemindTv.showOrHide(this.isRemind)
            binding.mRemindTv.setText(AssistTimeFormatUtil.getRemindTime2(requireContext(), this))
            // The title action is shown only for status 1 (share) or 2 (try again); other statuses
            // leave its visibility as it was.
            when (this.status) {
                1 -> {
                    binding.mTitleViewRightTv.show()
                    binding.mTitleViewRightTv.setText(R.string.share)
                }

                2 -> {
                    binding.mTitleViewRightTv.show()
                    binding.mTitleViewRightTv.setText(R.string.assistant_challenge_again)
                }
            }
        }
    }

    private fun back() {
        findNavController().navigateUp()
    }

    fun loadData(result: RequestState<AssistFutureDetail>) {
        when (result) {
            is RequestState.Loading -> {
                showLoadDialog()
            }

            is RequestState.Success -> {
                mDetail = result.data
                setData()
                hideLoadDialog()
            }

            is RequestState.Error -> {
                // An error with no message closes the dialog without showing a toast.
                result.errorMsg?.let {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(it)
                }
                hideLoadDialog()
            }
        }
    }

    private fun delete() {
        showLoadDialog()
        // The request runs in lifecycleScope, so it is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostGrowFutureDelete")
                .add("id", mItem.id)
                .toAwait<String>()
                .awaitResult()
                .onSuccess {
                    // The event is sent before leaving so other screens can refresh their lists.
                    sendEvent(AssistFutureChangeEvent())
                    findNavController().navigateUp()
                    hideLoadDialog()
                }.onFailure {
                    it.errorMsg?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                    hideLoadDialog()
                }
        }
    }
}
