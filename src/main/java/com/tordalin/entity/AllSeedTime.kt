/*
 * Same shape as AllSeedMark but a distinct type, so instances of the two never compare equal.
 */
package com.tordalin.entity

data class AllSeedTime(var Name: String = "")
