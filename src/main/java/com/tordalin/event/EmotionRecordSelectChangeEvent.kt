/*
 * Carries year and mon as plain Ints, and no range checks are done on either here.
 */
package com.tordalin.event

class EmotionRecordSelectChangeEvent (val year : Int, val mon : Int)
