package com.tordalin.entity

import java.io.Serializable

/**
 * Serializable only while every Data element is, which AssistDestroyItem satisfies.
 */
data class AssistDestroyData(
        var Count: Int= 0,
        var Data : ArrayList<AssistDestroyItem> = ArrayList(),
        var PageIndex : Int = 0,
        var PageSize: Int = 0) : Serializable {
}
