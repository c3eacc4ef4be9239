package com.tordalin.entity

import java.io.Serializable

/**
 * Serializable, so property types must stay serializable; dates are kept as unparsed strings.
 */
data class FuturePicListItem (
    var MyWishId : String = "",
    var PicId : String = "",
    var CreatedDate : String = "",
    var CreatedDateDetail : String = "",
    var Content : String = "",
    var PicPath : String = ""
) : Serializable
