/*
 * Holds a mutable count that starts at zero unless a value is given.
 */
package com.tordalin.event

class EmtUseCountEvent (var count : Int = 0)
