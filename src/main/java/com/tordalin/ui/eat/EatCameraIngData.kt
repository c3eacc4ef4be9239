/*
 * Holds a list of food entries, a heat value and a food name as one Serializable object.
 */
package com.tordalin.ui.eat

import java.io.Serializable

data class EatCameraIngData(
    val list: MutableList<EatCameraFoodData>,
    val heat: Float,
    val foodName: String,
) : Serializable
