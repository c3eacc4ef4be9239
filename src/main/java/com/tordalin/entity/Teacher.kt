package com.tordalin.entity

/**
 * Every property is required by the constructor, and none has a default.
 */
data class Teacher(
    val TeacherId: String,
    val Name: String,
    val Position: String,
    val HeaderSrc: String,
    val  BackgroundSrc:String ,
    val Introduce:String  )
