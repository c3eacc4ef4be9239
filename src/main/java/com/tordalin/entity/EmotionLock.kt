/*
 * Lock details for an emotion, read through three status-based flags.
 */
package com.tordalin.entity

import java.io.Serializable

data class EmotionLock(
    val endOfTrial: String,
    val freeTrial: String,
    val lockIcon: String,
    val status: Int,
    val unlock: String
) :Serializable{
    /**
     * Each flag tests one status value (1, 2 or 3), so at most one is true; any other status makes
     * all three false.
     */
    val isTry: Boolean get() {
        return status == 1
    }

    val isNeedUnLock: Boolean get() {
        return status == 2
    }

    val isOpenVip: Boolean get() {
        return status == 3
    }
}
