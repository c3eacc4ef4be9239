/*
 * Describes one home-screen entry parsed by Gson, with four annotated JSON keys plus local state.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AssistHomeListItem(@SerializedName("Content") var content: String = "",
                              @SerializedName("Icon") var icon: String = "",
                              @SerializedName("Id") var id: String = "",
                              @SerializedName("Name") var name: String = "",
                              var Sort: Int = 0,
                              var ishave: Boolean = false,
                              var isList: Boolean = false,
                              var item: AssistItem = AssistItem(),
):Serializable
