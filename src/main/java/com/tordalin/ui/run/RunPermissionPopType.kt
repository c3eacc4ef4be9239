/*
 * Chooses which explanation RunPermissionPop shows: location or sport.
 */
package com.tordalin.ui.run

enum class RunPermissionPopType {
    LOCATION, SPORT
}
