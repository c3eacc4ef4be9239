/*
 * Immutable record pairing content text with sex and dayStem strings.
 */
package com.tordalin.ui.luck

data class LuckTenItem(val content: String, val sex: String, val dayStem: String)
