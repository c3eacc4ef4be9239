/*
 * Maps a Throwable to an error code and a user-facing message, and can toast that message.
 * getErrorCode reads HttpStatusCodeException and ParseException codes, and isSuccess compares the
 * code with 0. getErrorMsg starts from the common network-error string and overrides it for
 * cancellation and server parse errors. It reads resources through BaseApplication.INSTANCE, so
 * the application must already be created.
 */
package com.tordalin.extensions

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.JsonSyntaxException
import com.tordalin.R
import com.tordalin.base.BaseApplication

import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.TimeoutCancellationException

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * 简单化处理错误信息.
 */
fun Throwable.toast() {
    // getErrorMsg always returns a non-null String, so the toast call is always made, even with
    // the empty cancellation message.
    getErrorMsg()?.toast()
}

/**
 * Only HTTP status or parse errors can give 0; every other type gives -1 and is never a success.
 */
fun Throwable.isSuccess() = getErrorCode() == 0

fun Throwable.getErrorCode(): Int {
    return when (this) {
        is HttpStatusCodeException -> statusCode
        is ParseException -> this.errorCode.toInt()
        else -> -1
    }
}

fun Throwable.getErrorMsg(): String {
    // Every type not overridden below keeps this default, including ConnectException,
    // ProtocolException, HttpStatusCodeException and JsonSyntaxException.
    var message: String = BaseApplication.INSTANCE.getString(R.string.common_error_net)
    when (this) {
        is UnknownHostException -> message = when (isNetworkConnected(BaseApplication.INSTANCE)) {
            true -> message
            false -> message
        }
        is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> {
            message = BaseApplication.INSTANCE.getString(R.string.common_error_net)
        }

        is CancellationException -> {
            // Cancellation maps to an empty string, so callers can tell it apart from a real
            // error.
            message = ""
        }
        is ConnectException, is ProtocolException, is HttpStatusCodeException, is JsonSyntaxException -> {
        }

        // 服务器异常
        is ParseException -> {
            // Uses the server's message, or falls back to its error code string when the message
            // is null.
            message = this.message ?: this.errorCode
        }
    }
    return message
}

private fun isNetworkConnected(context: Context): Boolean {
    // Returns false when there is no active network, and otherwise reports whether that network is
    // available.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = cm.activeNetworkInfo
    return if (networkInfo != null) {
        networkInfo.isAvailable
    } else {
        false
    }
}
