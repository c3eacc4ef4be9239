package com.tordalin.entity

class InvitationRecord : PageData() {
    /**
     * Stays null until assigned; paging fields come from PageData.
     */
    var Data: List<InvitationRecordModel>? = null
}
