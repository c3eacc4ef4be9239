/*
 * A list of FutureActionItem: each override calls the ArrayList version unchanged, so size, lookup
 * and removal behave exactly as ArrayList does.
 */
package com.tordalin.entity

class FutureMyActionData : ArrayList<FutureActionItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: FutureActionItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FutureActionItem): Int {
        return super.indexOf(element)
    }


    override fun lastIndexOf(element: FutureActionItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element equal to the argument and returns false when none matches.
     */
    override fun remove(element: FutureActionItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size, as ArrayList does.
     */
    override fun removeAt(index: Int): FutureActionItem {
        return super.removeAt(index)
    }

}
