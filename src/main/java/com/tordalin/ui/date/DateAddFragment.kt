/*
 * Sets up a screen for creating a new anniversary entry: it asks the view model for a fresh id and
 * shows a loading dialog until the load state leaves Loading. The id that arrives fills the editor
 * with a new PerfectSaveData. The finish button reads the editor's data and passes it, serialized
 * under "saveData", to datePicFragment.
 */
package com.tordalin.ui.date

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentDateAddBinding
import com.tordalin.entity.PerfectSaveData
import com.tordalin.extensions.observe

class DateAddFragment: BaseFragment<FragmentDateAddBinding>(FragmentDateAddBinding::inflate) {
    private val mViewModel by viewModels<PerfectViewModel>()

    override fun initView(view: View) {
        super.initView(view)
        paddingSmart(binding.mTitleView.toolbar)
        binding.mTitleView.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.toolbarTitle.setText(R.string.new_create)
        binding.finishBtn.setOnClickListener {
            val it = binding.editView.getSaveData()
            // A null result from getSaveData leaves the button with no effect.
            it?.apply {
                // Blocks navigation until an id has been filled in.
                if (anniversarydayid.isEmpty()) return@setOnClickListener
                findNavController().navigate(R.id.datePicFragment, Bundle().apply {
                    putSerializable("saveData", it)
                })
            }
        }
        observe(this, mViewModel.newIdData, ::loadData)
        observe(this, mViewModel.loadState,::onNewState)
        mViewModel.postNewAnniversaryDayId()
        // The dialog stays open until onNewState sees a state other than Loading.
        showLoadDialog()
    }

    private fun loadData(id: String) {
        binding.editView.initData(isInit = true, PerfectSaveData(id))
    }

    private fun onNewState(state: LoadState) {
        if (state !is LoadState.Loading) hideLoadDialog()
    }
}
