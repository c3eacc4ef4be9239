/*
 * Feeds a ViewPager2 with a fragment list that callers replace as a whole.
 */
package com.tordalin.ui.eat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class EatAddFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Clearing before addAll copies references, so later edits to the caller's list go unseen;
     * notifyDataSetChanged then rebuilds every page.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance, not a new one; position must stay below getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

}
