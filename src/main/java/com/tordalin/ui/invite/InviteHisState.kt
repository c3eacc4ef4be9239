/*
 * Holds one load outcome: a success flag, an optional error and optional invitation data.
 */
package com.tordalin.ui.invite

import com.tordalin.entity.InvitationRecord

data class InviteHisState(val success: Boolean, val throwable: Throwable?, val data: InvitationRecord?)
