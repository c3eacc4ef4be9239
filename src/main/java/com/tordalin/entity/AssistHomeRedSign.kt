/*
 * Wraps a single immutable flag; unlike its neighbours it is not Serializable.
 */
package com.tordalin.entity

data class AssistHomeRedSign(val isRed: Boolean)
