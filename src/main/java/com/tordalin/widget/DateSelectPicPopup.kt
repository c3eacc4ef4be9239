/*
 * Bottom popup that wraps PerfectDaySelectPicView. When that view reports an uploaded picture URL,
 * the URL is posted on the default EventBus as a PerfectUploadPicEvent and the popup closes.
 * Cancel closes it without posting anything.
 */
package com.tordalin.widget

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.DateSelectPicPopupBinding
import com.tordalin.event.PerfectUploadPicEvent
import org.greenrobot.eventbus.EventBus

class DateSelectPicPopup(context: Context) : BaseBottomPopupView(context) {
    private lateinit var binding: DateSelectPicPopupBinding

    override fun onCreate() {
        super.onCreate()
        // The binding attaches to popupImplView, which is inflated from getImplLayoutId.
        binding = DateSelectPicPopupBinding.bind(popupImplView)
        initView()
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.picView.setListener(object : PerfectDaySelectPicView.UploadListener {
            override fun uploadFinish(picUrl: String) {
                EventBus.getDefault().post(PerfectUploadPicEvent(picUrl))
                dismiss()
            }

        })
    }

    override fun onShow() {
        super.onShow()

    }

    private fun initView() {

    }


    override fun getImplLayoutId(): Int {
        return R.layout.date_select_pic_popup
    }
}
