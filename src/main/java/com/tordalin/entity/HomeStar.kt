/*
 * Mutable holder whose defaults of empty strings and zero also provide a no-argument constructor.
 */
package com.tordalin.entity

data class HomeStar(var Id: String = "", var LastLastModifyType: Int = 0, var Name: String = "")
