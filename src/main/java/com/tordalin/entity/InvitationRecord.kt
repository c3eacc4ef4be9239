/*
 * Extends PageData with a nullable list of InvitationRecordModel that Gson reads from the key
 * Data.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

class InvitationRecord : PageData() {
    @SerializedName("Data") var data: List<InvitationRecordModel>? = null
}
