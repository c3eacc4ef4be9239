/*
 * Encodes a bitmap as lossless PNG bytes and returns them as a Base64 string.
 */
package com.tordalin.extensions

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.toBase64(): String {
    ByteArrayOutputStream().apply {
        // PNG ignores the quality value.
        compress(Bitmap.CompressFormat.PNG, 100, this)
        val bytes = toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

}
