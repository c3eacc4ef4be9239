/*
 * Holds the user's profile and plan answers; isMan is a view over sex.
 */
package com.tordalin.ui.eat

//保存饮食计划，用户的各种资料
data class EatInfoSaveData(
    var birthday: String = "",
    var height: Int = 0,
    var sex: Int = 1,   //1=男，0=女
    var weight: Float = 0f,
    var list: MutableList<EatInfoQuestionItem>? = mutableListOf()
) {
    /**
     * Any sex value other than 1 reads as false.
     */
    var isMan: Boolean get() {
        return sex == 1
    }

    set(man) {
        sex = if (man) 1 else 0
    }
}
