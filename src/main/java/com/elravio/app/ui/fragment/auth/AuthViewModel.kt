/*
 * Drives the sign-up, login and password-recovery screens: each public method trims and validates
 * its input, then hands a repository call to execute with a success handler that posts to one of
 * the LiveData fields. Validation failures never reach the repository; they post a string resource
 * id to errorIntLiveData instead. Login, registration and password restore first ask
 * getFirebaseToken for a token and make the repository call inside its callback. Registration and
 * login both report success on registerLiveData, and login also saves the user's language through
 * SharedPreferencesRepository when it differs from the default.
 */
package com.elravio.app.ui.fragment.auth

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.elravio.app.R
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.firebase.getFirebaseToken
import com.elravio.app.remote.model.CompanyRemote
import com.elravio.app.util.Event
import com.elravio.app.util.allowedLanguages
import com.elravio.app.util.defaultLanguage
import javax.inject.Inject

class AuthViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : BaseViewModel() {

    /**
     * Carries whether a language change is needed after success: registration always posts false,
     * login posts the result of changeLanguage.
     */
    val registerLiveData = MutableLiveData<Event<Boolean>>()
    val actionLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Receives the string resource id of whichever validation rule failed first.
     */
    val errorIntLiveData = MutableLiveData<Event<Int>>()
    val emailLiveData = MutableLiveData<String>()

    val companyData = MutableLiveData<CompanyRemote>()

    fun register(name: String, email: String, password: String, companyId: Long?) {
        // Name and email are trimmed before every check and call, so "  ab " counts as length 2
        // and fails the name rule.
        if (validateRegistration(name.trim(), email.trim(), password)) {
            getFirebaseToken {
                execute(
                    source = userRepository.registerEmail(
                        name.trim(),
                        email.trim(),
                        password,
                        defaultLanguage(),
                        it,
                        companyId
                    ),
                    subscriber = BaseSingleSubscriber(onSuccess = {
                        registerLiveData.value = Event(false)
                    })
                )
            }
            // Assigned right after requesting the token, whether or not the registration later
            // succeeds.
            emailLiveData.value = email.trim()
        }
    }

    /**
     * Downloads the whole company list and keeps the first entry whose id matches; if none
     * matches, companyData keeps its previous value.
     */
    fun getCompanyName(companyId: Long) {
        execute(
            source = userRepository.getCompanies(),
            subscriber = BaseSingleSubscriber(
                onSuccess = { response ->
                    val companiesData = response.data.filter { it.id == companyId }

                    if (companiesData.isNotEmpty())
                        companyData.value = companiesData.first()
                }
            )
        )
    }

    fun login(email: String, password: String) {
        if (validateLogin(email.trim(), password)) {
            getFirebaseToken {
                execute(
                    userRepository.login(email.trim(), password, it),
                    BaseSingleSubscriber(
                        onSuccess = { user ->
                            Log.d("LLLLLLL", "Activity afterLogin ${user.language}")
                            var languageChangeRequired = false
                            if (user.language.isNotEmpty() && user.language in allowedLanguages) {
                                languageChangeRequired = changeLanguage(user.language)
                            }
                            Log.d("LLLLLLL", "Activity afterLogin languageChangeRequired $languageChangeRequired")

                            registerLiveData.value = Event(languageChangeRequired)
                        }
                    )
                )
            }
        }
    }

    /**
     * Saves the language if it differs from the default one.
     * Returns true if the language was changed.
     */
    private fun changeLanguage(language: String): Boolean {
        Log.d("LLLLLLL", "defaultL ${defaultLanguage()}")
        // Matching the default means nothing is stored; for example, a user whose language equals
        // defaultLanguage() gets false.
        if (language == defaultLanguage()) {
            return false
        }
        // Save new language
        sharedPreferencesRepository.saveLanguage(language)

        return true
    }

    fun forgotPassword(email: String) {
        if (validateEmail(email.trim()))
            // The success event carries no value and only signals that the code request went
            // through.
            execute(userRepository.resetPassword(email.trim()), BaseSingleSubscriber(onSuccess = {
                actionLiveData.value = Event()
            }))
    }

    fun resetPassword(email: String, code: String, newPassword: String, newPasswordConfirmation: String) {
        // Checks run in a fixed order (length, confirmation match, numeric code), and only the
        // first failure is reported.
        if (!validatePassword(newPassword)) return
        if (newPassword != newPasswordConfirmation) {
            errorIntLiveData.value = Event(R.string.registration_passwords_match_error)
            return
        }
        // A code such as "12a4" becomes null and gets the code error. Leading zeros are dropped,
        // so "0042" is sent as 42.
        val intCode = code.toIntOrNull()
        if (intCode != null) {
            getFirebaseToken { t ->
                execute(
                    userRepository.restorePassword(email.trim(), newPassword, intCode, t),
                    BaseSingleSubscriber(onSuccess = {
                        actionLiveData.value = Event(it)
                    })
                )
            }
        } else {
            errorIntLiveData.value = Event(R.string.registration_code_error)
        }
    }

    private fun validateRegistration(name: String, email: String, password: String): Boolean {
        when {
            // Accepted names are 3 to 115 characters after trimming, both ends inclusive.
            name.length < 3 -> {
                errorIntLiveData.value = Event(R.string.registration_short_name_error)
                return false
            }
            name.length > 115 -> {
                errorIntLiveData.value = Event(R.string.registration_long_name_error)
                return false
            }
        }
        return validateLogin(email, password)
    }

    private fun validateLogin(email: String, password: String): Boolean {
        // Because && short-circuits, a bad email and a bad password produce only the email error.
        return validateEmail(email) && validatePassword(password)
    }

    private fun validateEmail(email: String): Boolean {
        if (!Regex("^\\S+@\\S+\\.\\S\\S+$").matches(email)) {
            errorIntLiveData.value = Event(R.string.registration_email_error)
            return false
        }
        return true
    }

    private fun validatePassword(password: String): Boolean {
        // Only the length is checked, with 8 characters as the minimum. The password is not
        // trimmed.
        if (password.length < 8) {
            errorIntLiveData.value = Event(R.string.registration_password_length_error)
            return false
        }
        return true
    }
}
