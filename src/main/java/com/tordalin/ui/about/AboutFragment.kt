/*
 * Sets up the about screen: a rounded app icon, a back arrow that pops navigation, rows that open
 * the service and privacy pages in a web activity, and a row that dials the shown number.
 */
package com.tordalin.ui.about

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentAboutBinding
import com.tordalin.extensions.loadCorner
import com.tordalin.ui.web.WebActivity

class AboutFragment : BaseFragment<FragmentAboutBinding>(FragmentAboutBinding::inflate) {
    override fun initView(view: View) {
        super.initView(view)
        binding.mImageView.loadCorner(R.mipmap.ic_launcher, 20f, DiskCacheStrategy.NONE)
        binding.mTitleView.binding.toolbarTitle.setText(R.string.about_us)
        binding.mTitleView.binding.toolbarBack.setOnClickListener { findNavController().navigateUp() }
        binding.llServe.setOnClickListener { WebActivity.jump(requireContext(), Constant.urlService()) }
        binding.llSecret.setOnClickListener { WebActivity.jump(requireContext(), Constant.urlPrivacy()) }
        // The number is read from the label when the row is clicked, not when the view is set up.
        binding.llPhone.setOnClickListener { callPhone(binding.phoneNum.text.toString()) }
        binding.versionName.setText("1.1.76")
    }

    /**
     * 打开系统拨号界面并填入号码
     */
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
        // permission is needed.
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }
}
