/*
 * Holds one Serializable page of FutureForeItem values, with the total count, page count, page
 * index and page size.
 */
package com.tordalin.entity

import java.io.Serializable

data class FutureForeData(
    var Count: Int = 0,
    var Data: List<FutureForeItem> = listOf(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
): Serializable
