/*
 * Gives a named list type for MallCardListItem entries; every override only calls ArrayList, so it
 * behaves like a plain ArrayList.
 */
package com.tordalin.entity

class MallCardList : ArrayList<MallCardListItem>() {
    override fun contains(element: MallCardListItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: MallCardListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MallCardListItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first item equal under data-class equality, which also compares child lists;
     * returns false if none matches.
     */
    override fun remove(element: MallCardListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MallCardListItem {
        return super.removeAt(index)
    }
}
