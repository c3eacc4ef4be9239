/*
 * One yes/no questionnaire entry: question text, its id and the user's answer.
 */
package com.tordalin.ui.eat

data class EatInfoQuestionItem(var value: Boolean, var question: String, var questionId: String);
