package com.tordalin.entity

import java.io.Serializable

/**
 * PicPath alone is nullable; every other field defaults to an empty string.
 */
data class AssistHisListItem(var Content: String = "",
                             var ShareContent: String = "",
                             var CreatedDate: String = "",
                             var PicPath: String? = "",
                             var Id: String = "",
                             var UserId: String = ""):Serializable
