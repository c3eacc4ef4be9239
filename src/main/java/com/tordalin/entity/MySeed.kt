/*
 * Mutable seed record holding mark and time lists plus text fields; list defaults are fresh empty
 * ArrayLists per instance.
 */
package com.tordalin.entity

data class MySeed(
    var AllSeedMarks: List<AllSeedMark> = ArrayList(),
    var AllSeedTimes: List<AllSeedTime> = ArrayList(),
    var DetailContent: String = "",
    var DetailName: String = "",
    var SeedDescribe: String = "",
    var SeedId: String = "",
    var UserModuleDetailId: String = "",
    var UserSeedMark: String = "",
    var UserSeedTimes: String = ""
)
