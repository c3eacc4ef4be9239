/*
 * A typed list of module detail entries; each override just delegates to ArrayList, so the list
 * keeps ArrayList's ordering, duplicates and index rules.
 */
package com.tordalin.entity

class HabitModulesDetail : ArrayList<HabitModulesDetailItem>(){
    /**
     * Matching uses the data class equals over all six fields, including IsPersonUse.
     */
    override fun contains(element: HabitModulesDetailItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: HabitModulesDetailItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HabitModulesDetailItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: HabitModulesDetailItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): HabitModulesDetailItem {
        return super.removeAt(index)
    }
}
