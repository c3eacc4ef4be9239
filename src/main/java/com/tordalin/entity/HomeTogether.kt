/*
 * Serializable wrapper around a ProductInfo list; Java serialization also requires each
 * ProductInfo to be serializable.
 */
package com.tordalin.entity

import java.io.Serializable

data class HomeTogether(
	var productInfoList: List<ProductInfo>
) : Serializable
