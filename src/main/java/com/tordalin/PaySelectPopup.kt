/*
 * Bottom popup that lets the user pick one of two payment options; the choice lives in the images'
 * selected state, and saving reads it to report a PayType to the listener, then dismisses.
 */
package com.tordalin

import android.content.Context
import android.view.View
import com.tordalin.databinding.PaySelectPopupBinding
import com.tordalin.entity.PayType
import com.tordalin.extensions.show
import com.tordalin.http.bean.PayModel
import com.tordalin.widget.BaseBottomPopupView

class PaySelectPopup(
    context: Context,
    private val payModel: PayModel?,
    private val mListener: OnSelectListener,
): BaseBottomPopupView(context) {
    private lateinit var binding: PaySelectPopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pay_select_popup
    }

    /**
     * Selection images in order; index 0 is the default, and resetBtn clears all before one is
     * marked.
     */
    private val mBtnList: MutableList<View> = ArrayList()
    override fun onCreate() {
        super.onCreate()
        binding = PaySelectPopupBinding.bind(popupImplView)
        mBtnList.add(binding.mWechatImg)
        mBtnList.add(binding.mAliPayImg)
        binding.mWechatBtn.show()
        binding.mAliPayBtn.show()
        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.mWechatBtn.setOnClickListener {
            resetBtn()
            binding.mWechatImg.isSelected = true
        }
        binding.mAliPayBtn.setOnClickListener {
            resetBtn()
            binding.mAliPayImg.isSelected = true
        }

        // Only the first image is checked, so anything else, even no selection, reports the second
        // type.
        binding.mSaveBtn.setOnClickListener {
            if (binding.mWechatImg.isSelected) {
                mListener.onSelect(PayType.WEXIN)
                dismiss()
            } else {
                mListener.onSelect(PayType.ALIPAY)
                dismiss()
            }
        }
        // Preselects the first option so saving without a tap still reports it.
        mBtnList[0].isSelected = true
    }

    private fun resetBtn(){
        for (view in mBtnList){
            view.isSelected = false
        }
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Cancel dismisses without calling this.
     */
    interface OnSelectListener{
        fun onSelect(type: PayType)
    }
}
