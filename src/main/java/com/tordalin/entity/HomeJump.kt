package com.tordalin.entity

/**
 * Info and DisplayImage are nullable, so callers must check them.
 */
data class HomeJump(
	var IsDisplay: Boolean,
	var Type: Int,
	var Info: String?,
	var DisplayImage: String?
)
