package com.tordalin.entity

/**
 * No defaults, so every field must be supplied at construction.
 */
data class Industry(val Count: Int, val Data: List<DataX>, val PageIndex: Int, val PageSize: Int)
