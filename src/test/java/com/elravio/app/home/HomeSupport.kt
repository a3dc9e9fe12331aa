package com.elravio.app.home

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elravio.app.EqApp
import com.elravio.app.di.DatabaseModule
import com.elravio.app.di.NetworkModule
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.domain.repository.impl.UserRepositoryImpl
import com.elravio.app.ui.activity.MainActivity

internal fun MainActivity.allFragments(): List<Fragment> {
    fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
    return walk(supportFragmentManager)
}

internal inline fun <reified T : Fragment> MainActivity.fragment(): T? = allFragments().filterIsInstance<T>().lastOrNull()

internal fun findText(root: View, text: String): TextView? = when {
    !root.isShown -> null
    root is TextView && root.text.toString().trim() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Clicks the nearest clickable view holding the text [text]. */
internal fun clickText(root: View, text: String) {
    var v: View? = findText(root, text) ?: error("no \"$text\" shown")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    checkNotNull(v) { "nothing clickable holds \"$text\"" }.performClick()
}

internal fun EqApp.prefs(): SharedPreferences = getSharedPreferences("eq_preferences", Context.MODE_PRIVATE)

/** The app's user repository over its own database, prefs and API, as the app builds it. */
internal fun EqApp.userRepository(): UserRepositoryImpl {
    val prefs = SharedPreferencesRepositoryImpl(this, NetworkModule.provideGson())
    val api = NetworkModule.provideApi(NetworkModule.provideRetrofit(this, NetworkModule.provideGsonConvertor(), prefs))
    return UserRepositoryImpl(prefs, DatabaseModule.provideEqDatabase(this), api)
}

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
