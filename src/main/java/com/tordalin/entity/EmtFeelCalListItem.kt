/*
 * One calendar month from JSON: Month is text, Year a number, and days come from the "list" key.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EmtFeelCalListItem(@SerializedName("Month") var month: String = "",
                              @SerializedName("Year") var year: Int = 0,
                              var list: ArrayList<EmtFeelCalDayItem> = ArrayList()) : Serializable
