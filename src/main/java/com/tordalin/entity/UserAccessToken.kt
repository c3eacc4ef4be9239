/*
 * Gson maps the capitalised JSON keys Id, AccessToken and Name onto lowercase read-only
 * properties.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class UserAccessToken(
    @SerializedName("Id") val id: String,
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("Name") val name: String
)
