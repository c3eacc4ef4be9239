/*
 * Shows a bottom sheet that hosts a ShareUrlView, sets whether its Pyq option is visible, and
 * passes each share choice to an optional listener before closing itself. The view is bound in
 * onCreate, so the binding can only be used from onCreate onward.
 */
package com.tordalin.ui.share

import android.content.Context

import com.tordalin.R
import com.tordalin.databinding.ShareUrlPopupBinding
import com.tordalin.widget.BaseBottomPopupView
import com.tordalin.widget.ShareUrlView
import com.lxj.xpopup.util.XPopupUtils

class ShareUrlPopup(
    context: Context,
    private val showPyq: Boolean = false,
    private val mListener: ShareUrlView.ShareUrlListener? = null
) : BaseBottomPopupView(context) {

    private lateinit var binding: ShareUrlPopupBinding

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId; binding is lateinit, so using it before
        // this line throws.
        binding = ShareUrlPopupBinding.bind(popupImplView)
        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }

        binding.mShareView.showPyq(showPyq)
        // Forward each share action to the caller, then close the popup
        binding.mShareView.setListener(object : ShareUrlView.ShareUrlListener {
            override fun onWechat() {
                // With a null listener a tap only closes the popup.
                mListener?.onWechat()
                dismiss()
            }

            override fun onPyq() {
                mListener?.onPyq()
                dismiss()
            }

            override fun onCopy() {
                mListener?.onCopy()
                dismiss()
            }

            override fun onMore() {
                mListener?.onMore()
                dismiss()
            }

        })
    }


    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.share_url_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 85% of screen height, e.g. a 2000 px screen gives 1700; toInt drops
        // any fraction.
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }
}
