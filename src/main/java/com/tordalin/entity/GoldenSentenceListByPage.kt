/*
 * Wraps one page of quotes under the GoldenSentenceList JSON key.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class GoldenSentenceListByPage (@SerializedName("GoldenSentenceList") var goldenSentenceList: List<GoldenSentence>)
