package com.tordalin.entity

import java.io.Serializable

/**
 * Implements Serializable, and data-class equality compares all five fields, not only Id.
 */
data class FeelWhatItem(
    var Id: String = "",
    var Name: String = "",
    var IconPath: String = "",
    var SelectIconPath: String = "",
    var Sort: Int = 0,
) : Serializable
