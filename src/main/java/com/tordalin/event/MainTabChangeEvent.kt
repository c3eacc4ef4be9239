/*
 * Carries one required, immutable Int index that has no default.
 */
package com.tordalin.event

class MainTabChangeEvent (val index : Int)
