/*
 * Shows a bottom tab bar with home, search and more tabs and a center button. Tapping a tab calls
 * init with an index, which compares the tab's view id with selectedItemId to notify either the
 * selected or the reselected listener. It then marks only that tab's image and text as selected.
 * The center button only forwards to CenterClickListener. The background follows the theme: it is
 * set from ThemeUtil at construction and updated from AppTheme events received through EventBus
 * while registered.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.tordalin.databinding.MainBottomViewBinding
import com.tordalin.entity.AppTheme
import com.tordalin.ui.main.home.ThemeUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainBottomNavigationView : LinearLayout {

    private lateinit var binding: MainBottomViewBinding


    /**
     *  选择的Item ID
     */
    var selectedItemId = 0
    /**
     *  选择的监听
     */
    private var selectedListener: OnNavigationItemSelectedListener? = null
    /**
     *  复选的监听
     */
    private var reselectedListener: OnNavigationItemReselectedListener? = null


    interface CenterClickListener {
        fun onClick()
    }

    private var mCenterClickListener: CenterClickListener? = null

    fun setCenterClickListener(centerClickListener: CenterClickListener) {
        mCenterClickListener = centerClickListener
    }


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        this.binding = MainBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Registers here. It is unregistered in onDetachedFromWindow and registered again in
        // onAttachedToWindow.
        EventBus.getDefault().register(this)
        binding.home.setOnClickListener{
            // init() reports selected for a new tab and reselected for the current one.
            init(0)
        }
        binding.search.setOnClickListener {
            init(1)
        }

        // Index 2 is never used; the center button is handled separately.
        binding.more.setOnClickListener {
            init(3)
        }

        binding.center.setOnClickListener {
            mCenterClickListener?.onClick()
        }

        setBackgroundColor(ThemeUtil.getCurrentTheme(context).smallPlayerBgColor)
    }

    /**
     * Runs on the main thread for each AppTheme posted to the default EventBus while this view is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(appTheme: AppTheme) {
        this.setBackgroundColor(appTheme.smallPlayerBgColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check avoids a second registration, because initView already registered at
        // construction and EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Indexes 0, 1 and 3 map to home, search and more, and any other index does nothing. A
     * listener runs before the tab visuals change, so it still sees the previous highlight.
     * Calling init(1) twice in a row fires selected and then reselected.
     */
    fun init(i: Int) {
        if (i == 0) {
            if (selectedItemId == binding.home.id) {
                reselectedListener?.onNavigationItemReselected(binding.home.id)
            } else {
                selectedListener?.onNavigationItemSelected(binding.home.id)
                selectedItemId = binding.home.id
            }
            // reset clears all three tabs before the chosen one is marked, so exactly one tab
            // shows as selected.
            reset()
            binding.homeImage.isSelected = true
            binding.homeTv.isSelected = true
            selectedItemId = binding.home.id
        } else if (i == 1) {
            if (selectedItemId == binding.search.id) {
                reselectedListener?.onNavigationItemReselected(binding.search.id)
            } else {
                selectedListener?.onNavigationItemSelected(binding.search.id)
                selectedItemId = binding.search.id
            }
            reset()
            binding.searchImage.isSelected = true
            binding.searchTv.isSelected = true
            selectedItemId = binding.search.id
        } else if (i ==3) {
            if (selectedItemId == binding.more.id) {
                reselectedListener?.onNavigationItemReselected(binding.more.id)
            } else {
                selectedListener?.onNavigationItemSelected(binding.more.id)
                selectedItemId = binding.more.id
            }
            reset()
            binding.moreImage.isSelected = true
            binding.moreTv.isSelected = true
            selectedItemId = binding.more.id
        }
    }

    private fun reset() {
        binding.homeImage.isSelected = false
        binding.homeTv.isSelected = false

        binding.searchImage.isSelected = false
        binding.searchTv.isSelected = false

        binding.moreImage.isSelected = false
        binding.moreTv.isSelected = false
    }

    /**
     * Passing null removes the listener; tab taps still update the selection visuals.
     */
    fun setOnNavigationItemSelectedListener(selectedListener: OnNavigationItemSelectedListener?) {
        this.selectedListener = selectedListener
    }

    fun setOnNavigationItemReselectedListener(reselectedListener: OnNavigationItemReselectedListener?) {
        this.reselectedListener = reselectedListener
    }

}
