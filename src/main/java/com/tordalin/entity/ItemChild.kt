/*
 * Holds one entry with a code, name, score and an IsOver integer.
 */
package com.tordalin.entity

data class ItemChild(val Coder: String,val IsOver:Int,val Name: String,val Score: Int)
