/*
 * An ArrayList of SuccessPic; remove_2 also returns the element it removed.
 */
package com.tordalin.entity

class SuccessPicList : ArrayList<SuccessPic>() {
    fun remove_2(n: Int) = removeAt(n) //按下标删除元素，另起一个名字调用 removeAt
}
