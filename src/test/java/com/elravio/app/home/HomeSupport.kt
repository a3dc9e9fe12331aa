package com.elravio.app.home

import android.content.Context
import android.content.SharedPreferences
import com.elravio.app.EqApp
import com.elravio.app.di.DatabaseModule

internal fun EqApp.prefs(): SharedPreferences = getSharedPreferences("eq_preferences", Context.MODE_PRIVATE)

/** The first column of the first row of [sql] over the app's database file. */
internal fun EqApp.dbCount(sql: String): Int =
    DatabaseModule.provideEqDatabase(this).openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

/** A plain call to the backend replacement: the status code and the body. */
internal fun backendCall(base: String, method: String, path: String, token: String?, form: String? = null): Pair<Int, String> {
    val c = java.net.URL(base + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
    if (form != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
    }
    val code = c.responseCode
    return code to ((if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: "")
}
