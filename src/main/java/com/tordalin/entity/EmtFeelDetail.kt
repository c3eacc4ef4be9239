package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * CreatedDate stays raw text; this class does no date parsing or validation.
 */
data class EmtFeelDetail(@SerializedName("Content") var content: String = "", var Name: String = "", var CreatedDate: String = "", var EmotionId: String = "", var IconPath: String = "", var Id: String = "")
