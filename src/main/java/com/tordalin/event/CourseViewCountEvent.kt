/*
 * Holds one mutable, non-null String id that has no default value.
 */
package com.tordalin.event

class CourseViewCountEvent (var objectId : String)
