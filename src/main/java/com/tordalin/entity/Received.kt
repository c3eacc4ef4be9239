package com.tordalin.entity

import java.io.Serializable

/**
 * Serializable, so any field added later must also be serializable; all current fields are
 * non-null strings.
 */
data class Received(
    val GivenTime: String
    , val GivenTimeContent: String
    , val ImageSrc: String
    , val MemberDate: String
    , val MemberDateContent: String
    , val Name: String
    , val MiddleTitle: String
    , val Title: String
    , val CardText: String) : Serializable
