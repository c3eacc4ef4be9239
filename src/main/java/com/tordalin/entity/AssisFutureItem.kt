package com.tordalin.entity

import java.io.Serializable

/**
 * With all defaults, a bare item has blank strings, false flags, Leftday and Status 0, and no
 * pictures.
 */
data class AssisFutureItem(
    var DateToDate:String = "",
    var FinishDate:String = "",
    var FinishDay:String = "",
    var Id:String = "",
    var IsRemind:Boolean = false,
    var IsRed:Boolean = false,
    var LeftDate:String = "",
    var Leftday:Int = 0,
    var Name:String = "",
    var Content:String = "",
    var ShareContent:String = "",
    var Status:Int = 0,
    var piclist:List<FuturePicListItem> = ArrayList<FuturePicListItem>()
):Serializable
