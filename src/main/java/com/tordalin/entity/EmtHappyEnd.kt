/*
 * Serializable pair of strings, content and riqi, both defaulting to empty.
 */
package com.tordalin.entity

import java.io.Serializable

data class EmtHappyEnd(
    var content: String = "",
    var riqi: String = ""
) : Serializable
