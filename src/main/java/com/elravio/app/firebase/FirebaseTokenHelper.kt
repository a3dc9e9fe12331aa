/*
 * Requests the instance ID token asynchronously and passes it to the listener, with an empty
 * string for null. Exceptions are printed rather than thrown.
 */
package com.elravio.app.firebase

import com.google.firebase.iid.FirebaseInstanceId

fun getFirebaseToken(listener: (token: String) -> Unit) {
    try {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
            try {
                val token = it.result?.token ?: ""
                listener.invoke(token)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
