/*
 * The activity hosts the app's navigation graph, chooses its start screen from the stored login
 * flag, routes incoming deep links and serves as the UiController through which fragments change
 * bar styling, background and inset handling. The stored language is applied twice:
 * attachBaseContext wraps the base context before injection has happened, and onCreate updates the
 * resources configuration through the injected repository. Fragments register lambdas and a
 * listener into mutable fields. The fixed wrapper lambdas given to setEdgeToEdge read those fields
 * on every call, so a later registration takes effect without reinstalling anything. Logout clears
 * the local and remote session, resets the graph to the auth flow and revokes Facebook permissions
 * when a token exists.
 */
package com.elravio.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.elravio.app.R
import com.elravio.app.databinding.ActivityMainBinding
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.firebase.PushNotificationsService
import com.elravio.app.ui.common.controller.UiController
import com.elravio.app.ui.fragment.dashboard.dialog.EqUnlockYearDialog
import com.elravio.app.ui.fragment.main.MainHostFragmentDirections
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.util.setEdgeToEdge
import com.elravio.app.util.validateOrDefaultLanguage
import com.elravio.app.util.YandexUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity :
    UiController,
    Hilt_MainActivity() {

    /**
     * NONE is enough because the binding is only touched on the main thread. The first access is
     * setContentView in onCreate, and the setBackground methods reuse the same instance.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Fragments set this through setOnInsetsChangedListener. While it is null, inset changes
     * reported by setEdgeToEdge are dropped.
     */
    private var insetsListener: ((Insets) -> Unit)? = null

    /**
     * Replaced by setNeedsCustomAdjustResizeBehavior and false until then. Callers read it only
     * through the wrapper below.
     */
    private var needsCustomAdjustResizeBehaviorActual: () -> Boolean = { false }

    /**
     * This stable lambda is what setEdgeToEdge keeps. It reads the backing field on each call, so
     * swapping that field later changes the outcome without passing a new lambda.
     */
    private val needsCustomAdjustResizeBehavior: () -> Boolean =
        { needsCustomAdjustResizeBehaviorActual() }

    /**
     * Defaults to true and is replaced by calculateWithNavigationBar(calculate), which also
     * reapplies edge-to-edge.
     */
    private var calculateWithNavigationBarActual: () -> Boolean = { true }

    private val calculateWithNavigationBar: () -> Boolean = { calculateWithNavigationBarActual() }

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate performs the Hilt injection, so it must run before updateLocale reads
        // sharedPreferencesRepository.
        super.onCreate(savedInstanceState)

        // Runs before setContentView so that inflated views resolve resources in the stored
        // language.
        updateLocale()

        setContentView(viewBinding.root)

        // A null bundle means first creation rather than a restore after recreate or process
        // death. Deep-link routing and the unlock dialog depend on this flag, so a rotation does
        // not navigate again.
        setupNavigation(isFreshStart = savedInstanceState == null)
        setEdgeToEdge(
            needsCustomAdjustResizeBehavior = needsCustomAdjustResizeBehavior,
            calculateWithNavigationBar = calculateWithNavigationBar,
        ) { insetsListener?.invoke(it) }

        PushNotificationsService.createNotificationChannels(this)
        // The installation event fires only while the repository reports a first launch, and the
        // start event is skipped on recreation.
        if (userRepository.isFirstLaunch()) YandexUtils.logInstallation()
        if (savedInstanceState == null) YandexUtils.logAppStart()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Deep links delivered to an already running instance go through the same routing as at
        // startup.
        checkPracticeDeepLink(intent, true)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(applyLanguage(newBase))
    }

    /**
     * Finds the first available Locale whose language code equals the validated stored code; if
     * none matches, the context is returned untouched. For example, a stored "de" matches a German
     * locale, which becomes the process default, and a configuration context carrying that locale
     * and its layout direction is returned.
     */
    private fun applyLanguage(context: Context): Context {
        // Injected repositories are not available yet, so the language is read directly from the context
        val currentLang = validateOrDefaultLanguage(SharedPreferencesRepositoryImpl
            .getLanguage(context))
        Log.d("LLLLLLL", "Activity applyLanguage $currentLang")
        val locale = Locale.getAvailableLocales().find { it.language == currentLang }
            ?: return context

        val config = Configuration(context.resources.configuration)
        Locale.setDefault(locale)
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        return context.createConfigurationContext(config)
    }

    private fun setupNavigation(isFreshStart: Boolean) {
        // The cast assumes the container with this id holds a NavHostFragment; anything else
        // throws.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.main_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph =
            navController.navInflater.inflate(R.navigation.main_host_navigation_graph)

        val isLoggedIn = SharedPreferencesRepositoryImpl.isLoggedIn(this)
        val startDestinationId = when {
            isLoggedIn -> R.id.navigation_main_host
            else -> R.id.auth_navigation_graph
        }

        // The start destination is set before the graph is assigned. Assigning the graph navigates
        // to it, so logged-out users land in the auth graph and never see the main host.
        graph.setStartDestination(startDestinationId)
        navController.graph = graph

        // Deep-link navigation has to follow the graph assignment, because navigate needs a graph
        // already in place.
        if (isFreshStart) checkPracticeDeepLink(intent)

        if (isLoggedIn && isFreshStart) {
            handleUnlockYearDialogLogic()
        }
    }

    /**
     * Branch order decides the route. A path containing "/deeplink-subscription" opens the
     * subscription screen only for a logged-in, unsubscribed user; if the user is subscribed it
     * falls to the practice test, which fails, so nothing happens. A null intent or data gives an
     * empty path, which matches no branch.
     */
    private fun checkPracticeDeepLink(intent: Intent?, clearStack: Boolean = false) {
        val isLoggedIn = SharedPreferencesRepositoryImpl.isLoggedIn(this)
        val currentDeepLink = intent?.data?.path.orEmpty()
        val params = intent?.data?.query.orEmpty()
        Log.i("HEHEHEHEHE", "WE IN DEAP LINK $currentDeepLink $params")
        if (isLoggedIn && currentDeepLink.contains("/deeplink-subscription".toRegex()) &&
            !subscriptionsRepository.isSubscribed()) {
            val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.main_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            val action = MainHostFragmentDirections.actionSubscription()
            navController.navigate(action)
        } else if (isLoggedIn && currentDeepLink.contains("/deeplink-practice/\\d+$".toRegex())) {
            // The lookbehind takes the digits after the last slash, so "/deeplink-practice/42"
            // yields "42". A digit run too long for an Int makes toInt throw, and the catch below
            // absorbs that.
            val eventIdMatch = "(?<=/)\\d+$".toRegex().find(currentDeepLink)?.value
            try {
                val eventId = eventIdMatch!!.toInt()
                val navHostFragment = supportFragmentManager
                    .findFragmentById(R.id.main_host_fragment) as NavHostFragment
                val navController = navHostFragment.navController
                navController.navigate(R.id.action_player, PlayerFragmentArgs(null, eventId).toBundle())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (!isLoggedIn && currentDeepLink.contains("/continue-registration$".toRegex())) {
            val email = intent?.data?.getQueryParameter("email")
            Log.i("HEHEHEHEHE", "WE IN DEAP LINK $email")
            try {
                val navHostFragment = supportFragmentManager
                    .findFragmentById(R.id.main_host_fragment) as NavHostFragment
                val navController = navHostFragment.navController
                MainHostFragmentDirections.actionNavigationMainHostToAuthNavigationGraph()
                navController.navigate(
                    R.id.auth_navigation_graph,
                    bundleOf(
                        "nextOpen" to "registration",
                        "companyId" to intent?.data?.getQueryParameter("company_id")?.toLongOrNull(),
                        "username" to intent?.data?.getQueryParameter("name"),
                        "userEmail" to intent?.data?.getQueryParameter("email"),
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logout() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.main_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController

        val ignoreScreens = listOf(
            R.id.navigation_welcome,
            R.id.navigation_registration,
            R.id.navigation_forgot_password,
            R.id.navigation_forgot_password_second
        )

        // On these auth screens the user is treated as already logged out, so the call does
        // nothing and a repeated logout cannot reset the graph again.
        if (navController.currentDestination?.id in ignoreScreens) return

        // The user is read before the local logout so its token is still available for the API
        // call.
        val oldUser = sharedPreferencesRepository.getUser()

        // Both calls are fire-and-forget on the io scheduler with errors ignored. Navigation below
        // does not wait for them.
        userRepository.logout()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        userRepository.logoutApi(oldUser?.token.orEmpty())
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        // Replacing the whole graph discards the back stack, so Back cannot return to logged-in
        // screens.
        navController.graph = navController.navInflater.inflate(R.navigation.main_host_navigation_graph)
            .apply { setStartDestination(R.id.auth_navigation_graph) }

        // With a Facebook token present, the granted permissions are deleted through the Graph
        // API, and LoginManager logs out only in that request's callback.
        val token = AccessToken.getCurrentAccessToken()

        if (token != null) {
            val permissionsRequest = GraphRequest(
                token,
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                {
                    LoginManager.getInstance().logOut()
                }
            )
            permissionsRequest.executeAsync()
        }
    }

    /**
     * On API 23 and above only the light-status-bar bit is toggled, and or / and-inv keep the
     * other visibility bits. On older versions a translucent status bar is used instead.
     */
    override fun setLightStatusBar(light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = if (light) {
                window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } else if (light) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Same pattern as setLightStatusBar, but the light navigation bar flag needs API 26, so older
     * versions fall back to the translucent flag.
     */
    override fun setLightNavigationBar(light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = if (light) {
                window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                window.decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        } else if (light) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        viewBinding.mainContent.setBackgroundColor(color)
    }

    override fun setBackgroundResource(@DrawableRes resource: Int) {
        viewBinding.mainContent.setBackgroundResource(resource)
    }

    /**
     * Only the backing field changes; it is read the next time setEdgeToEdge evaluates the
     * wrapper. calculateWithNavigationBar, by contrast, reapplies immediately.
     */
    override fun setNeedsCustomAdjustResizeBehavior(needs: () -> Boolean) {
        needsCustomAdjustResizeBehaviorActual = needs
    }

    override fun calculateWithNavigationBar(calculate: () -> Boolean) {
        calculateWithNavigationBarActual = calculate
        setEdgeToEdge(
            needsCustomAdjustResizeBehavior = needsCustomAdjustResizeBehavior,
            calculateWithNavigationBar = calculateWithNavigationBar,
        ) { insetsListener?.invoke(it) }
    }

    override fun setOnInsetsChangedListener(listener: (Insets) -> Unit) {
        insetsListener = listener
    }

    override fun applyNewLanguage() {
        // Recreating runs attachBaseContext and onCreate again, so both language paths pick up the
        // newly stored language.
        recreate()
    }

    /**
     * Unlike applyLanguage, this builds a Locale from the stored code without validation and
     * changes the current resources configuration in place.
     */
    private fun updateLocale() {
        val dMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        val language = sharedPreferencesRepository.getLanguage()
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, dMetrics)
    }

    private fun handleUnlockYearDialogLogic() {
        // The counter grows on every logged-in fresh start before the check, so the repository
        // decides from the updated count.
        sharedPreferencesRepository.increaseShowUnlockSessionsCounter()
        if (sharedPreferencesRepository.isNeedToShowUnlockYearDialog()) {
            // The dialog is posted 1000 ms later on the current looper, which is the main one in
            // onCreate. Its action opens the booking page in an external viewer through
            // ACTION_VIEW.
            Handler(Looper.myLooper()!!).postDelayed({
                EqUnlockYearDialog.showDialog(supportFragmentManager) {
                    val calendlyIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://booking.example/consultant/30min")
                    )
                    startActivity(calendlyIntent)
                }
            }, 1000)
        }
        // The reset check runs after the show check, so a session can both show the dialog and
        // reset the counter.
        if (sharedPreferencesRepository.isNeedToResetYearDialog()) {
            sharedPreferencesRepository.resetShowUnlockSessionsCounter()
        }
    }
}
