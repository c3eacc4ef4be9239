/*
 * Gives a list of picture items its own named type.
 */
package com.tordalin.entity

import java.util.ArrayList

/**
 * Each override only calls the ArrayList version, so behavior is that of a plain ArrayList. A
 * named non-generic subclass can be passed where a Class object is required, which a generic list
 * cannot.
 */
class PerfectPicList : ArrayList<PerfectPicListItem>() {
    override val size: Int
        get() = super.size

    override operator fun contains(element: PerfectPicListItem): Boolean = super.contains(element)

    override fun indexOf(element: PerfectPicListItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: PerfectPicListItem): Int = super.lastIndexOf(element)

    override fun remove(element: PerfectPicListItem): Boolean = super.remove(element)

    override fun removeAt(index: Int): PerfectPicListItem = super.removeAt(index)
}
