package com.tordalin.event

/**
 * Posted when another golden sentence is chosen; id is that sentence's id.
 */
class EmtGoldenChangeEvent(goldSentenceId: String) {
    val id: String = goldSentenceId
}
