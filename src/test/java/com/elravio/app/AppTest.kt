package com.elravio.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.work.impl.WorkManagerImpl
import androidx.navigation.Navigation
import com.elravio.app.di.DatabaseModule
import com.elravio.app.di.NetworkModule
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.domain.repository.impl.UserRepositoryImpl
import com.elravio.app.remote.api.EqApi
import com.elravio.app.ui.activity.MainActivity
import com.elravio.backend.BackendServer
import com.facebook.internal.FacebookInitProvider
import io.reactivex.schedulers.Schedulers
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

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

    val app: EqApp get() = RuntimeEnvironment.getApplication() as EqApp

    /**
     * What a device does for the app and Robolectric doesn't: the manifest's providers run at start (Facebook's
     * initialises its SDK), the app runs in its default process on a validated network (WorkManager runs work only
     * then), and WorkManager belongs to this test's app (its process-wide instance stays bound to the first one).
     */
    @Before
    fun startAsOnADevice() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    /** The app's API client over its stored token, built as NetworkModule builds it. */
    fun api(): EqApi = NetworkModule.provideApi(NetworkModule.provideRetrofit(app, NetworkModule.provideGsonConvertor(),
        SharedPreferencesRepositoryImpl(app, NetworkModule.provideGson())))

    /** The app's user repository over its own database, prefs and API, as the app builds it. */
    fun userRepository() = UserRepositoryImpl(SharedPreferencesRepositoryImpl(app, NetworkModule.provideGson()),
        DatabaseModule.provideEqDatabase(app), api())

    /** Signs a new user up on the backend through the app's own repository, so the app then starts logged in. */
    fun signUp(email: String = "user${System.nanoTime()}@example.com", password: String = "password1") {
        userRepository()
            .registerEmail("Test User", email, password, "en", "push-token", null)
            .subscribeOn(Schedulers.io()).blockingGet()
    }

    /** Starts the app from its launcher activity, as the manifest does. */
    fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The activity-level navigation controller (main_host_navigation_graph). */
    fun MainActivity.mainNav(): NavController = Navigation.findNavController(this, R.id.main_host_fragment)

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
