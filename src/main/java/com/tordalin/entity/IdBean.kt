/*
 * Holds one id that Gson reads from the key Id; the default value also provides a no-argument
 * constructor.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class IdBean(@SerializedName("Id") var id: String = "")
