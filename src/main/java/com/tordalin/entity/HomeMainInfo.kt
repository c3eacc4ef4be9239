/*
 * Mutable holder for a gift flag, a GreetInfo, an optional Recommend and a Tag list.
 */
package com.tordalin.entity

data class HomeMainInfo(
	var IsHaveGift: Int,
	var GiftSource: GreetInfo,
	var Recommend: Recommend?,
	var TagData: List<Tag>
)
