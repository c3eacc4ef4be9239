/*
 * One row of a group; weight is numeric text that InnerAdapter11 parses as a Float.
 */
package com.tordalin.ui.eat

data class EatShareListItemData(val name: String, val weight: String, val pic: String, val isSport: Boolean, val unit: String)
