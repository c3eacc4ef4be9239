/*
 * Carries one immutable ShareData value, which is required at construction.
 */
package com.tordalin.event

import com.tordalin.entity.ShareData

class ShareEvent(val shareData: ShareData)
