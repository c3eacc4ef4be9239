/*
 * Immutable record that wraps a single list of GoodsDataInfo entries.
 */
package com.tordalin.entity

data class MallDetailListInfo(val GoodsData: List<GoodsDataInfo>)
