/*
 * Returns a Float's plain toString text from inside an inline apply.
 */
package com.tordalin.ui.run

fun Float.distanceWithTwoZero(): String{
    this.toString().apply {
        return this
    }
}
