/*
 * Mutable index defaulting to zero, so a no-argument instance selects index 0.
 */
package com.tordalin.event

class FutureTabChangeEvent (var index : Int = 0)
