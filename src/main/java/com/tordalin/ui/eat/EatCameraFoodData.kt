/*
 * Serializable pair of an analysis success flag and one food item.
 */
package com.tordalin.ui.eat

import java.io.Serializable

data class EatCameraFoodData(
    val result: Boolean, // 是否分析成功
    val food: EatFoodItemData // 食物信息
) : Serializable
