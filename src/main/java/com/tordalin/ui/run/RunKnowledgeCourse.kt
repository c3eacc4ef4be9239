/*
 * Holds one course's name, picture path and course items.
 */
package com.tordalin.ui.run

data class RunKnowledgeCourse (
    val Name: String,
    val PicPath: String,
    val list: List<RunKnowledgeCourseItem>,
)
