/*
 * Kinds of home list row that a HomeListItem can hold.
 */
package com.tordalin.ui.main.home

enum class HomeListItemType {
    RECENTLY,
    PICTURE,
}
