/*
 * Sealed request state: loading, success carrying data, or failure carrying the error.
 */
package com.tordalin.http

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val exception: Throwable) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
