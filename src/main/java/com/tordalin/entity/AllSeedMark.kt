/*
 * Data class with a single Name field, so equality and hashing depend on Name alone.
 */
package com.tordalin.entity

data class AllSeedMark(var Name: String = "")
