/*
 * Mutable index that starts at zero when the argument is omitted.
 */
package com.tordalin.event

class SuccessTabChangeEvent (var index : Int = 0)
