package com.tordalin.event

/**
 * All fields default: zero for longTime and empty strings for both ids.
 */
class EmtTimeEvent (var longTime : Long = 0, var healingid : String = "", var recordid : String = "")
