/*
 * Mutable holder of EatInfoQuestionItem entries, two titles and a user-info flag.
 */
package com.tordalin.ui.eat

data class EatInfoData(
    var isExistUserInfo: Boolean,
    var list: MutableList<EatInfoQuestionItem>,
    var title1: String,
    var title2: String,
)
