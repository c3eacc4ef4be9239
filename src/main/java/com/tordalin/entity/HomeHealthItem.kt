/*
 * Immutable holder for a name, people text, picture path, color string and integer type.
 */
package com.tordalin.entity

data class HomeHealthItem(
	val name: String,
	val people: String,
	val picPath: String,
	val color: String,
	val type: Int
)
