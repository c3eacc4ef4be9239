/*
 * Describes one group entry, a serializable data holder whose fields all default, including a
 * fallback color string.
 */
package com.tordalin.entity

import java.io.Serializable

data class FutureForeItem (
    var SortNum : Int = 0,
    var WishGroupCount : Int = 0,
    var WishGroupEnglishName : String = "",
    var WishGroupEnglishNameColor : String = "#FFF000",
    var WishGroupId : String = "",
    var WishGroupName : String = "",
    var WishGroupPicPath : String = ""
) : Serializable
