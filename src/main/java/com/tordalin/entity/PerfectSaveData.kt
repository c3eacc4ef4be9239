/*
 * Serializable anniversary record; the id defaults to "0", and both date fields may be null.
 */
package com.tordalin.entity

import java.io.Serializable

data class PerfectSaveData(
    var anniversarydayid: String="0",
    var anniversarydayname: String="",
    var picpath: String="",
    var anniversaryday: String?="",
    var anniversarystartday: String?=""
) : Serializable {
}
