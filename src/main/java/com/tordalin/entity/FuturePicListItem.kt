/*
 * Holds one picture entry filled by Gson; being Serializable, the whole object can pass where Java
 * serialization is required.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class FuturePicListItem (
    var MyWishId : String = "",
    @SerializedName("PicId") var picId : String = "",
    @SerializedName("CreatedDate") var createdDate : String = "",
    @SerializedName("CreatedDateDetail") var createdDateDetail : String = "",
    @SerializedName("Content") var content : String = "",
    @SerializedName("PicPath") var picPath : String = ""
) : Serializable
