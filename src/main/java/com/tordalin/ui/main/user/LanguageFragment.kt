/*
 * Shows a three-row language picker. It reads the locale that LocaleUtils reports as user-set and
 * puts a checkmark on the matching row. When another row is tapped, it moves the checkmark, hands
 * the chosen Locale to LocaleUtils and relaunches the app through SplashActivity via change(). The
 * three checkmark images act as one selection, so each branch shows one image and hides the other
 * two.
 */
package com.tordalin.ui.main.user

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentLanguageBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.ui.splash.SplashActivity
import com.tordalin.utils.language.LocaleUtils
import java.util.Locale

class LanguageFragment : BaseFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.my_language)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        val locale = LocaleUtils.getUserSetLocale(BaseApplication.INSTANCE)
        // With no user-set locale, no show or hide call runs, so the checkmarks keep the
        // visibility set in the layout.
        if (locale != null) {
            // Chinese outside CN maps to row 2, for example zh_TW or zh_HK. zh_CN, and any
            // language that is neither zh nor en, falls through to row 1.
            if (locale.language.contains("zh") && !locale.country.contains("CN")) {
                binding.mSelectImg2.show()
                binding.mSelectImg1.hide()
                binding.mSelectImg3.hide()
            } else if (locale.language.contains("en")) {
                binding.mSelectImg3.show()
                binding.mSelectImg1.hide()
                binding.mSelectImg2.hide()
            } else {
                binding.mSelectImg1.show()
                binding.mSelectImg2.hide()
                binding.mSelectImg3.hide()
            }
        }

        binding.mLanguage1.setOnClickListener {
            // Tapping the row that is already checked does nothing, so an unchanged choice causes
            // no relaunch.
            if (binding.mSelectImg1.visibility == View.GONE) {
                binding.mSelectImg1.show()
                binding.mSelectImg2.hide()
                binding.mSelectImg3.hide()
                LocaleUtils.setAppLocale(BaseApplication.INSTANCE, Locale.SIMPLIFIED_CHINESE)
                change()
            }
        }
        binding.mLanguage2.setOnClickListener {
            if (binding.mSelectImg2.visibility == View.GONE) {
                binding.mSelectImg2.show()
                binding.mSelectImg1.hide()
                binding.mSelectImg3.hide()
                LocaleUtils.setAppLocale(BaseApplication.INSTANCE, Locale.TRADITIONAL_CHINESE)
                change()
            }
        }
        binding.mLanguage3.setOnClickListener {
            if (binding.mSelectImg3.visibility == View.GONE) {
                binding.mSelectImg3.show()
                binding.mSelectImg1.hide()
                binding.mSelectImg2.hide()
                LocaleUtils.setAppLocale(BaseApplication.INSTANCE, Locale.US)
                change()
            }
        }
    }

    // Relaunch from the splash screen so the new locale is applied
    private fun change() {
        val intent = Intent(requireActivity(), SplashActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK drops the current activity stack, so screens built
        // under the old locale are not kept.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        requireActivity().startActivity(intent)
    }
}
