package com.tordalin.utils

import kotlin.random.Random

object RandomUntil {

    /**
     * A random whole number from min to max, both included.
     */
    fun getNum(min: Int, max: Int): Int = Random.nextInt(min, max + 1)
}
