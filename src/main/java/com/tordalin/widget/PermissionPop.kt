/*
 * Positioned popup that shows a title and body text given by the caller, binding them once the
 * popup layout exists and capping its width at 85% of the screen.
 */
package com.tordalin.widget

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.PopPermissionBinding
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 权限相关的弹框
 */
class PermissionPop(
    context: Context,
    val title: String,
    val content: String
) : PositionPopupView(context) {

    private lateinit var binding: PopPermissionBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, so binding is only valid from onCreate
        // onward.
        binding = PopPermissionBinding.bind(popupImplView)
        binding.titleTv.setText(title)
        binding.contentTv.setText(content)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_permission
    }

    /**
     * For example, a 1080 px wide screen gives a maximum of 918 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * 0.85f).toInt()
    }
}
