/*
 * Pairs fileSrc with a Pagelist list; both default to empty.
 */
package com.tordalin.entity

data class BookData(
    var fileSrc: String = "",
    var pagelist: List<Pagelist> = java.util.ArrayList()
)
