/*
 * Wraps a mutable night flag that is false when the argument is omitted.
 */
package com.tordalin.event

class NightEvent (var isNight : Boolean = false)
