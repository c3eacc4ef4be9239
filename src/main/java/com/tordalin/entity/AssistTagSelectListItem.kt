package com.tordalin.entity

/**
 * Unlike AssistSleepListItem, this is not Serializable. Equality compares every field listed.
 */
data class AssistTagSelectListItem(
    var CreatedDate:String="",
    var DbOperateType:Int=0,
    var IconPath:String="",
    var Id:String="",
    var IsDeleted:Boolean=false,
    var IsSuspent:Boolean=false,
    var LastModified:String="",
    var Name:String="",
    var SelectIconPath:String="",
    var Sort:Int=0,
    )
