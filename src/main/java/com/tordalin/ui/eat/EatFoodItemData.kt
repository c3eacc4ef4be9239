/*
 * Scales one food's per-default-quantity calories and sugar to a chosen weight and fills localized
 * templates for display. The weight getter falls back to defaultQuantity while unset, so each
 * formatter computes count = weight / defaultQuantity, which is 1 until weight is set. customCopy
 * gives a separate instance by round-tripping through JSON.
 */
package com.tordalin.ui.eat

import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.utils.toJson
import java.io.Serializable
import java.text.DecimalFormat

data class EatFoodItemData(
    val carbohydrate: Float,
    // 热量
    val calory: Float,
    val fat: Float,
    val foodId: String,
    var sugar: Float,
    val defaultQuantity: Float,
    val unit: String,
    val heatTitle: String,
    var name: String,
    val picPath: String,
    val protein: Float,
    // 收藏
    var isCollect: Boolean = false,
    var eatCarbohydrate: String,
    var eatFat: String,
    var eatHeat: String,
    var eatId: String,
    var eatProtein: String,
    var eatSugar: String,
    var eatType: String,
    var isCustom: Boolean,
    var nameId: String
) : Serializable {
    // 重量，未设置时取默认重量
    var weight: Float = 0.toFloat()
        get() = if (field == 0.toFloat()) defaultQuantity else field

    /**
     * Unlike the data-class copy(), which takes only constructor values, this goes through JSON,
     * so the result holds whatever toJson writes and Gson reads back.
     */
    fun customCopy(): EatFoodItemData {
        val toJson = this.toJson()
        return Gson().fromJson(toJson, EatFoodItemData::class.java)
    }

    private fun formatValue(value: Number): String {
        // "0.#" keeps at most one decimal and drops a zero fraction: 12.0 gives "12", 12.34 gives
        // "12.3".
        return DecimalFormat("0.#").format(value)
    }

    val heatTitleAddFormat: String get() {
        var count = 1.toFloat()
        // Example: defaultQuantity 100, weight 150 and calory 50 give count 1.5, heat 75 and a
        // shown quantity of 150.
        if (this.weight > 0 && defaultQuantity != 0.toFloat()) {
            count = this.weight / defaultQuantity
        }

        // 热量 = 默认热量 * （选择重量 / 默认重量）
        val heat = calory * count

        // 数量
        val sugar = defaultQuantity * count

        // Arguments go in the order heat, quantity, unit, which the template must match.
        return String.format(
            BaseApplication.INSTANCE.getString(R.string.eat_food_sugar_add),
            formatValue(heat),
            formatValue(sugar),
            unit
        )
    }

    val heatTitleFormat: String get() {
        var count = 1.toFloat()
        // 选择的大于0 和 默认重量不等于0，才要去计算
        if (this.weight > 0 && defaultQuantity != 0.toFloat()) {
            count = this.weight / defaultQuantity
        }

        // 热量 = 默认热量 * （选择重量 / 默认重量）
        val heat = calory * count

        // 糖含量
        val carbohydrateLocal = this.sugar * count
        // This scales the sugar field, not carbohydrate.
        val carbohydrateStr = formatValue(carbohydrateLocal)

        // 数量
        val sugar = defaultQuantity * count

        // 单位
        var unitLocal = unit

        return String.format(
            BaseApplication.INSTANCE.getString(R.string.eat_food_sugar),
            formatValue(heat),
            formatValue(sugar),
            unitLocal,
            carbohydrateStr
        )
    }

    fun getHeatTitleFormat2(): String {
        var count = 1.toFloat()
        // 选择的大于0 和 默认重量不等于0，才要去计算
        if (this.weight > 0 && defaultQuantity != 0.toFloat()) {
            count = this.weight / defaultQuantity
        }

        // 热量 = 默认热量 * （选择重量 / 默认重量）
        val heat = calory * count

        // 糖含量
        val carbohydrateLocal = this.sugar * count
        val carbohydrateStr = formatValue(carbohydrateLocal)

        // 数量
        val sugar = defaultQuantity * count
        val weightStr = formatValue(sugar)
        // 单位
        var unitLocal = unit

        // Same values as heatTitleFormat, but passed as quantity, unit, heat, sugar to a different
        // template.
        return String.format(
            BaseApplication.INSTANCE.getString(R.string.eat_food_sugar2),
            weightStr,
            unitLocal,
            formatValue(heat),
            carbohydrateStr
        )
    }

    val countStr: String get() {
        // A negative stored weight fails this check and falls back to defaultQuantity.
        if (this.weight > 0) {
            return formatValue(this.weight)
        }
        return formatValue(defaultQuantity)
    }
}
