/*
 * Top-level Long constants, inlined at compile time wherever they are referenced.
 */
package com.tordalin.ui

const val mSubmitDuration = 1800L

const val mSaveDbDuration = 300L
