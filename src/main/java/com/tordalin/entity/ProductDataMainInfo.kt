package com.tordalin.entity

import java.io.Serializable

/**
 * Serializing this wrapper also serializes Data, so ProductMainInfo must be Serializable.
 */
data class ProductDataMainInfo(
    var Data: ProductMainInfo
) : Serializable
