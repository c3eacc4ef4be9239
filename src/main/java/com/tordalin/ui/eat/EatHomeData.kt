/*
 * Groups meal lists, sport items, the tip value and paired system and user nutrient totals;
 * properties are read-only, though the lists stay mutable in place.
 */
package com.tordalin.ui.eat

import java.io.Serializable

/**
 * Being Serializable, its nested item types must also be Serializable.
 */
data class EatHomeData(
    val eatList: MutableList<EatHomeFoodListItem>,
    val sprotList: MutableList<EatSportItemData>,
    val myTishi: EatHomePopTiShi,
    val myExerciseListDate: MutableList<String>,
    val eatSugar: Int,
    val playHeat: Float,
    val progressBar: Float,
    val playHeat_str: String,
    val systemCarbohydrate: Float,
    val systemFat: Float,
    val systemHeat: Int,
    val leftHeat_str: String,
    val systemProtein: Float,
    val systemSugar: Int,
    val userCarbohydrate: Int,
    val userFat: Int,
    val userHeat: Int,
    val userHeat_str: String,
    val userProtein: Int,
    val isAuto: Boolean,
    val isNeedGuide: Boolean
) : Serializable
