package com.tordalin.event

/**
 * All fields default: zero for longTome and empty strings for both ids.
 */
class EmtTimeEvent (var longTome : Long = 0, var healingid : String = "", var recordid : String = "")
