/*
 * Holds fixed string identifiers for individual seed modules, named by the numbered labels in the
 * comments; as const vals they are copied into each place that uses them.
 */
package com.tordalin.entity

object SeedItemId {
    // 3种子
    const val ID_PLAN = "49211656b4d64826991b1c1976cca662"
    // 2感恩
    const val ID_GANEN = "3a63e29275ee4ea5a75a8d51f124171e"
    // 1三件事
    const val ID_SANJIAN = "cfa51508d004403da81becc7c35fe022"
    // 4开心
    const val ID_KAIXIN = "914646bc11354512aa8a90c3ce86095a"
    // 5风清气正
    const val ID_FENGQING = "9eb9fd721bff4ca98ae0b31698055840"
    // 6通知公告
    const val ID_GONGKE = "55c07bfb84d148f2906d711241d55574"
    // 分享
    const val ID_FENXIANG = "77d7ddf6d45248758cdc3806b1984fa9"
}
