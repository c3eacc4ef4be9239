/*
 * Empty class whose type alone carries its meaning.
 */
package com.tordalin.event

class PauseMiniPlayerEvent
