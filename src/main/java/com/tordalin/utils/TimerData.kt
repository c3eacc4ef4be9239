/*
 * Singleton holding one mutable Int counter shared across the process, starting at zero.
 */
package com.tordalin.utils

object TimerData {
    //计时器
    var time = 0
}
