/*
 * Pairs a name string with a Locale; both properties can be reassigned.
 */
package com.tordalin.entity

import java.util.Locale

data class LanguageItem(
    var name:String,
    var local:Locale,
)
