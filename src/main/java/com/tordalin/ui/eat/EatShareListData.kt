/*
 * One share-list group: a title, its heat as text, and its item rows.
 */
package com.tordalin.ui.eat

data class EatShareListData(val name: String, val heat: String, val list: MutableList<EatShareListItemData>)
