package com.tordalin.entity

import java.io.Serializable

/**
 * All fields have defaults, so a no-argument instance holds an empty Data list.
 */
data class AssisFutureData(
    var Count:Int = 0,
    var Data:ArrayList<AssisFutureItem> = ArrayList<AssisFutureItem>(),
    var PageIndex:Int = 0,
    var PageSize:Int = 0
):Serializable
