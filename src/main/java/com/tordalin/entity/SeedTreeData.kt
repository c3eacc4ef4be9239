/*
 * A mutable holder of eight integer counts that all default to zero, allowing no-argument
 * construction.
 */
package com.tordalin.entity

data class SeedTreeData(
    var SeedDiamonds: Int = 0,
    var SeedEmerald: Int = 0,
    var SeedFlower: Int = 0,
    var SeedFruit: Int = 0,
    var SeedGold: Int = 0,
    var SeedLeaf: Int = 0,
    var SeedRuby: Int = 0,
    var SeedSapphire: Int = 0
)
