/*
 * Holds the six arguments of the registration screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The two `to` methods write every property under a key
 * equal to its name. The companion's `from` factories read those same keys back and use the
 * constructor defaults for any key that is missing. All four methods must use identical key
 * strings, or a round trip quietly falls back to defaults.
 */
package com.elravio.app.ui.fragment.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegistrationFragmentArgs(
    val login: Boolean = false,
    val isCompanyRegistration: Boolean = false,
    val companyName: String? = "null",
    val companyId: Long = -1L,
    val userEmail: String? = "null",
    val username: String? = "null"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each key equals its property name, and fromBundle looks up exactly these keys.
        result.putBoolean("login", this.login)
        result.putBoolean("isCompanyRegistration", this.isCompanyRegistration)
        // A null string is stored as a present key with a null value, so reading it back gives
        // null rather than the "null" default.
        result.putString("companyName", this.companyName)
        result.putLong("companyId", this.companyId)
        result.putString("userEmail", this.userEmail)
        result.putString("username", this.username)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["login"] = this.login
        result["isCompanyRegistration"] = this.isCompanyRegistration
        result["companyName"] = this.companyName
        result["companyId"] = this.companyId
        result["userEmail"] = this.userEmail
        result["username"] = this.username
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = RegistrationFragmentArgs::class.java.classLoader
            val __login : Boolean
            // Only an absent key gives the default; a present key is read with getBoolean.
            if (bundle.containsKey("login")) {
                __login = bundle.getBoolean("login")
            } else {
                __login = false
            }
            val __isCompanyRegistration : Boolean
            if (bundle.containsKey("isCompanyRegistration")) {
                __isCompanyRegistration = bundle.getBoolean("isCompanyRegistration")
            } else {
                __isCompanyRegistration = false
            }
            val __companyName : String?
            if (bundle.containsKey("companyName")) {
                // getString returns null for a present key whose value is null, so companyName can
                // come back null even though its default is the string "null".
                __companyName = bundle.getString("companyName")
            } else {
                __companyName = "null"
            }
            val __companyId : Long
            if (bundle.containsKey("companyId")) {
                // Example: a bundle holding companyId 42 yields 42, and a bundle without the key
                // yields -1.
                __companyId = bundle.getLong("companyId")
            } else {
                __companyId = -1L
            }
            val __userEmail : String?
            if (bundle.containsKey("userEmail")) {
                __userEmail = bundle.getString("userEmail")
            } else {
                __userEmail = "null"
            }
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
            } else {
                __username = "null"
            }
            return RegistrationFragmentArgs(__login, __isCompanyRegistration, __companyName, __companyId, __userEmail, __username)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegistrationFragmentArgs {
            val __login : Boolean?
            if (savedStateHandle.contains("login")) {
                __login = savedStateHandle["login"]
                // A Boolean or Long key that is present but holds null throws an exception; only
                // the String arguments accept a stored null.
                if (__login == null) {
                    throw IllegalArgumentException("Argument \"login\" of type boolean does not support null values")
                }
            } else {
                __login = false
            }
            val __isCompanyRegistration : Boolean?
            if (savedStateHandle.contains("isCompanyRegistration")) {
                __isCompanyRegistration = savedStateHandle["isCompanyRegistration"]
                if (__isCompanyRegistration == null) {
                    throw IllegalArgumentException("Argument \"isCompanyRegistration\" of type boolean does not support null values")
                }
            } else {
                __isCompanyRegistration = false
            }
            val __companyName : String?
            if (savedStateHandle.contains("companyName")) {
                // There is no null check here, so a stored null is passed through to companyName.
                __companyName = savedStateHandle["companyName"]
            } else {
                __companyName = "null"
            }
            val __companyId : Long?
            if (savedStateHandle.contains("companyId")) {
                __companyId = savedStateHandle["companyId"]
                if (__companyId == null) {
                    throw IllegalArgumentException("Argument \"companyId\" of type long does not support null values")
                }
            } else {
                __companyId = -1L
            }
            val __userEmail : String?
            if (savedStateHandle.contains("userEmail")) {
                __userEmail = savedStateHandle["userEmail"]
            } else {
                __userEmail = "null"
            }
            val __username : String?
            if (savedStateHandle.contains("username")) {
                __username = savedStateHandle["username"]
            } else {
                __username = "null"
            }
            // Arguments are passed positionally, so their order must match the constructor's
            // parameter order.
            return RegistrationFragmentArgs(__login, __isCompanyRegistration, __companyName, __companyId, __userEmail, __username)
        }
    }
}
