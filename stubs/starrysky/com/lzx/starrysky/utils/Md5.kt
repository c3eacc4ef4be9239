// Stand-in for StarrySky's md5 helper (com.lzx.starrysky.utils), not the real library.
package com.lzx.starrysky.utils

import java.security.MessageDigest

/**
 * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it.toInt() and 0xff) }
