/*
 * Fieldless class, so any two instances carry the same information.
 */
package com.tordalin.event

class TimeMainChangeEvent
