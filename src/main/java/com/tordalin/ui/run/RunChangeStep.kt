/*
 * Holds a list of timed items and maps elapsed seconds to the index of the item currently in
 * effect.
 */
package com.tordalin.ui.run

// 变频方案
class RunChangeStep(
    var title1: Int = -1,
    var title2: Int = -1,
    var list: MutableList<RunChangeStepItem> = mutableListOf(),
) {
    /**
     * Sums item minutes, so the result is in minutes, not seconds.
     */
    fun totalDuration(): Int {
        var total = 0;
        for (item in list) {
            total += item.minute
        }
        return total
    }

    /**
     * sec：当前运行到几秒了，返回当前应该处于第几个item(item的list的index)
     */
    fun runCurrentIndex(sec: Int): Int {
        var total = 0
        list.forEachIndexed { index, runChangeStepItem ->
            val itemEndSec = total + runChangeStepItem.minute.times(60);
            if (sec < itemEndSec) {
                return index
            }
            total = itemEndSec;
        }
        // Past the last end this returns the last index; for an empty list it returns -1.
        return list.size - 1;
    }
}
