/*
 * Home list row: its type plus string and image resource ids.
 */
package com.tordalin.ui.main.home

data class HomeListItem(
    val itemType: HomeListItemType,
    val nameRes: Int,
    val imgRes: Int,
    val imgBgRes: Int
)
