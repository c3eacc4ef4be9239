/*
 * Holds one entry of the Data list in AssisFutureData. Gson reads most fields from capitalised
 * keys, but FinishDate, FinishDay and piclist match keys spelled exactly like their property
 * names.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor. Gson can start from
 * it and keep those defaults for any key the JSON leaves out.
 */
data class AssisFutureItem(
    @SerializedName("DateToDate") var dateToDate:String = "",
    var FinishDate:String = "",
    var FinishDay:String = "",
    @SerializedName("Id") var id:String = "",
    @SerializedName("IsRemind") var isRemind:Boolean = false,
    @SerializedName("IsRed") var isRed:Boolean = false,
    @SerializedName("LeftDate") var leftDate:String = "",
    @SerializedName("Leftday") var leftday:Int = 0,
    @SerializedName("Name") var name:String = "",
    @SerializedName("Content") var content:String = "",
    @SerializedName("ShareContent") var shareContent:String = "",
    @SerializedName("Status") var status:Int = 0,
    var piclist:List<FuturePicListItem> = ArrayList<FuturePicListItem>()
):Serializable
