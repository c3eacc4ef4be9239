/*
 * Shows a centered popup for a HomeJump item. onCreate binds the layout, loads the item's image,
 * starts an animation and wires the close button and the image tap. A tap dispatches on data.type:
 * type 1 reads query parameters from data.info and signals AppLaunchUntil's shared LiveData, and
 * type 2 opens data.info as a URI with ACTION_VIEW.
 */
package com.tordalin.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.tordalin.R
import com.tordalin.databinding.JumpPopBinding
import com.tordalin.entity.HomeJump
import com.tordalin.extensions.load
import com.tordalin.utils.AppLaunchUntil
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class JumpPopup(context: Context, val data: HomeJump) : CenterPopupView(context) {

    private lateinit var binding: JumpPopBinding

    /**
     * Caps the popup width at the app width reported by XPopupUtils.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.jump_pop
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the view inflated from getImplLayoutId, so binding is only usable
        // from onCreate on.
        binding = JumpPopBinding.bind(popupImplView)
        binding.mCloseBtn.setOnClickListener { dismiss() }
        binding.mImageView.setOnClickListener {
            // The popup is dismissed only for types 1 and 2; any other type leaves it open and
            // does nothing.
            when (data.type) {
                1 -> {
                    openCourse()
                    dismiss()
                }
                2 -> {
                    val uri: Uri = Uri.parse(data.info)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                    dismiss()
                }
                else -> {

                }
            }

        }
        binding.mImageView.load(data.displayImage)
        binding.mAnimView.setIgnoreDisabledSystemAnimations(true)
        binding.mAnimView.playAnimation()
    }

    /**
     * 打开课程，
     * 1.有参数时，保存启动参数并发起回调
     * 2.无参数时，仅在尚未记录打开状态时发起回调
     */
    private fun openCourse() {
        if (AppLaunchUntil.isCanPlay) {

            if (!data.info.isNullOrEmpty()) {
                val params = getParameter(data.info!!)
                val productId = params["productId"]
                val productDetailId = params["productDetailId"]
                val productType = params["productType"]

                Log.d("yu--", "productId:$productId")
                Log.d("yu--", "productDetailId:$productDetailId")
                Log.d("yu--", "productType:$productType")

                AppLaunchUntil.saveDataLaunch(productId, productDetailId, productType)
                AppLaunchUntil.mPlayCourseLiveData.postValue(true)
            } else {
                // Without parameters, the play signal is posted only while mIsOpenAppLiveData has
                // never been given a value.
                if (AppLaunchUntil.mIsOpenAppLiveData.value == null) {
                    AppLaunchUntil.mPlayCourseLiveData.postValue(true)
                }
            }

        }

    }

    /**
     * Splits on '&', then each piece on '='. For example, "productId=5&productType=2&flag" gives
     * {productId=5, productType=2, flag=""}. Parts after a second '=' are ignored, and later
     * duplicate keys overwrite earlier ones. The whole string is parsed as given, so in
     * "a?productId=5" the key becomes "a?productId".
     */
    private fun getParameter(url: String): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        url.split("[&]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            .forEach {
                val str = it.split("[=]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (str.size > 1) {
                    map[str[0]] = str[1]
                } else if (str.isNotEmpty() && str[0] != "") {
                    map[str[0]] = ""
                }
            }
        return map
    }
}
