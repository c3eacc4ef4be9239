/*
 * Wraps a single text line, the element type of VipCard's wordlist.
 */
package com.tordalin.entity

data class VipCardWord(
        var words: String = ""
)
