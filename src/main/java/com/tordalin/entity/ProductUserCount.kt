/*
 * Pairs a list of strings with an optional count string.
 */
package com.tordalin.entity

data class ProductUserCount(val list: List<String>, val count: String?)
