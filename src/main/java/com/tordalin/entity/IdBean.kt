package com.tordalin.entity

/**
 * The default value gives this class a no-argument constructor.
 */
data class IdBean(var Id: String = "")
