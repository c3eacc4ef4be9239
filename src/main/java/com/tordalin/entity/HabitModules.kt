/*
 * A typed list of habit modules; each override just delegates to ArrayList and adds no behaviour
 * of its own.
 */
package com.tordalin.entity

class HabitModules : ArrayList<HabitModulesItem>() {
    /**
     * The data class equals compares icon, id, introduction and name, so two modules with the same
     * id but different text do not match.
     */
    override fun contains(element: HabitModulesItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: HabitModulesItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HabitModulesItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: HabitModulesItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): HabitModulesItem {
        return super.removeAt(index)
    }
}
