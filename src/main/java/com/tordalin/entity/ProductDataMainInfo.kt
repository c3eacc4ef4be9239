package com.tordalin.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializing this wrapper also serializes Data, so ProductMainInfo must be Serializable.
 */
data class ProductDataMainInfo(
    @SerializedName("Data") var data: ProductMainInfo
) : Serializable
