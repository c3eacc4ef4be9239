/*
 * List of reminder items; each override only delegates to ArrayList, keeping its behavior
 * unchanged.
 */
package com.tordalin.entity

class MyHabitRemindList : ArrayList<MyHabitRemindItem>() {
    /**
     * Matching uses the data class equals, which compares all five properties, not RemindId alone.
     */
    override fun contains(element: MyHabitRemindItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MyHabitRemindItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MyHabitRemindItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MyHabitRemindItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MyHabitRemindItem {
        return super.removeAt(index)
    }
}
