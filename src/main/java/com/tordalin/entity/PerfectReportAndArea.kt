/*
 * Pairs report items with a subject area; both default to new empty objects.
 */
package com.tordalin.entity

data class PerfectReportAndArea(
    var Report: PerfectReportData = PerfectReportData(),
    var SubjectArea: PerfectFirstQuestion = PerfectFirstQuestion()
) {
}
