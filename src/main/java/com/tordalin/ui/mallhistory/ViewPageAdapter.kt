/*
 * Pages through a fixed list of fragments, with tab titles taken from a parallel list. The titles
 * list must be at least as long as the fragments list, or getPageTitle throws. The secondary
 * constructor fills every title with an empty string.
 */
package com.tordalin.ui.mallhistory

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@Suppress("DEPRECATION")
class ViewPageAdapter(
    private var fragments: List<Fragment>,
    private var categoryInfos: List<String>,
    fragmentManager: FragmentManager,

    ) : FragmentPagerAdapter(fragmentManager) {

    // Pages without tab names: every title is empty.
    constructor(fragments: List<Fragment>, fragmentManager: FragmentManager) :
            this(fragments, List(fragments.size) { "" }, fragmentManager)

    /**
     * Position must be within the fragments list, which does not change after construction.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int {
        return fragments.size
    }

    //返回tab的名字
    override fun getPageTitle(position: Int): CharSequence = categoryInfos[position]

    /**
     * Returning null means the adapter gives the ViewPager no saved state to restore.
     */
    override fun saveState(): Parcelable? {
        return null;
    }

}
