package com.tordalin.event

import android.net.Uri

/**
 * Posted once a newly picked picture has been decoded; uri is the file it came from.
 */
class AssistFutureUploadImageChangeEvent(val uri: Uri)
