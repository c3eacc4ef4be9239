/*
 * Names a list of question items as a type of its own.
 */
package com.tordalin.entity

import java.util.ArrayList

/**
 * Every override calls straight through to ArrayList, adding no checks. Being non-generic, this
 * class keeps its element type at runtime for code that is given the class itself.
 */
class PerfectQuestion : ArrayList<PerfectQuestionItem>() {
    override val size: Int
        get() = super.size

    override operator fun contains(element: PerfectQuestionItem): Boolean = super.contains(element)

    override fun indexOf(element: PerfectQuestionItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: PerfectQuestionItem): Int = super.lastIndexOf(element)

    override fun remove(element: PerfectQuestionItem): Boolean = super.remove(element)

    override fun removeAt(index: Int): PerfectQuestionItem = super.removeAt(index)
}
