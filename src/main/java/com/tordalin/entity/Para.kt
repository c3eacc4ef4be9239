package com.tordalin.entity

/**
 * Both fields default to "", so this can be built with no arguments.
 */
data class Para(
    var Content: String = "",
    var Id: String = ""
)
