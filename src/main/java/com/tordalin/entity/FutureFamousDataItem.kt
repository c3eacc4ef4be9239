/*
 * Holds one entry's id, name, picture text, picture path and sort number; Name accepts any type.
 */
package com.tordalin.entity

data class FutureFamousDataItem(
    var Id: String = "",
    var Name: Any = Any(),
    var PicContent: String = "",
    var PicPath: String = "",
    var SortNum: Int = 0
)
