package com.tordalin.entity

/**
 * CreatedDate stays raw text; this class does no date parsing or validation.
 */
data class EmtFeelDetail(var Content: String = "", var Name: String = "", var CreatedDate: String = "", var EmotionId: String = "", var IconPath: String = "", var Id: String = "")
