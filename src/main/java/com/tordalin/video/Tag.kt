/*
 * Holds three string constants: list, seamless and pip.
 */
package com.tordalin.video

object Tag {
    const val LIST = "list"
    const val SEAMLESS = "seamless"
    const val PIP = "pip"

}
