/*
 * Holds a finished entry's text fields, count and FeelWhatItem list as one Serializable value.
 */
package com.tordalin.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so it can be built with no arguments; writing it needs
 * FeelWhatItem to be Serializable.
 */
data class EmtFinish(
    var content: String = "",
    var count: Int = 0,
    var day: String = "",
    var duration: String = "",
    var healingmethodsname: String = "",
    var sumduration: String = "",
    var timedual: String = "",
    var sharepath: String = "",
    var silkbagid: String = "",
    var recordid: String = "",
    var feelWhatIndex: Int = 0,
    var feelwhatlist: ArrayList<FeelWhatItem> = ArrayList()
) : Serializable
