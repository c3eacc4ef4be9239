/*
 * Fills this LinearLayout from view_home_top and gives each entry a click action: most navigate
 * through the NavController found from this view, save calls openSave on the hosting MainActivity,
 * and count starts CountDownActivity. AppTheme events from the default EventBus, received only
 * while attached, go to setMyTheme, which initView also calls with the current theme. Callers push
 * data through setPoint for two badges and setConch for the conch card.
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
import com.tordalin.entity.HomeConch
import com.tordalin.entity.HomePoint
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.CountDownActivity
import com.tordalin.ui.MainActivity
import com.tordalin.utils.ContextUtils
import com.tordalin.utils.ViewUtil

import kotlinx.android.synthetic.main.view_home_top.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTopView : LinearLayout {
    constructor(context: Context?) : super(context) { initView(context) }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { initView(context) }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initView(context) }

    private lateinit var view: ViewGroup
    private fun initView(context: Context?) {
        // Inflating with this as root attaches the children to this view, where the synthetic
        // properties below find them; a null context throws on the !! first.
        view = ViewUtil.getInflater(context!!).inflate(R.layout.view_home_top, this) as ViewGroup
        // findNavController() is looked up at click time, so the view must be inside a navigation
        // host by then or the click throws.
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
        mConchLin.setOnClickListener { findNavController().navigate(R.id.conchFragment) }
        setMyTheme(ThemeUtil.getCurrentTheme(context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with unregister on detach, so the bus delivers AppTheme events only while the
        // view is attached and drops its reference afterwards.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppTheme) { setMyTheme(event) }
    private fun setMyTheme(theme: AppTheme) {}

    fun setPoint(data: HomePoint) {
        mPointAssist.showOrHide(data.growfuture)
        mPointDate.showOrHide(data.perfectrelation)
    }

    /**
     * Each field fills one view of the conch card, with the icon loaded through the load
     * extension.
     */
    fun setConch(data: HomeConch) {
        mConchImg.load(data.icon)
        mConchPoint.showOrHide(data.redSign)
        mConchTitle.text = data.name
        mConchContent.text = data.homeTitle
        mConchBtn.text = data.msg
    }
}
