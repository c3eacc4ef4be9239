/*
 * Id, Sort and Words all have defaults, so VipWord() needs no arguments.
 */
package com.tordalin.entity

data class VipWord(
    var Id: String = "",
    var Sort: Int = 0,
    var Words: String = ""
)
