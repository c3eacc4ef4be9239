/*
 * A plain class with no properties, so equality is identity and two instances never compare equal.
 */
package com.tordalin.event

class AssistFutureEvent
