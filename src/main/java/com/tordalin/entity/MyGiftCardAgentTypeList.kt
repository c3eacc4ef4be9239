/*
 * A named list type for gift card agent type items. Every override only forwards to ArrayList, so
 * order, size and lookup by equality behave exactly as in a plain ArrayList.
 */
package com.tordalin.entity

class MyGiftCardAgentTypeList : ArrayList<MyGiftCardAgentTypeListItem>(){
    override fun remove(myGiftCardAgentTypeListItem: MyGiftCardAgentTypeListItem) : Boolean{
        return super.remove(myGiftCardAgentTypeListItem)
    }

    /**
     * Removes by position and returns the removed item. It is separate from remove, which drops
     * the first item equal to its argument.
     */
    override fun removeAt(index: Int) : MyGiftCardAgentTypeListItem{
        return super.removeAt(index)
    }

    override fun indexOf(element: MyGiftCardAgentTypeListItem): Int{
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MyGiftCardAgentTypeListItem) : Int{
        return super.lastIndexOf(element)
    }

    override val size : Int
        get() = super.size

    override fun contains(element: MyGiftCardAgentTypeListItem) : Boolean{
        return super.contains(element)
    }

}
