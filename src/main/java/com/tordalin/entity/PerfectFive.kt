/*
 * Holds ten mutable string fields for one record, in animal and picture pairs that share a prefix.
 */
package com.tordalin.entity

/**
 * Every parameter has a default, so the class also gets a no-argument constructor.
 */
data class PerfectFive(var huoanimal: String = "",
                       var huopicture: String = "",
                       var jinanimal: String = "",
                       var jinpicture: String = "",
                       var muanimal: String = "",
                       var mupicture: String = "",
                       var shuianimal: String = "",
                       var shuipicture: String = "",
                       var tuanimal: String = "",
                       var tupicture: String = "")
