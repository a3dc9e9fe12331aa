/*
 * Reports analytics to YandexMetrica: a revenue record with a "subscription" event, an
 * "installation" event and a "launch" event. Each event carries the device maker and model, the
 * Android release with its API level, and a fixed app version string; the methods keep no shared
 * state.
 */
package com.elravio.app.util

import android.os.Build
import com.yandex.metrica.Revenue
import com.yandex.metrica.YandexMetrica

object YandexUtils {
    fun logRevenue(revenue: Revenue) {
        // Micros to currency units: 4990000 becomes 4.99, and a null price becomes 0.0.
        val price = revenue.priceMicros?.let { it / 1000000.0 } ?: 0.0
        // Any product ID other than "eq_month", null included, is tagged "year".
        val params = mapOf(
            "device_model" to "${Build.MANUFACTURER} ${Build.MODEL}",
            "android_version" to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "app_version" to "3.0.3",
            "price" to price,
            "currency" to revenue.currency.currencyCode,
            "type" to if (revenue.productID == "eq_month") "month" else "year"
        )
        YandexMetrica.reportRevenue(revenue)
        YandexMetrica.reportEvent("subscription", params)
    }

    fun logInstallation() {
        val params = mapOf(
            "device_model" to "${Build.MANUFACTURER} ${Build.MODEL}",
            "android_version" to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "app_version" to "3.0.3"
        )
        YandexMetrica.reportEvent("installation", params)
    }

    fun logAppStart() {
        val params = mapOf(
            "device_model" to "${Build.MANUFACTURER} ${Build.MODEL}",
            "android_version" to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "app_version" to "3.0.3"
        )
        YandexMetrica.reportEvent("launch", params)
    }
}
