/*
 * Groups a birthday reminder flag with a title and a button title.
 */
package com.tordalin.entity

data class HomeBirth(
    val birthdayRemind: Boolean,
    val buttonTitle: String,
    val title: String
)
