/*
 * Holds a single mutable apptime string and, unlike its neighbours, extends no base class.
 */
package com.tordalin.http.bean

data class HomeIndexModel(var apptime: String) {
}
