/*
 * Month-entry list whose overrides all delegate to ArrayList, so lookups and removals compare
 * entries by data-class equality.
 */
package com.tordalin.entity

class EmtFeelCalList : ArrayList<EmtFeelCalListItem>() {
    override fun contains(element: EmtFeelCalListItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: EmtFeelCalListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: EmtFeelCalListItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal entry; duplicates later in the list remain.
     */
    override fun remove(element: EmtFeelCalListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): EmtFeelCalListItem {
        return super.removeAt(index)
    }
}
