/*
 * Holds a mutable, non-null PerfectSaveData reference that must be passed in at construction.
 */
package com.tordalin.event

import com.tordalin.entity.PerfectSaveData

class PerfectEditEvent (var saveData : PerfectSaveData)
