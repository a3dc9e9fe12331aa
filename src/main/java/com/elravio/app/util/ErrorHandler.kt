/*
 * Turns a failure into a message shown on the hosting screen. handle sorts the throwable by its
 * type or its cause, HTTP errors go through handleHttpException, and server error bodies are
 * parsed by getErrorMessageFromErrorBody. Messages appear only when the context is a BaseActivity;
 * otherwise nothing is shown. A 401 or 403 also logs out when the context is a MainActivity.
 */
package com.elravio.app.util

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.elravio.app.R
import com.elravio.app.base.activity.BaseActivity
import com.elravio.app.model.ErrorBodyModel
import com.elravio.app.ui.activity.MainActivity
import io.reactivex.exceptions.CompositeException
import java.net.ConnectException
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.UnknownHostException
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class ErrorHandler(private val context: Context) {

    fun handle(error: Throwable?) {
        val cause = error?.cause

        // Cases are tried top to bottom, so an HttpException cause wins over the outer error's own
        // type. A null error falls through to the unknown message.
        when {
            cause is HttpException -> handleHttpException(cause)
            error is HttpException -> handleHttpException(error)
            error is UnknownHostException || cause is UnknownHostException -> showError(R.string.error_unknown_host)
            error is IllegalStateException || error is IllegalArgumentException -> {
                showError(error?.localizedMessage ?: error?.message ?: context.getString(R.string.error_unknown))
            }
            error is CompositeException -> {
                // Each inner exception is handled on its own, so several messages may be shown.
                error.exceptions.forEach {
                    handle(it)
                }
            }
            error is ConnectException || cause is ConnectException -> showError(R.string.error_connect)

            else -> showError(R.string.error_unknown)
        }
    }

    private fun handleHttpException(error: HttpException) {
        val code = error.code()
        when {
            // 504 is checked first because it also lies in the 500..599 server range.
            code == HTTP_GATEWAY_TIMEOUT -> showError(R.string.error_timeout)
            code in HTTP_INTERNAL_ERROR..599 -> showError(R.string.error_server)
            listOf(HTTP_UNAUTHORIZED, HTTP_FORBIDDEN).contains(code) -> {
                (context as? MainActivity)?.logout()
                showError(getErrorMessageFromErrorBody(error.response()?.errorBody(), error.code(), context))
            }
            else -> showError(getErrorMessageFromErrorBody(error.response()?.errorBody(), error.code(), context))
        }
    }

    private fun showError(@StringRes resourceId: Int) {
        (context as? BaseActivity)?.showError(resourceId)
    }

    private fun showError(message: String) {
        (context as? BaseActivity)?.showError(message)
    }

    companion object {

        @JvmStatic
        fun getErrorMessageFromErrorBody(errorBody: ResponseBody?, code: Int, context: Context): String =
            try {
                if (errorBody != null) {
                    // string() reads the whole body, which OkHttp allows only once per response.
                    val model = Gson().fromJson(
                        errorBody.string(),
                        ErrorBodyModel::class.java
                    )

                    model?.errors?.keySet()?.forEach { key ->
                        Timber.i("Error handled: (code $code) $key : ${model.errors[key]}")
                    }
                    // Only the first key is used. An array value gives its first element, and any
                    // other value is read as a string, e.g. errors {"email":["taken"]} gives
                    // taken. With no errors, a non-empty message is used, and otherwise the
                    // generic text.
                    model?.errors?.keySet()?.firstOrNull()?.let { key ->
                        try {
                            model.errors[key].asJsonArray.first().asString
                        } catch (e: Exception) {
                            model.errors[key].asString
                        }
                    } ?: model?.message.takeIf { it.isNullOrEmpty().not() }
                    ?: context.getString(R.string.error_unknown)
                } else {
                    Timber.e("Error body is null, code $code")
                    context.getString(R.string.error_unknown)
                }
            } catch (e: Exception) {
                Timber.e("Exception while trying to handle error $e")
                context.getString(R.string.error_unknown)
            }
    }
}
