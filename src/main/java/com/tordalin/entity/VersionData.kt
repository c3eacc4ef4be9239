/*
 * Holds an app version's details and whether an update is needed or forced.
 */
package com.tordalin.entity

/**
 * All fields are vars, so instances can change after creation.
 */
data class VersionData(
    var description: String,
    var isForceUpdate: Boolean,
    var isNeedUpdate: Boolean,
    var name: String,
    var url: String,
    var versionNumber: Int
)
