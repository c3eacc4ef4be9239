/*
 * Pairs a userExerciseId with a minute value, both kept as mutable strings.
 */
package com.tordalin.ui.run

data class RunPlayFinishResultData(var userExerciseId: String = "", var minute: String = "")
