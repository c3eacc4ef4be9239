/*
 * Share record for a run, holding mostly string stats plus a music flag derived from the type.
 */
package com.tordalin.ui.run

data class RunPlayShareDataAll(
  val createdDate: String,
  val days: Int,
  val distance: String,
  val heat: String,
  val mapData: String,
  val minute: String,
  val setType: String,
  val stepNumber: String,
  val strideFrequency: String,
  val type: String,
  val thisIsContent: String,
  val typeStr: String,
  val xh: Int
) {
  /**
   * Parses type on every read, so a non-numeric type throws; only 3 or 4 gives true.
   */
  val isMusic: Boolean get() {
    return type.toInt() == 3 || type.toInt() == 4
  }
}
