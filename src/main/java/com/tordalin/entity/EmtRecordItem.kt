package com.tordalin.entity

import java.io.Serializable

/**
 * Serializable, so every property added here must also be serializable or serializing an instance
 * fails.
 */
data class EmtRecordItem(
    var IconPath: String = "",
    var UserId: String = ""
):Serializable
