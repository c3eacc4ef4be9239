package com.tordalin.entity

/**
 * Not Serializable, unlike the sibling entities. Name defaults to a fresh Any(), so two
 * default-built instances never compare equal.
 */
data class AssistDestroyDetail(var Admintime : Int = 0,
                               var Admit : String = "",
                               var Content : String = "",
                               var CreatedDate : String = "",
                               var DbOperateType : Int = 0,
                               var Id : String = "",
                               var IsDeleted : Boolean = false,
                               var IsFinish : Boolean = false,
                               var IsSuspent : Boolean = false,
                               var LastModified : String = "",
                               var Name : Any? = Any(),
                               var UserId : String = ""
                               )
