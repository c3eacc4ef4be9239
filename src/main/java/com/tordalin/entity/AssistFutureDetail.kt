/*
 * Maps one JSON item onto Kotlin properties through Gson. Fields with @SerializedName get
 * lowerCamelCase Kotlin names while their JSON keys stay capitalized. Fields without the
 * annotation use the JSON key as the property name, so renaming any of them in Kotlin would stop
 * Gson from filling it.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class AssistFutureDetail(
    var AMPM: Int = 0,
    var ActualFinishDate: String = "",
    @SerializedName("Content") var content: String = "",
    var CreatedDate: String = "",
    var DbOperateType: Int = 0,
    var Hour: Int = 0,
    @SerializedName("Id") var id: String = "",
    var IsDeleted: Boolean = false,
    @SerializedName("IsRemind") var isRemind: Boolean = false,
    var IsSuspent: Boolean = false,
    var LastModified: String = "",
    var Minute: Int = 0,
    @SerializedName("Name") var name: String = "",
    @SerializedName("PredictFinishDate") var predictFinishDate: String = "",
    @SerializedName("Status") var status: Int = 0,
    var UserId: String = "",
    @SerializedName("RemindType") var remindType: Int = 0,
    @SerializedName("WeekDay") var weekDay: Int = 0,
    @SerializedName("RemindDateTime") var remindDateTime: String = "",
    @SerializedName("RemindMonth") var remindMonth: Int = 0,
    @SerializedName("RemindDay") var remindDay: Int = 0,
    @SerializedName("RemindHour") var remindHour: Int = 0,
    @SerializedName("RemindMinute") var remindMinute: Int = 0
)
