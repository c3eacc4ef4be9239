/*
 * Empty signal class with identity equality and no state to read.
 */
package com.tordalin.event

class ClockChangeEvent
