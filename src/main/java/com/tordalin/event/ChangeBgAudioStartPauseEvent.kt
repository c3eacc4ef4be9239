/*
 * Holds one required read-only Boolean, with true and false selecting the two states.
 */
package com.tordalin.event

class ChangeBgAudioStartPauseEvent(val start : Boolean)
