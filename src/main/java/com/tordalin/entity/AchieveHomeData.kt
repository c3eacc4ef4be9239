/*
 * Bundles ten nested achievement sections and a content string into one Serializable object; every
 * property has a default, so it can be built with no arguments.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AchieveHomeData(
    var breath: AchieveBreath = AchieveBreath(),
    var emotion: AchieveEmotion = AchieveEmotion(),
    var feelwhat: AchieveFeelwhat = AchieveFeelwhat(),
    var music: AchieveMusic = AchieveMusic(),
    var night: AchieveNight = AchieveNight(),
    var userExercise: AchieveUserExercise = AchieveUserExercise(),
    var play: AchievePlay = AchievePlay(),
    var title: AchieveTitle = AchieveTitle(),
    var weeklist: AchieveWeeklist = AchieveWeeklist(),
    var yoga: AchieveYoga = AchieveYoga(),
    @SerializedName("Content") var content: String = ""
) : Serializable
