/*
 * Lets the user choose a cover picture for the record passed in as the "saveData" argument, then
 * saves it through PerfectViewModel and returns to dateFragment. The picture path arrives as a
 * PerfectUploadPicEvent and is written into saveData. The picView and the finish button then read
 * that same saveData. EventBus registration starts in initView and ends in onDestroy.
 */
package com.tordalin.ui.date

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentDatePicBinding
import com.tordalin.entity.PerfectSaveData
import com.tordalin.event.PerfectUploadPicEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DatePicFragment : BaseFragment<FragmentDatePicBinding>(FragmentDatePicBinding::inflate) {

    private val mViewModel:PerfectViewModel by viewModels()

    private lateinit var saveData: PerfectSaveData

    override fun initView(view: View) {
        super.initView(view)
        EventBus.getDefault().register(this)

        val bundle = requireArguments()
        // The cast throws if the argument is missing or has another type.
        saveData =  bundle.getSerializable("saveData") as PerfectSaveData

        val toolbar: Toolbar = binding.mTitleView.toolbar
        paddingSmart(toolbar)

        binding.mTitleView.toolbarBack.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.toolbarTitle.setText(R.string.new_create)

        binding.finishBtn.setOnClickListener {

            // An empty picpath means no picture event has arrived yet, so the save request is not
            // sent.
            if(saveData.picpath.isEmpty()){
                toast(R.string.please_select_cover)
                return@setOnClickListener
            }

            mViewModel.postSaveAnniversaryDay(saveData)
        }

        observe(this,mViewModel.saveData){
            loadData(it)
        }
        observe(this,mViewModel.loadState){
            onNewState(it)
        }

        mViewModel.postNewAnniversaryDayId()
    }

    /**
     * The flag is ignored, so any emitted value pops back to dateFragment, and false keeps that
     * destination on the stack.
     */
    private fun loadData(success:Boolean){
        //保存成功
        findNavController().popBackStack(R.id.dateFragment,false)
    }

    private fun onNewState(loadState: LoadState){
        if (loadState is LoadState.Loading){
            showLoadPop()
        }else {
            hideLoadPop()
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebinding on each resume shows a picpath set by onEvent while the fragment was paused.
        binding.picView.initData(saveData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PerfectUploadPicEvent) {
        saveData.picpath = event.picUrl

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than with the view lets events still update saveData while the
        // view is gone.
        EventBus.getDefault().unregister(this)
    }
}
