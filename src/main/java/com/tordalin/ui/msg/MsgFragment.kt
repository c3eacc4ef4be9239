/*
 * Shows a pull-to-refresh list of message entries. On start and on each pull it asks MsgViewModel
 * to fetch, then fills the adapter from each MsgState that dataLive delivers. The loading dialog
 * and the refresh animation stop once loadState is anything other than Loading. Tapping a row
 * opens the detail screen and passes along that row's messageType.
 */
package com.tordalin.ui.msg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentMsgBinding
import com.tordalin.entity.MsgItemData
import com.tordalin.extensions.observe

/**
 * Bundle key that carries the tapped item's messageType, as a string, to msgDetailFragment.
 */
const val MESSAGE_TYPE = "MESSAGE_TYPE"

class MsgFragment : BaseFragment<FragmentMsgBinding>(FragmentMsgBinding::inflate) {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes.
     */
    val mViewModel: MsgViewModel by viewModels()
    private val mAdapter = MsgAdapter()

    override fun initView(view: View) {
        super.initView(view)
        with(binding.mTitleView) {
            binding.toolbarTitle.setText(R.string.my_msg_detail)
            binding.toolbarBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh runs the same request as the first load, and the spinner is stopped
            // by loadData or changeLoadState.
            mViewModel.refreshDataSource()
        }

        observe(this, mViewModel.dataLive, ::loadData)
        observe(this, mViewModel.loadState, ::changeLoadState)

        binding.mRecyclerView.adapter = mAdapter

        mViewModel.refreshDataSource()

        mAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigate(R.id.msgDetailFragment, Bundle().apply {
                // messageType is converted to text whatever its type, so the receiving screen must
                // read it with getString.
                putString(MESSAGE_TYPE, mAdapter.data[position].messageType.toString())
            })
        }

        // Paired with hideLoadDialog in changeLoadState, which is reached when loading ends in
        // either success or failure.
        showLoadDialog()
    }

    private fun changeLoadState(loadState: LoadState) {
        // Both a success and a failure state end the dialog and the refresh animation, so neither
        // stays visible after an error.
        if (loadState !is LoadState.Loading) {
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun loadData(state: MsgState) {
        // On failure the list keeps its previous rows, and only the refresh animation is stopped.
        if (state.success) {
            // The footer is taken off before setList and added back afterwards, so it sits after
            // the new rows.
            mAdapter.removeFooterView(mFooter)
            mAdapter.setList(state.data?.messageData as MutableList<MsgItemData>)
            mAdapter.addFooterView(mFooter)
        }
        binding.refreshLayout.finishRefresh()
    }

}
