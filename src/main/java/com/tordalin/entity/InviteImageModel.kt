package com.tordalin.entity

/**
 * Equality, hashCode and copy cover all six fields, including the background image list.
 */
data class InviteImageModel(val ImgBgList: List<String>, val ShareQRcode: String, val ShareUrl: String, val Title1: String, val Title2: String, val UserName: String)
