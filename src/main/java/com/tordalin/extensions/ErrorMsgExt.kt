package com.tordalin.extensions

/**
 * Property form of getErrorMsg().
 */
val Throwable.errorMsg: String
    get() = getErrorMsg()
