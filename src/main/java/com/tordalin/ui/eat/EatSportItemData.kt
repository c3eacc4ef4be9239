/*
 * Describes one food or activity entry and turns it into display text for whatever quantity is
 * currently chosen. The weight property holds the chosen amount and falls back to defaultQuantity
 * while it is still 0. The formatted getters scale calory by weight relative to defaultQuantity
 * and round every number through formatValue.
 */
package com.tordalin.ui.eat

import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.utils.toJson
import java.io.Serializable
import java.text.DecimalFormat

data class EatSportItemData(
    val playId: String,// 吃饭主键Id
    val name: String, //名字
    val picPath: String, //图标
    val defaultQuantity: Float, //默认数量
    val unit: String, //单位
    val calory: Float, //热量
    val heatTitle: String,
    var isCollect: Boolean = false,
    val sportId: String, //主键id数据库的
    val playHeat: Float,
    var isCustom: Boolean,
    val isNotEdit: Boolean = false,
) : Serializable {

    /**
     * Zero means no amount has been chosen yet, so reads return defaultQuantity, while any nonzero
     * value set by callers is returned as it is.
     */
    var weight: Float = 0f
        get() {
            return if (field == 0f) {
                defaultQuantity
            } else {
                field
            }
        }

    //当前数量下的热量
    val heatTitleFormat: String
        get() {
            // Ratio of the chosen amount to the default amount, for example weight 150 and
            // defaultQuantity 100 give 1.5, so calory 200 shows as 300. A zero defaultQuantity or
            // a non-positive weight falls back to 1, which avoids dividing by zero.
            val ratio = if (weight > 0 && defaultQuantity != 0f) {
                weight / defaultQuantity
            } else {
                1f
            }
            // Arguments go in the order heat, quantity, unit, and eat_sport_heat2 below takes them
            // as quantity, unit, heat.
            return String.format(
                BaseApplication.INSTANCE.getString(R.string.eat_sport_heat),
                formatValue(calory * ratio),
                formatValue(defaultQuantity * ratio),
                unit
            )
        }

    //热量的计算
    val heatTitleFormat2: String
        get() {
            val ratio = if (weight > 0 && defaultQuantity != 0f) {
                weight / defaultQuantity
            } else {
                1f
            }
            return String.format(
                BaseApplication.INSTANCE.getString(R.string.eat_sport_heat2),
                formatValue(defaultQuantity * ratio),
                unit,
                formatValue(calory * ratio)
            )
        }

    //单位个数
    val countStr: String
        get() {
            // The weight getter already covers the unset case, so this branch only catches a
            // negative weight and shows the default amount instead.
            return if (weight > 0) {
                formatValue(weight)
            } else {
                formatValue(defaultQuantity)
            }
        }

    /**
     * Builds a new instance by a JSON round trip through toJson and Gson instead of the data class
     * copy().
     */
    fun customCopy(): EatSportItemData {
        val json = this.toJson()
        return Gson().fromJson(
            json, EatSportItemData::class.java
        )
    }

    private fun formatValue(value: Number): String {
        // The pattern keeps at most one decimal and drops a trailing zero, so 150.0 gives "150"
        // and 1.26 gives "1.3".
        val decimalFormat = DecimalFormat("0.#")
        return decimalFormat.format(value)
    }
}
