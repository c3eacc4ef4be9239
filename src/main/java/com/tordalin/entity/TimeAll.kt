/*
 * Page wrapper around TimeData; every field has a default, so it can be built with no arguments.
 */
package com.tordalin.entity

data class TimeAll(
    var Count:Int=0,
    var Data:TimeData=TimeData(),
    var PageIndex:Int=0,
    var PageSize:Int=0
)
