/*
 * A bottom navigation bar with three tabs inflated from RunBottomViewBinding, where each tab click
 * calls init with index 0, 1 or 2. init compares the tapped view's id with selectedItemId to
 * decide whether to call the reselected listener or the selected listener. It then clears the
 * selected state on every tab and marks only the tapped tab's image and text. selectedItemId
 * carries state between calls and is public, and calling init directly selects a tab in code and
 * fires the listeners in the same way.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.RunBottomViewBinding

class RunBottomNavigationView : LinearLayout {

    private lateinit var binding: RunBottomViewBinding
    /**
     * This holds the selected tab's view id, not its index, and starts at 0 before any tab is
     * chosen.
     */
    var selectedItemId: Int = 0
    private var selectedListener: OnNavigationItemSelectedListener? = null
    private var reselectedListener: OnNavigationItemReselectedListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = RunBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.runHome.setOnClickListener {
            init(0)
        }
        binding.runDay.setOnClickListener {
            init(1)
        }
        binding.runCircle.setOnClickListener {
            init(2)
        }
    }

    /**
     * An index outside 0 to 2 matches no branch and changes nothing. For example, with runDay
     * selected, init(1) calls only the reselected listener, while init(0) calls the selected
     * listener with runHome's id.
     */
    fun init(index: Int) {
        when (index) {
            0 -> {
                val view = binding.runHome
                if (selectedItemId == view.id) {
                    reselectedListener?.onNavigationItemReselected(view.id)
                } else {
                    selectedListener?.onNavigationItemSelected(view.id)
                    selectedItemId = view.id
                }
                // reset has to run before the new tab is marked, or the previously selected tab
                // would stay highlighted.
                reset()
                binding.homeImage.isSelected = true
                binding.homeTv.isSelected = true
                selectedItemId = view.id
            }
            1 -> {
                val view = binding.runDay
                if (selectedItemId == view.id) {
                    reselectedListener?.onNavigationItemReselected(view.id)
                } else {
                    selectedListener?.onNavigationItemSelected(view.id)
                    selectedItemId = view.id
                }
                reset()
                binding.runDayImage.isSelected = true
                binding.runDayTv.isSelected = true
                selectedItemId = view.id
            }
            2 -> {
                val view = binding.runCircle
                if (selectedItemId == view.id) {
                    reselectedListener?.onNavigationItemReselected(view.id)
                } else {
                    selectedListener?.onNavigationItemSelected(view.id)
                    selectedItemId = view.id
                }
                reset()
                binding.runCircleImage.isSelected = true
                binding.runCircleTv.isSelected = true
                selectedItemId = view.id
            }
        }
    }

    /**
     * This clears the selected flag on all three image and text pairs, so only the tab marked
     * afterwards shows as selected.
     */
    private fun reset() {
        binding.homeImage.isSelected = false
        binding.homeTv.isSelected = false

        binding.runDayImage.isSelected = false
        binding.runDayTv.isSelected = false

        binding.runCircleImage.isSelected = false
        binding.runCircleTv.isSelected = false
    }


    /**
     * Both listeners may be null, because init calls them with safe calls; passing null stops that
     * callback.
     */
    fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        this.selectedListener = listener
    }

    fun setOnNavigationItemReselectedListener(listener: OnNavigationItemReselectedListener?) {
        this.reselectedListener = listener
    }

}
