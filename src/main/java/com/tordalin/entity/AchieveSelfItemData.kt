/*
 * Holds one achievement summary: a text count, integer totals and four nested category entries,
 * each defaulting to an empty instance.
 */
package com.tordalin.entity

/**
 * Every property is a var with a default, so it can be built without arguments.
 */
data class AchieveSelfItemData  ( var count: String = "",
        var maxcontinuity: Int = 0,
        var music: AchieveSelfItemMusic = AchieveSelfItemMusic(),
        var nighttalk: AchieveSelfItemNighttalk = AchieveSelfItemNighttalk(),
        var play: AchieveSelfItemPlay = AchieveSelfItemPlay(),
        var sumhour: Int = 0, // 个小时
        var summinute: Int = 0, // 个分钟
        var yoga: AchieveSelfItemYoga = AchieveSelfItemYoga()
)
