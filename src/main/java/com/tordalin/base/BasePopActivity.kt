package com.tordalin.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.tordalin.R
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.notchtools.NotchTools
import timber.log.Timber

/**
 * A screen that pops over the current one and drops away when it closes. Subclasses pass their
 * binding's inflate function; without one, the layout named by layoutId is set and binding stays
 * unset.
 */
abstract class BasePopActivity<VB : ViewBinding>(
    private val inflate: ((LayoutInflater) -> VB)? = null
) : AppCompatActivity() {

    lateinit var binding: VB

    open val layoutId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        NotchTools.getFullScreenTools().translucentStatusBar(this)
        super.onCreate(savedInstanceState)
        val inflate = inflate
        if (inflate != null) {
            binding = inflate(layoutInflater)
            setContentView(binding.root)
        } else {
            setContentView(layoutId)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("currentPage").d(javaClass.simpleName)
        LocaleUtils.getUserSetLocale(this)?.let {
            LocaleUtils.setLocaleWhenConfigChange(this, it)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.default_silent_anim, R.anim.default_pop_exit_anim)
    }
}
