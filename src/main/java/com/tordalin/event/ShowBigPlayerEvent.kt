/*
 * Read-only show flag that defaults to true, so the bare constructor means show.
 */
package com.tordalin.event

class ShowBigPlayerEvent (val show: Boolean = true)
