/*
 * Sends events and user properties to Firebase Analytics and mirrors each call to the Timber log.
 * It holds the Context only weakly and looks up the Firebase instance on every call, so no
 * Firebase reference outlives the Context.
 */
package com.elravio.app.analytics.firebase

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.elravio.app.analytics.AnalyticsManager
import timber.log.Timber
import java.lang.ref.WeakReference

class FirebaseAnalyticsManager(context: Context) : AnalyticsManager {

    /**
     * Weak so this manager never keeps the Context alive; once it is collected, Firebase calls are
     * skipped but the Timber lines still run.
     */
    private val contextRef = WeakReference<Context>(context)

    init {
        // Collection is switched on at construction, using the strongly held constructor argument.
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    }

    override fun logEvent(name: String, vararg params: Pair<String, String>) {
        // An empty vararg becomes a null Bundle rather than an empty one, so Firebase receives no
        // parameters at all.
        val bundle: Bundle? = if (params.isEmpty()) null else bundleOf(*params)
        contextRef.get()?.let { context ->
            FirebaseAnalytics.getInstance(context)?.logEvent(name, bundle)
        }

        // Builds one "[key : value]," chunk per pair; ("a","1"),("b","2") gives "[a : 1],[b :
        // 2],", which is logged inside another pair of brackets.
        var message = ""
        for (param in params) {
            message += "[${param.first} : ${param.second}],"
        }
        Timber.i("firebase analytics:   logEvent:           %s : [%s]", name, message)
    }

    override fun setUserProperties(vararg properties: Pair<String, String>) {
        // Each property is sent as its own setUserProperty call, in the order given.
        contextRef.get()?.let { context ->
            FirebaseAnalytics.getInstance(context)?.let { firebase ->
                properties.forEach { property ->
                    firebase.setUserProperty(property.first, property.second)
                }
            }
        }

        var message = ""
        for (param in properties) {
            message += "[${param.first} : ${param.second}],"
        }
        Timber.i("firebase analytics:   setUserProperties:  [%s]", message)
    }
}
