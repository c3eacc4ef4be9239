/*
 * Groups two lists of ItemChild entries with one UserTotalCapital1 value.
 */
package com.tordalin.entity

data class ItemData(val DayList: List<ItemChild>, val RuleList: List<ItemChild>, val UserTotalCapital: UserTotalCapital1)
