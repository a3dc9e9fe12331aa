/*
 * Boots the app process. It registers the Hilt application and starts the attribution and
 * analytics SDKs. It installs a global Coil image loader with animated-image decoding and gives
 * WorkManager Hilt's worker factory. attachBaseContext runs earlier than all of this: it wraps the
 * base context in a locale read from saved preferences, so resources resolve in the chosen
 * language from the start.
 */
package com.elravio.app

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.firebase.FirebaseApp
import com.elravio.app.domain.repository.impl.SharedPreferencesRepositoryImpl
import com.elravio.app.util.validateOrDefaultLanguage
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class EqApp : Hilt_EqApp(), Configuration.Provider {

  /**
   * Hilt sets this during super.onCreate(), and WorkManager reads it through
   * getWorkManagerConfiguration.
   */
  @Inject
  lateinit var workerFactory: HiltWorkerFactory

  private val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

  override fun onCreate() {
    super.onCreate()

    // init is called before start, and the start listener only logs whether the launch event was
    // sent.
    AppsFlyerLib.getInstance().init(AF_DEV_KEY, null, this)
    AppsFlyerLib.getInstance().start(this, AF_DEV_KEY, object : AppsFlyerRequestListener {
      override fun onSuccess() {
        Log.d("LOG_TAG", "Launch sent successfully")
      }

      override fun onError(errorCode: Int, errorDesc: String) {
        Log.d("LOG_TAG", "Launch failed to be sent:\n" +
            "Error code: " + errorCode + "\n"
            + "Error description: " + errorDesc)
      }
    })
    Branch.getAutoInstance(this)
    FirebaseApp.initializeApp(this)
    /** Creating the library configuration. */
    val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_api_key)).build()
    /** Initializing the AppMetrica SDK. */
    YandexMetrica.activate(this, config)
    /** Automatic tracking of user activity. */
    YandexMetrica.enableActivityAutoTracking(this)

    // Hardware bitmaps are turned off for every image this loader decodes.
    val imageLoaderBuilder = ImageLoader.Builder(this)
      .allowHardware(false)

    val componentBuilder = ComponentRegistry.Builder()
    // On API 28 and above, animated images go through ImageDecoderDecoder; older devices fall back
    // to GifDecoder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      componentBuilder.add(ImageDecoderDecoder())
    } else {
      componentBuilder.add(GifDecoder())
    }

    val imageLoader = imageLoaderBuilder
      .componentRegistry(componentBuilder.build())
      .build()

    // Makes this loader the process-wide default that Coil uses.
    Coil.setImageLoader(imageLoader)
  }


  override fun getWorkManagerConfiguration(): Configuration =
    Configuration.Builder()
      .setWorkerFactory(workerFactory)
      .build()

  override fun attachBaseContext(base: Context?) {
    // Runs before onCreate. A null base is passed through as null.
    super.attachBaseContext(base?.applyLanguage())
  }

  private fun Context.applyLanguage(): Context? {
    val language = validateOrDefaultLanguage(SharedPreferencesRepositoryImpl.getLanguage(this))
    Log.d("LLLLLLL", "Application applyLanguage $language")
    // Takes the first installed locale whose language code matches, so "en" picks some English
    // locale. With no match, the context is returned unchanged.
    val locale = Locale.getAvailableLocales().firstOrNull {
      it.language == language
    } ?: return this

    val configuration = android.content.res.Configuration(resources.configuration)
    // This also changes the JVM default locale, which affects Locale-based formatting outside
    // resources.
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
  }
}
