/*
 * Settings screen for background playback that offers a battery-optimization exemption request and
 * a whitelist dialog from WhiteListUtils. The battery button's state is refreshed in onResume from
 * PowerManager, so it shows a change made in system settings once the user comes back.
 */
package com.tordalin.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityBgPlaySetBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.ui.setting.WhiteListUtils

class BgPlaySetActivity : BaseActivity<ActivityBgPlaySetBinding>(ActivityBgPlaySetBinding::inflate) {

    companion object {
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, BgPlaySetActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mBgImgAll.setImageResource(ThemeUtil.getCurrentTheme(this@BgPlaySetActivity).bgImgBlurPath)
        binding.mTitleView.setTitle(R.string.bg_optimize)

        binding.mTitleView.leftBtn.setOnClickListener {
            finish()
        }

        binding.mBatteryBtn.setOnClickListener {
            // Asks the system to exempt the fixed package com.tordalin. If starting that intent
            // throws, the app details settings page for the same package opens instead.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
                intent.data = Uri.parse("package:com.tordalin")
                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.data = Uri.parse("package:com.tordalin")
                startActivity(intent)
            }
        }

        binding.mWhiteListBtn.setOnClickListener {
            WhiteListUtils.openWhiteListDialog(this@BgPlaySetActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        val status = queryBatteryOptimizeStatus();
        // true means the package is already exempt from battery optimization. The button text
        // switches between bg_play_btn_open and bg_play_btn_normal to match.
        if (status) {
            binding.mBatteryBtn.isOpen(status, R.string.bg_play_btn_open)
        } else {
            binding.mBatteryBtn.isOpen(status, R.string.bg_play_btn_normal)
        }

    }

    private fun queryBatteryOptimizeStatus(): Boolean {
        // A missing PowerManager is treated as not exempt, so the method returns false.
        val powerManager: PowerManager? = this.getSystemService(POWER_SERVICE) as PowerManager?
        val ignoringBatteryOptimizations: Boolean =
            powerManager?.isIgnoringBatteryOptimizations("com.tordalin") ?: false
        return ignoringBatteryOptimizations
    }

}
