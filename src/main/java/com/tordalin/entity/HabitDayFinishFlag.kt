/*
 * A typed list of month and year finish-flag entries; every override only forwards to ArrayList,
 * so it behaves exactly like a plain ArrayList of those items.
 */
package com.tordalin.entity

class HabitDayFinishFlag : ArrayList<HabitDayFinishFlagItem>(){
    /**
     * Matching in contains, indexOf and remove uses the data class equals, so items match by
     * month, year and the full day list.
     */
    override fun contains(element: HabitDayFinishFlagItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: HabitDayFinishFlagItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HabitDayFinishFlagItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: HabitDayFinishFlagItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): HabitDayFinishFlagItem {
        return super.removeAt(index)
    }

}
