/*
 * Chooses between two values by a flag.
 */
package com.tordalin.utils

class TernaryExpression<T>(val flag: Boolean, private val truly: T) {

    /**
     * This T shadows the class's T, so the result is typed Any?.
     */
    fun <T> or(falsy: T): Any? {
        return if (flag) truly else falsy
    }
}
