/*
 * Gson-mapped feeling record; Content, Name, CreatedDate and IconPath are renamed, while EmotionId
 * and Id bind under their own names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class EmtFeelDetail(@SerializedName("Content") var content: String = "", @SerializedName("Name") var name: String = "", @SerializedName("CreatedDate") var createdDate: String = "", var EmotionId: String = "", @SerializedName("IconPath") var iconPath: String = "", var Id: String = "")
