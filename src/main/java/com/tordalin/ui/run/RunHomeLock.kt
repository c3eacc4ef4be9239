/*
 * Holds a lock-state response, whose status picks trial (1), needs unlock (2) or open VIP (3).
 */
package com.tordalin.ui.run

class RunHomeLock(
    val endOfTrial: String,
    val freeTrial: String,
    val lockIcon: String,
    var status: Int,
    val unlock: String
) {

    fun isTry(): Boolean {
        return status == 1
    }
    val isNeedUnLock: Boolean get() {
        return status == 2
    }
    fun isOpenVip(): Boolean {
        return status == 3
    }
}
