/*
 * Centered loading popup shown by BaseActivity.showLoadPop. XPopup inflates the layout returned by
 * getImplLayoutId, and onCreate binds to the inflated view and starts the loading GIF.
 */
package com.tordalin.base

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.BaseLoadingPopupBinding
import com.tordalin.extensions.loadGif
import com.lxj.xpopup.core.CenterPopupView

class BaseLoadingPopup(context: Context) : CenterPopupView(context) {

    private lateinit var binding: BaseLoadingPopupBinding

    override fun onCreate() {
        super.onCreate()
        binding = BaseLoadingPopupBinding.bind(popupImplView)
        binding.mImageView.loadGif(R.mipmap.loading)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_loading_popup
    }
}
