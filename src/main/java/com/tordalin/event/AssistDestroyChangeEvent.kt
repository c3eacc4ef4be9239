/*
 * Has no fields, so its type alone is the whole signal and all instances are interchangeable.
 */
package com.tordalin.event

class AssistDestroyChangeEvent
