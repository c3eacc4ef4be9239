package com.tordalin.entity

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor.
 */
data class AssistDestroyItem(var Content: String = "",
                             var ShareContent: String = "",
                             var DateToDate: String = "",
                             var day: Int = 0,
                             var status: Int = 0,
                             var Id: String = "",
                             var IsFinish: Boolean = false,
                             var LeftDate: String = ""
) : Serializable
