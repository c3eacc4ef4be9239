/*
 * Holds one picture entry with an icon path, an id and a sort number.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key IconPath into iconPath.
 */
data class PerfectPicListItem(@SerializedName("IconPath") var iconPath: String = "",
                              var Id: String = "",
                              var SortNum: Int = 0)
