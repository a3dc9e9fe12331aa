/*
 * Starts the app and checks each SDK: a Branch instance exists, FirebaseApp holds only the default
 * app, the Facebook SDK is initialised, Coil's loader has hardware bitmaps off, and the Firebase
 * token callback delivers a non-blank value.
 */
package com.elravio.app.sdk

import coil.Coil
import com.elravio.app.AppTest
import com.elravio.app.firebase.getFirebaseToken
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkStartTest : AppTest() {

    @Test
    fun appStartInitialisesEverySdkOffline() {
        startApp()
        assertNotNull(Branch.getInstance())
        assertEquals(listOf(FirebaseApp.DEFAULT_APP_NAME), FirebaseApp.getApps(app).map { it.name })
        assertTrue(FacebookSdk.isInitialized())
        assertFalse(Coil.imageLoader(app).defaults.allowHardware)
        // Starts blank and is set only by the callback, so the wait ends once a real token
        // arrives.
        var token = ""
        getFirebaseToken { token = it }
        waitUntil { token.isNotBlank() }
    }
}
