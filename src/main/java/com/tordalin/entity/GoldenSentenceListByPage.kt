package com.tordalin.entity

/**
 * The list type is non-null, so callers need no null check.
 */
data class GoldenSentenceListByPage (var GoldenSentenceList: List<GoldenSentence>)
