/*
 * Stores one weight per food in a private preferences file, keyed by the food ID string. Saving
 * again under the same ID overwrites the old value, reads fall back to a caller-supplied default,
 * and removal works per ID or for the whole file.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.SharedPreferences

object EatWeightSharedPrefUtils {

    /**
     * All four methods open this one file, so whatever saveFoodWeight writes is what the read and
     * removal methods act on.
     */
    private const val PREF_NAME = "EatWeights"

    /**
     * 保存食物 ID 和重量到 SharedPreferences
     */
    fun saveFoodWeight(context: Context, foodId: String, weight: Float) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // 以食物的 ID 为键保存重量
        editor.putFloat(foodId, weight)
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read straight after sees the new weight.
        editor.apply()
    }

    /**
     * 获取指定食物 ID 的重量
     * 如果未找到，返回默认值（例如 0f）
     */
    fun getFoodWeight(context: Context, foodId: String, defaultValue: Float = 0f): Float {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns defaultValue when the ID was never saved, or has since been removed or cleared.
        return sharedPreferences.getFloat(foodId, defaultValue)
    }

    /**
     * 删除指定食物 ID 的重量记录
     */
    fun removeFoodWeight(context: Context, foodId: String) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.remove(foodId)  // 删除指定的食物记录
        editor.apply()
    }

    /**
     * 清除所有的食物重量记录
     */
    fun clearAllFoodWeights(context: Context) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Drops every food ID stored in this file.
        editor.clear()
        editor.apply()
    }
}
