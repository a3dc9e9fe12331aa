package com.elravio.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elravio.backend.BackendServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the app starts as in production (EqApp from the manifest, its Hilt component,
 * Room database and WorkManager), pointed at the local backend replacement from stubs/ on a free port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: BackendServer by lazy {
            BackendServer.start(0).also { System.setProperty("eq.api.url", it.baseUrl()) }
        }
    }

    init {
        backend
    }

    /** Runs the main looper until [done] holds; background work (network, Room, WorkManager) goes on meanwhile. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** The texts of the visible text views under [root], in layout order. */
    fun visibleTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
