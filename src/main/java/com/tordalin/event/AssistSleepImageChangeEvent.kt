/*
 * Same shape as the other image change event: a read-only delete flag plus a nullable Uri.
 */
package com.tordalin.event

import android.net.Uri

class AssistSleepImageChangeEvent (val isDelete : Boolean, val uri : Uri?)
