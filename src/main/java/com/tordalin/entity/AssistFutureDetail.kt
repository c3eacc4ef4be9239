package com.tordalin.entity

/**
 * Not Serializable, unlike the other entities, so it cannot pass through Java serialization.
 * Renaming a capitalised property changes its generated accessor names.
 */
data class AssistFutureDetail(
    var AMPM: Int = 0,
    var ActualFinishDate: String = "",
    var Content: String = "",
    var CreatedDate: String = "",
    var DbOperateType: Int = 0,
    var Hour: Int = 0,
    var Id: String = "",
    var IsDeleted: Boolean = false,
    var IsRemind: Boolean = false,
    var IsSuspent: Boolean = false,
    var LastModified: String = "",
    var Minute: Int = 0,
    var Name: String = "",
    var PredictFinishDate: String = "",
    var Status: Int = 0,
    var UserId: String = "",
    var RemindType: Int = 0,
    var WeekDay: Int = 0,
    var RemindDateTime: String = "",
    var RemindMonth: Int = 0,
    var RemindDay: Int = 0,
    var RemindHour: Int = 0,
    var RemindMinute: Int = 0
)
