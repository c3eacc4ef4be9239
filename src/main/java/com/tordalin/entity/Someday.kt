/*
 * A named entry with an icon, an id, a creation date and time text, all defaulting to empty.
 */
package com.tordalin.entity

data class Someday constructor(
    var CreatedDate: String = "",
    var Icon: String = "",
    var Id: String = "",
    var Name: String = "",
    var TimeStr: String = ""
)
