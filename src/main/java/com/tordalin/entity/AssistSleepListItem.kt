/*
 * Holds one sleep-list record as string fields, all defaulting to empty, and Serializable allows
 * Java serialization.
 */
package com.tordalin.entity

import java.io.Serializable

data class AssistSleepListItem(
    var Content: String ="",
    var ShareContent:String="",
    var CreatedDate:String="",
    var Id:String="",
    var UserId:String="",
) : Serializable
