/*
 * Sealed result type with one success case carrying data and two error cases each wrapping a
 * Throwable, with companion factories that return them typed as Outcome<T>.
 */
package com.tordalin.network

sealed class Outcome<out T : Any?> {
    data class Success<T : Any?>(var data: T) : Outcome<T>()
    data class Failure<out T : Any?>(val e: Throwable) : Outcome<T>()
    data class ApiError<out T : Any?>(val e: Throwable) : Outcome<T>()

    companion object {
        fun <T : Any?> success(data: T): Outcome<T> = Success(data)
        fun <T : Any?> failure(e: Throwable): Outcome<T> = Failure(e)
        fun <T : Any?> apiError(e: Throwable): Outcome<T> = ApiError(e)
    }
}
