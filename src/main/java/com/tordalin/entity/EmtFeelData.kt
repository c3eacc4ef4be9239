/*
 * Pairs a boolean flag with a path; defaults are false and empty.
 */
package com.tordalin.entity

data class EmtFeelData(var ishave: Boolean = false, var path: String = "")
