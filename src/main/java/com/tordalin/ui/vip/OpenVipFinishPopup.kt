/*
 * Centered popup whose onCreate binds the inflated layout, picks its image, title and
 * confirm-button background from isVip, and closes on an image tap.
 */
package com.tordalin.ui.vip

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.OpenVipFinishPopBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class OpenVipFinishPopup(context: Context, val isVip: Boolean): CenterPopupView(context) {
    /**
     * Assigned only in onCreate, so reading it before then throws.
     */
    private lateinit var binding: OpenVipFinishPopBinding

    override fun getImplLayoutId(): Int {
        return R.layout.open_vip_finish_pop
    }

    override fun getMaxWidth(): Int {
        // Caps width at the full app width, letting the popup span the screen.
        return XPopupUtils.getAppWidth(getContext())
    }


    override fun onCreate() {
        super.onCreate()
        binding = OpenVipFinishPopBinding.bind(popupImplView)
        if (isVip){
            binding.mImageView.setImageResource(R.mipmap.open_vip_finish_img)
            binding.mCardNameTv.setText(R.string.member_annual)
            binding.mConfirm.setBackgroundResource(R.drawable.open_pop_btn_bg)
        }else{
            binding.mImageView.setImageResource(R.mipmap.open_wu_finish_img)
            binding.mCardNameTv.setText(R.string.wu_menu_annual)
            binding.mConfirm.setBackgroundResource(R.drawable.open_pop_btn_bg_wu)

        }
        // Only the image dismisses the popup, because this code sets no listener on mConfirm.
        binding.mImageView.setOnClickListener { dismiss() }
    }
}
