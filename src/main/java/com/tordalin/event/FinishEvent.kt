/*
 * Empty marker class that carries no data and uses identity equality.
 */
package com.tordalin.event

class FinishEvent
