/*
 * Holds three strings and implements Serializable, so Java object streams can write it.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveEmotion(
    var icon: String = "",
    var minute: String = "",
    var name: String = "",
) : Serializable
