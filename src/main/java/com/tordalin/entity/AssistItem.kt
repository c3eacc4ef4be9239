/*
 * Pairs Content with Id; both are unannotated, so keys must match exactly.
 */
package com.tordalin.entity

import java.io.Serializable

data class AssistItem(var Content: String = "",
                      var Id: String = ""
):Serializable
