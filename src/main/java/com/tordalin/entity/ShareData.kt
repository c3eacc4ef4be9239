/*
 * Holds a link, title, introduction, image URL and color, and is Java-serializable.
 */
package com.tordalin.entity

import java.io.Serializable

class ShareData constructor(
    var url: String = "",
    var title:String = "",
    var introduce:String = "",
    var imgUrl: String = "",
    var color:String = ""
) : Serializable
