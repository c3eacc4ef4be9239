/*
 * Mutable picture url string that is empty by default when not given.
 */
package com.tordalin.event

class PerfectUploadPicEvent (var picUrl : String = "")
