/*
 * Bare marker class with no constructor parameters.
 */
package com.tordalin.event

class OpenVipEvent
