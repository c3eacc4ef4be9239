package com.tordalin.entity

/**
 * Not a data class, so equals compares identity, not fields.
 */
class InvitationRecordModel {


    var UserId: String? = null
    var UserName: String? = null
    var Mobile: String? = null
    var IconPath: String? = null
    var CreatedDate: String? = null

}
