/*
 * Gives the AssistHomeListItem list its own type, which is handy for Gson or type checks.
 */
package com.tordalin.entity

import java.util.ArrayList

/**
 * Each override below only calls the ArrayList version, so lookups and removals still rely on the
 * data class's equals, which compares every property.
 */
class AssistHomeList: ArrayList<AssistHomeListItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: AssistHomeListItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AssistHomeListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AssistHomeListItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AssistHomeListItem): Boolean {
        return super.remove(element)
    }

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException, as in ArrayList.
     */
    override fun removeAt(index: Int): AssistHomeListItem {
        return super.removeAt(index)
    }
}
