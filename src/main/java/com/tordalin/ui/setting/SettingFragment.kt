/*
 * Settings screen in which initView connects each row to a navigation destination, an activity or
 * a confirm popup, and shows the Wi-Fi download switch, the font-size label and the cache size. It
 * observes UpdateUtil.loadState, so a version check started from the update row shows and hides
 * the load dialog. A font choice is stored in ACache and the app restarts at SplashActivity in a
 * new task. Clearing the cache recomputes the displayed size.
 */
package com.tordalin.ui.setting

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.github.iielse.switchbutton.SwitchView
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentSettingBinding
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.observe
import com.tordalin.ui.BgPlaySetActivity
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.main.music.BgAudioActivity
import com.tordalin.ui.splash.SplashActivity
import com.tordalin.utils.ACache
import com.tordalin.utils.LocalCacheManager
import com.tordalin.utils.getPreferences
import com.tordalin.utils.UpdateUtil
import com.tordalin.widget.FontPopup
import com.lxj.xpopup.XPopup

class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    override fun initView(view: View) {
        super.initView(view)

        binding.mTitleView.setTitle(R.string.setting)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.llCleanupCache.setOnClickListener { cleanupCacheMethod() }
        binding.llUserInfo.setOnClickListener {
            findNavController().navigate(R.id.userInfoFragment)
        }
        binding.llVolume.setOnClickListener {
            BgAudioActivity.start(requireContext())
        }
        binding.llBack.setOnClickListener {
            BgPlaySetActivity.start(requireActivity())
        }
        binding.llAbout.setOnClickListener {
            findNavController().navigate(R.id.aboutFragment)
        }
        binding.llFont.clickDelay { showPop() }

        // Passes this fragment as owner, so changeLoadState receives the load states of the
        // version check started from llUpdate.
        observe(this,UpdateUtil.loadState,this::changeLoadState)

        binding.llUpdate.setOnClickListener {
            // lifecycleScope ties the check's coroutine to this fragment's lifecycle, which
            // cancels it when the fragment is destroyed.
            UpdateUtil.checkVersion(lifecycleScope, requireActivity(),true)
        }

        binding.llSafe.setOnClickListener {
            findNavController().navigate(R.id.safeFragment)
        }
        binding.mBtnSignOut.clickDelay { logout() }

        // A stored value of 0 means the switch is on and 1 means off. The switch is set before the
        // listener is attached, so this initial toggle never writes the preference back.
        binding.netSwitch.toggleSwitch(getPreferences().downloadWifiSwitch == 0)
        binding.netSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // The listener toggles the view itself and then stores the matching value, which
                // keeps the switch and the preference in step.
                view.toggleSwitch(true)
                getPreferences().downloadWifiSwitch =0
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                getPreferences().downloadWifiSwitch =1
            }

        })

        binding.mFontTv.text = getFontText()
        // If getTotalCacheSize throws, the cache label keeps its layout text and the stack trace
        // is only printed.
        try {
            val totalCacheSize: String = LocalCacheManager.getTotalCacheSize(context)
            binding.tvCacheSize.text = totalCacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every state other than Loading hides the dialog.
     */
    internal fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
        }
    }
    /**
     * Compares exact float scales: 1 gives font_normal, 1.125 gives font_big and 1.25 gives
     * font_super. Any other scale, such as 1.1, returns an empty string, so mFontTv shows nothing.
     */
    private fun getFontText(): String {
        val configuration: Configuration = resources.configuration
        val fontScale = configuration.fontScale
        if (fontScale == 1f) {
            return getString(R.string.font_normal)
        }
        if (fontScale == 1.125f) {
            return getString(R.string.font_big)
        }
        if (fontScale == 1.25f) {
            return getString(R.string.font_super)
        }
        return ""
    }

    private fun logout() {
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .asConfirm(
                getString(R.string.is_logout), null
            ){
                // Runs only when the user confirms the is_logout prompt.
                LoginActivity.logout(requireActivity())
            }
            .show()
    }

    private fun showPop() {
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .enableDrag(true)
            .asCustom(
                FontPopup(requireContext(), object : FontPopup.FontPopupListener {
                    override fun onItemClick(value: Float) {
                        // Picking the scale already in effect ends here without a restart prompt.
                        // For example, choosing 1.125 while the configuration scale is 1.125
                        // returns immediately.
                        if (value == resources.configuration.fontScale) {
                            return
                        }
                        XPopup.Builder(requireContext())
                            .hasStatusBar(true)
                            .asConfirm(null,
                                getString(R.string.is_restart)
                            ) {
                                // The scale is saved under the key font_scale_kty before the
                                // restart. The combined flags clear the current task, so
                                // SplashActivity starts fresh in a new one.
                                ACache.get(requireContext()).put("font_scale_kty", value)
                                val intent = Intent(requireActivity(), SplashActivity::class.java)
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                requireActivity().startActivity(intent)
                            }
                            .show()
                    }

                })
            )
            .show()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun cleanupCacheMethod() {
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .asConfirm(
                getString(R.string.is_clear_cache), null
            ) {
                // The size is recomputed after clearing instead of being set to zero, so the label
                // shows what getTotalCacheSize reports. If that call throws, the old text stays.
                LocalCacheManager.clearAllCache(context)
                try {
                    val totalCacheSize: String? = LocalCacheManager.getTotalCacheSize(context)
                    binding.tvCacheSize.text = totalCacheSize
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .show()
    }
}
