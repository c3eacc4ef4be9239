/*
 * Pairs a Boolean target flag with a Float volume, and no clamping of the volume is applied here.
 */
package com.tordalin.event

class TimeVolumeChangeEvent (val isBgAudio : Boolean, val volume : Float)
