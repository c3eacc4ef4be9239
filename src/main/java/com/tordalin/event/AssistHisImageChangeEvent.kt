/*
 * Pairs a delete flag with a nullable Uri, so receivers must handle a null uri.
 */
package com.tordalin.event

import android.net.Uri

class AssistHisImageChangeEvent (val isDelete : Boolean, val uri : Uri?)
