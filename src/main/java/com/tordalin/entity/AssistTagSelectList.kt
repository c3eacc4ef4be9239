/*
 * A named ArrayList of AssistTagSelectListItem whose overrides only delegate to ArrayList, so it
 * behaves like a plain list.
 */
package com.tordalin.entity

class AssistTagSelectList : ArrayList<AssistTagSelectListItem>() {
    override val size: Int
        get() = super.size

    override fun remove(element: AssistTagSelectListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AssistTagSelectListItem {
        return super.removeAt(index)
    }

    /**
     * Contains, indexOf, lastIndexOf and remove compare by data-class equals, so items with all
     * fields equal count as one element.
     */
    override fun contains(element: AssistTagSelectListItem): Boolean {
        return super.contains(element)
    }

    override fun lastIndexOf(element: AssistTagSelectListItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: AssistTagSelectListItem): Int {
        return super.indexOf(element)
    }
}
