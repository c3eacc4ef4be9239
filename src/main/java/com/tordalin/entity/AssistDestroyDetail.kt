/*
 * Holds one record's detail fields as Gson reads them from JSON. Keys marked with SerializedName
 * map to camelCase properties, while the other properties keep capitalized names so they match the
 * JSON keys directly.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike the neighbouring entities, this class does not implement Serializable. Name defaults to a
 * plain Any instance rather than null.
 */
data class AssistDestroyDetail(@SerializedName("Admintime") var admintime : Int = 0,
                               @SerializedName("Admit") var admit : String = "",
                               @SerializedName("Content") var content : String = "",
                               var CreatedDate : String = "",
                               var DbOperateType : Int = 0,
                               @SerializedName("Id") var id : String = "",
                               var IsDeleted : Boolean = false,
                               var IsFinish : Boolean = false,
                               var IsSuspent : Boolean = false,
                               var LastModified : String = "",
                               var Name : Any? = Any(),
                               var UserId : String = ""
                               )
