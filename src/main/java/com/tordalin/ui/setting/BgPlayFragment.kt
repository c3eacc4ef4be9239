/*
 * Background-playback settings screen. It sends the user to the system screen that asks to exempt
 * the app from battery optimisation, or opens the white-list dialog. On each resume it rereads the
 * exemption status to update the battery button.
 */
package com.tordalin.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBgPlayBinding

class BgPlayFragment :
    BaseFragment<FragmentBgPlayBinding>(FragmentBgPlayBinding::inflate) {

    override fun initView(view: View) {
        super.initView(view)

        binding.mTitleView.setTitle(R.string.bg_optimize)
        binding.mTitleView.leftBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mBatteryBtn.setOnClickListener {
            // If the direct exemption request cannot be started, the catch opens the app's details
            // settings page instead.
            try {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.setData(Uri.parse("package:com.tordalin"))
                startActivity(intent)
            } catch (e: Exception) {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.tordalin")
                    )
                )
            }
        }
        binding.mWhiteListBtn.setOnClickListener {
            WhiteListUtils.openWhiteListDialog(requireContext())
        }
    }

    /**
     * Checking in onResume updates the button after the user returns from the system settings
     * screen.
     */
    override fun onResume() {
        super.onResume()
        val isIgnoringOptimizations = queryBatteryOptimizeStatus()
        // Both branches pass the same status and differ only in the label text.
        if (isIgnoringOptimizations) {
            binding.mBatteryBtn.isOpen(isIgnoringOptimizations, R.string.bg_play_btn_open)
        } else {
            binding.mBatteryBtn.isOpen(isIgnoringOptimizations, R.string.bg_play_btn_normal)
        }
    }

    /**
     * A missing PowerManager is treated as not ignoring optimisations, so the result is false.
     */
    private fun queryBatteryOptimizeStatus(): Boolean {
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager?
        return powerManager?.isIgnoringBatteryOptimizations("com.tordalin") ?: false
    }
}
