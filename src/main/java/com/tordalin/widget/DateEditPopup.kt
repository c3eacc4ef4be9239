/*
 * Bottom popup for editing saved data. Each time it is shown, it loads a copy of the given data
 * into the edit view. The add button posts the edited result as a PerfectEditEvent on the default
 * EventBus and then closes the popup. If getSaveData returns null, the popup stays open and
 * nothing is posted.
 */
package com.tordalin.widget

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.DateEditPopupBinding
import com.tordalin.entity.PerfectSaveData
import com.tordalin.event.PerfectEditEvent
import com.tordalin.utils.TouchDelegateUtils
import org.greenrobot.eventbus.EventBus

class DateEditPopup(
    context: Context,
    private val saveData: PerfectSaveData,
) : BaseBottomPopupView(context) {

    private lateinit var binding: DateEditPopupBinding

    override fun onCreate() {
        super.onCreate()
        binding = DateEditPopupBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        TouchDelegateUtils.addDefaultScreenArea(binding.cancelBtn)
        TouchDelegateUtils.addDefaultScreenArea(binding.addBtn)
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.addBtn.setOnClickListener {
            val dateData = binding.editView.getSaveData()
            if(dateData!=null){
                EventBus.getDefault().post(PerfectEditEvent(dateData))
                dismiss()
            }
        }

    }

    override fun onShow() {
        super.onShow()
        // A copy is passed so the edit view does not change the caller's saveData object.
        binding.editView.initData(false,saveData.copy())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.date_edit_popup
    }
}
