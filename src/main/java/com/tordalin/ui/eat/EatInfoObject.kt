/*
 * Shared questionnaire state: collected answers, current question index and question data.
 */
package com.tordalin.ui.eat

object EatInfoObject {
    var eatInfoSaveData: EatInfoSaveData = EatInfoSaveData()
    var eatInfoQuestionIndex: Int = 0
    var eatInfoData: EatInfoData? = null
}
