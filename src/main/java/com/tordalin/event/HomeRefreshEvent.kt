/*
 * Signal-only class with no fields for receivers to read.
 */
package com.tordalin.event

class HomeRefreshEvent
