/*
 * Handles the settings screen's account actions: deleting the account and logging out locally, on
 * the server and from Facebook. Repository calls go through BaseViewModel's execute; logout reads
 * the stored user first so its token is there for the server call.
 */
package com.elravio.app.ui.fragment.settings

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import javax.inject.Inject
import timber.log.Timber

class SettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) :
    BaseViewModel() {

    /**
     * onDeleted is called only from the success callback.
     */
    fun deleteAccount(onDeleted: () -> Unit) {
        execute(userRepository.deleteAccount(),
            BaseSingleSubscriber<Any>(onSuccess = {
                Timber.i("delete:  %s", it.toString())
                onDeleted()
            }))
    }

    fun logout() {
        val user = sharedPreferencesRepository.getUser()
        execute(userRepository.logout())
        // With no stored user the token sent is an empty string; the server's reply is ignored.
        execute(userRepository.logoutApi(user?.token ?: ""),
            BaseSingleSubscriber<Any>(onSuccess = {}))
// If you're logged in with Facebook, log out from there
        if (AccessToken.getCurrentAccessToken() != null) {
            val accessToken = AccessToken.getCurrentAccessToken()
            // Revokes the app's Graph API permissions, and the LoginManager logout runs in the
            // request callback, after the response arrives.
            GraphRequest(accessToken, "/me/permissions/", null, HttpMethod.DELETE, {
                LoginManager.getInstance().logOut()
            }).executeAsync()
        }
    }
}
