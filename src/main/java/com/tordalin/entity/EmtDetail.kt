package com.tordalin.entity

/**
 * Counts are nullable strings defaulting to empty; parse and null-check before arithmetic.
 */
data class EmtDetail(var Id: String? = "", var Title: String? = "", var FileSrc: String? = "", var ShareCount: String? = "",
                     var IsCollection: Boolean = false, var CollectionCount: String? = "")
