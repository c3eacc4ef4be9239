/*
 * A list of FutureTimeDataItem: each override calls the ArrayList version unchanged, so size,
 * lookup and removal behave exactly as ArrayList does.
 */
package com.tordalin.entity

class FutureTimeData : ArrayList<FutureTimeDataItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: FutureTimeDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FutureTimeDataItem): Int {
        return super.indexOf(element)
    }


    override fun lastIndexOf(element: FutureTimeDataItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element equal to the argument, compared with data class equality
     * across all four fields.
     */
    override fun remove(element: FutureTimeDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FutureTimeDataItem {
        return super.removeAt(index)
    }

}
