/*
 * Has no fields, so constructing it needs no arguments.
 */
package com.tordalin.event

class PlayAudioEvent
