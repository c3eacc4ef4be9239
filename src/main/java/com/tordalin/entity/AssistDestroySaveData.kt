/*
 * Java-serializable record whose fields all have defaults; id starts as "0", not empty.
 */
package com.tordalin.entity

import java.io.Serializable

data class AssistDestroySaveData(
    var id: String = "0",
    var content: String = "",
    var type: String = "",
    var admit: String = "",
    var admintime: Int = 0,
) : Serializable
