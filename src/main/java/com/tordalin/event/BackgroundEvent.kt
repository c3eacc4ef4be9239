/*
 * Wraps one mutable flag, false by default, which holders can still change after creation.
 */
package com.tordalin.event

class BackgroundEvent (var isRunInBackground : Boolean = false)
