package com.tordalin.entity

import java.io.Serializable

/**
 * Defaults allow building with no arguments; item starts as an empty AssistItem, never null.
 */
data class AssistHomeListItem(var Content: String = "",
                              var Icon: String = "",
                              var Id: String = "",
                              var Name: String = "",
                              var Sort: Int = 0,
                              var ishave: Boolean = false,
                              var isList: Boolean = false,
                              var item: AssistItem = AssistItem(),
):Serializable
