/*
 * Mutable row of an invitation record; every field is nullable and starts as null.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

class InvitationRecordModel {


    /**
     * With no SerializedName, Gson matches this key by the property name UserId.
     */
    var UserId: String? = null
    @SerializedName("UserName") var userName: String? = null
    @SerializedName("Mobile") var mobile: String? = null
    @SerializedName("IconPath") var iconPath: String? = null
    @SerializedName("CreatedDate") var createdDate: String? = null

}
