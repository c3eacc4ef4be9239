package com.tordalin.entity

/**
 * Defaults give a no-argument constructor, and ParaList starts empty rather than null.
 */
data class Pagelist(
    var Id: String = "",
    var ParaList: List<Para> = ArrayList<Para>(),
    var PlaySrc: String = ""
)
