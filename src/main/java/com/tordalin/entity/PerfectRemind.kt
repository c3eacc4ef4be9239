/*
 * Gives a list of remind items a named type.
 */
package com.tordalin.entity

import java.util.ArrayList

/**
 * All five overrides pass directly to ArrayList and change nothing. A concrete subclass like this
 * keeps PerfectRemindItem as its element type at runtime, unlike a plain generic ArrayList.
 */
class PerfectRemind : ArrayList<PerfectRemindItem>() {
    override val size: Int
        get() = super.size

    override operator fun contains(element: PerfectRemindItem): Boolean = super.contains(element)

    override fun indexOf(element: PerfectRemindItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: PerfectRemindItem): Int = super.lastIndexOf(element)

    override fun remove(element: PerfectRemindItem): Boolean = super.remove(element)

    override fun removeAt(index: Int): PerfectRemindItem = super.removeAt(index)
}
