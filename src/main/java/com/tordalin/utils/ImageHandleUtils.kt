package com.tordalin.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageHandleUtils {

    /**
     * The bitmap as JPEG (quality 100), Base64-encoded on one line; this is how pictures are
     * uploaded.
     */
    fun bitmapToStringBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
