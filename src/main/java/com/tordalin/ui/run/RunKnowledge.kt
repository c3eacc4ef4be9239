/*
 * Groups knowledge courses under a name, and type 1 marks a big card.
 */
package com.tordalin.ui.run

data class RunKnowledge(
    val Name: String,
    val type: Int,
    val list: List<RunKnowledgeCourse>
){
    val isBigCard: Boolean get() {
        return type == 1
    }
}
