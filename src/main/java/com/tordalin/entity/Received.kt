/*
 * Holds one received record that Gson parses from JSON, with each capitalized key mapped to a
 * camel-case property; it is Serializable so it can be passed around as a whole object.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON leaves that field null despite
 * its non-null String type.
 */
data class Received(
    @SerializedName("GivenTime") val givenTime: String
    , @SerializedName("GivenTimeContent") val givenTimeContent: String
    , @SerializedName("ImageSrc") val imageSrc: String
    , @SerializedName("MemberDate") val memberDate: String
    , @SerializedName("MemberDateContent") val memberDateContent: String
    , @SerializedName("Name") val name: String
    , @SerializedName("MiddleTitle") val middleTitle: String
    , @SerializedName("Title") val title: String
    , @SerializedName("CardText") val cardText: String) : Serializable
