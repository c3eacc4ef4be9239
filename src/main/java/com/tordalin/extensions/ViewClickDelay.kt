/*
 * Holds mutable global state for a fast-click check: the last click time, a minimum gap in
 * milliseconds (1000 by default) and a hash.
 */
package com.tordalin.extensions

/**
 * 防快速点击检测所用的状态
 */
object ViewClickDelay {
    var lastClickTime = 0L
    var SPACE_TIME = 1000L
    var hash: Int = 0
}
