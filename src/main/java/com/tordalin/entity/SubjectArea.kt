package com.tordalin.entity

/**
 * 板块内容
 * 图标路径
 * 标号
 * 标识
 */
data class SubjectArea(var AreaContent:String = "", var IconPath:String = "", var SortNum:Int = 0, var SubjectAreaId:String = "")
