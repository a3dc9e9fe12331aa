/*
 * Sorts a thrown network failure into a coarse category: host lookup failures, HTTP status
 * classes, or UNKNOWN for everything else.
 */
package com.elravio.app.remote.util

import java.net.UnknownHostException

import retrofit2.HttpException

object ErrorHandler {
    @JvmStatic
    fun errorType(throwable: Throwable): ErrorType {
        return when (throwable) {
            is UnknownHostException -> ErrorType.CONNECTION
            is HttpException -> when (throwable.code()) {
                // Checked before the 500..599 range, so 504 yields TIMEOUT rather than SERVER.
                504 -> ErrorType.TIMEOUT
                401, 403 -> ErrorType.AUTH
                in 500..599 -> ErrorType.SERVER
                else -> ErrorType.UNKNOWN
            }
            else -> ErrorType.UNKNOWN
        }
    }

    enum class ErrorType {
        CONNECTION, TIMEOUT, AUTH, SERVER, UNKNOWN
    }
}
