/*
 * Gson-mapped detail record: JSON keys match the property names, except IsCollection, which is
 * bound to isCollection.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class EmtDetail(var Id: String? = "", var Title: String? = "", var FileSrc: String? = "", var ShareCount: String? = "",
                     @SerializedName("IsCollection") var isCollection: Boolean = false, var CollectionCount: String? = "")
