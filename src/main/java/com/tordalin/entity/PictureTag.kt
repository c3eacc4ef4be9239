package com.tordalin.entity

/**
 * Value holder; equality and copy compare Id, name and sort together.
 */
data class PictureTag(
    val Id : String,
    val name : String,
    val  sort : Int,
)
