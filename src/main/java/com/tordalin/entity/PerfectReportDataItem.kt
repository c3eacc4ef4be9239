/*
 * One report entry; score, total score and sort number are strings, so parse them before comparing
 * or adding.
 */
package com.tordalin.entity

data class PerfectReportDataItem(
    var EvaluationReportId: String = "",//EvaluationReportId
    var SubjectKindContent: String = "",//小标题
    var SubjectKindIconPath: String = "",//题目图标
    var SubjectKindName: String = "",//题目名称
    var SubjectKindScore: String = "",//题目得分
    var UserSubjectSortNum: String = "",
    var SubjectKindTotalScore: String = ""//题目总分
) {
}
