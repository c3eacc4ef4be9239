/*
 * Mutable record of an area title, a SubjectArea list that starts empty, and an area ID.
 */
package com.tordalin.entity

data class PerfectFirstQuestion(
    var AreaTitle: String = "",
    var SubjectAreaList: MutableList<SubjectArea> = ArrayList(),
    /**  主题区域编号  */
    var SubjectAreaMainId: String = ""
)
