/*
 * Serializable wrapper whose single data field reads the JSON key "Data".
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductDataMainInfo(
    @SerializedName("Data") var data: ProductMainInfo
) : Serializable
