/*
 * A typed ArrayList of EmotionHomeItem entries with one removal helper.
 */
package com.tordalin.entity

/**
 *情绪首页列表
 */
class EmotionHome : ArrayList<EmotionHomeItem>() {
    /**
     * Removes by position via removeAt and returns the item; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    fun remove_2(index: Int): EmotionHomeItem {
        return this.removeAt(index)
    }
}
