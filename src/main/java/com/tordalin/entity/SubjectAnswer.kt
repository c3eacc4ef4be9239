package com.tordalin.entity

/**
 * 答案文本
 * 答案图标
 * 答案标号
 * ID 标识
 */
data class SubjectAnswer(var AnswerContent:String = "", var AnswerIconPath:String = "", var AnswerSortNum:Int = 0, var SubjectAnswerId:String = "")
