/*
 * Wraps a single OrderInfo under the JSON key order.
 */
package com.tordalin.entity

import java.io.Serializable

data class OrderInfoData(
    var order: OrderInfo
) : Serializable
