/*
 * One picture kind: id, name, icon path and its SuccessPicItem list.
 */
package com.tordalin.entity

data class SuccessPic (
    var ImageKindId: String = "",
    var ImageKindName: String = "",
    var ImageKindIconPath: String = "",
    var ImageList: ArrayList<SuccessPicItem> = arrayListOf()
)
