/*
 * Gson maps the JSON keys IsDisplay, Type, Info and DisplayImage onto these mutable fields; the
 * last two may be null.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class HomeJump(
	@SerializedName("IsDisplay") var isDisplay: Boolean,
	@SerializedName("Type") var type: Int,
	@SerializedName("Info") var info: String?,
	@SerializedName("DisplayImage") var displayImage: String?
)
