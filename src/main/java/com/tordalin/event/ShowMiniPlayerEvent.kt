/*
 * Same pattern: show defaults to true, and hiding needs an explicit false.
 */
package com.tordalin.event

class ShowMiniPlayerEvent (val show: Boolean = true)
