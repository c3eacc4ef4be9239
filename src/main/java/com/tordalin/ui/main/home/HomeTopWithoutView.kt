/*
 * Wires the same home entries as HomeTopView from view_home_top_without but sets no conch card:
 * clicks either navigate through the NavController, call openSave on MainActivity or start
 * CountDownActivity. AppTheme events from the default EventBus, received only while attached, go
 * to setMyTheme, which initView also calls with the current theme, and setPoint is the one way
 * callers push data in.
 */
package com.tordalin.ui.main.home

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.navigation.findNavController

import com.tordalin.R
import com.tordalin.entity.AppTheme
import com.tordalin.entity.HomePoint
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.CountDownActivity
import com.tordalin.ui.MainActivity
import com.tordalin.utils.ContextUtils
import com.tordalin.utils.ViewUtil

import kotlinx.android.synthetic.main.view_home_top_without.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTopWithoutView : LinearLayout {
    constructor(context: Context?) : super(context) { initView(context) }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { initView(context) }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initView(context) }

    private lateinit var view: ViewGroup
    private fun initView(context: Context?) {
        // The layout is attached to this view as root, which the synthetic properties below depend
        // on; a null context throws on the !! before any listener is set.
        view = ViewUtil.getInflater(context!!).inflate(R.layout.view_home_top_without, this) as ViewGroup
        mHomeBreath.setOnClickListener { findNavController().navigate(R.id.breathFragment) }
        mHomeAssist.setOnClickListener { findNavController().navigate(R.id.assistFragment) }
        mHomeStar.setOnClickListener { findNavController().navigate(R.id.fitnessFragment) }
        mHomeDate.setOnClickListener { findNavController().navigate(R.id.dateFragment) }
        mHomeCorner.setOnClickListener {
            findNavController().navigate(R.id.emtFeelCreateFragment, Bundle().apply { putString("musicId", "") })
        }
        mHomeSave.setOnClickListener {
            (ContextUtils.scanForActivity(context) as MainActivity).apply {
                openSave()
            }
        }
        mHomeCount.setOnClickListener { CountDownActivity.start(context) }
        mHomeList.setOnClickListener { findNavController().navigate(R.id.rankFragment) }
        setMyTheme(ThemeUtil.getCurrentTheme(context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits AppTheme delivery to the attached
        // period, on the main thread as the subscriber asks.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppTheme) { setMyTheme(event) }

    private fun setMyTheme(theme: AppTheme) {
    }

    /**
     * Each HomePoint flag goes to showOrHide for its own badge view.
     */
    fun setPoint(data: HomePoint) {
        mPointAssist.showOrHide(data.growfuture)
        mPointDate.showOrHide(data.perfectrelation)
    }
}
