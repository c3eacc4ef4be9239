/*
 * Holds one question with its text, id, sort number, answer choices and the id of the chosen
 * answer.
 */
package com.tordalin.entity

import java.util.ArrayList

/**
 * The default builds a new empty list for each instance, so instances never share one.
 */
data class PerfectQuestionItem(var SubjectAnswerList: ArrayList<SubjectAnswer> = arrayListOf<SubjectAnswer>(),
                               var SubjectContent: String = "",
                               var SubjectId: String = "",
                               var SubjectSortNum: Int = 0,
                               var SelectedAnswerId : String = "")
