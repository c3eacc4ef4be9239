/*
 * Returns this activity's playCourse as a bound function taking a Boolean.
 */
package com.tordalin.ui

internal fun MainActivity.playCourseCallback(): (Boolean) -> Unit = ::playCourse
