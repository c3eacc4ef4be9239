/*
 * One picture entry with id, name and icon path, all defaulting empty.
 */
package com.tordalin.entity

data class SuccessPicItem (
    var ImageId: String = "",
    var ImageName: String = "",
    var ImageIconPath: String = ""
)
