/*
 * Holds lock display texts and an icon with a mutable status code; each check compares status to
 * one value.
 */
package com.tordalin.entity

// status: 1 trial, 2 needs unlock, 3 open VIP
class CommonLock (
    val endOfTrial: String,
    val freeTrial: String,
    val lockIcon: String,
    var status: Int,
    val unlock: String
){
    val isTry: Boolean get() {
        return status == 1;
    }
    val isNeedUnLock: Boolean get() {
        return status == 2;
    }
    fun isOpenVip():Boolean{
        return status == 3;
    }
}
