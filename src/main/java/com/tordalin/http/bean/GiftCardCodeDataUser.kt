/*
 * Holds an icon path, a message and a name, all mutable and non-null.
 */
package com.tordalin.http.bean

data class GiftCardCodeDataUser(var iconPath: String,
                                var msg: String,
                                var name: String)
