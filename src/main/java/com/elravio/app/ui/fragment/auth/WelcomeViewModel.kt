/*
 * Runs Facebook sign-in from the welcome screen and registers the result with the backend.
 * facebookLogin first obtains a Firebase token, then registers a Facebook callback and starts the
 * login. The hosting screen must forward activity results through
 * facebookCallbackManagerOnActivityResult, or the callback never fires. On success, a Graph "me"
 * request fetches the id and name, registerFacebook is executed, and fbLoginLiveData emits whether
 * the user's language was switched. loadAndSaveHints runs an independent hints request.
 */
package com.elravio.app.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.firebase.getFirebaseToken
import com.elravio.app.util.Event
import com.elravio.app.util.defaultLanguage
import com.elravio.app.util.getAllowedLanguages
import org.json.JSONException
import timber.log.Timber
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
  private val userRepository: UserRepository,
  private val sharedPreferencesRepository: SharedPreferencesRepository,
) : BaseViewModel() {

  /**
   * This is created anew for each login attempt, and activity results are routed only to the
   * latest one.
   */
  private lateinit var callbackManager: CallbackManager
  val fbLoginLiveData: MutableLiveData<Event<Boolean>> = MutableLiveData()
  var nextOpenNavigated: Boolean = false

  fun facebookLogin(fragment: Fragment) {
    // Facebook login starts only once the token callback runs, so the Firebase token can be sent
    // with the registration.
    getFirebaseToken { token ->
      facebookLoginWithFirebaseToken(fragment, token)
    }
  }

  private fun facebookLoginWithFirebaseToken(fragment: Fragment, firebaseToken: String) {
    // Replacing the manager here means that any result from an earlier attempt goes to the new
    // callback.
    callbackManager = CallbackManager.Factory.create()
    LoginManager.getInstance().registerCallback(callbackManager,
      object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
          val request =
            GraphRequest.newMeRequest(
              loginResult.accessToken
            ) { jsonObject, _ ->
              try {
                // If the Graph response is null, the placeholders "id" and "name" are registered.
                // A missing field makes getString throw, which is caught below, so no registration
                // runs and nothing is emitted.
                val id =
                  if (jsonObject != null) jsonObject.getString("id") else "id"
                val name =
                  if (jsonObject != null) jsonObject.getString("name") else "name"
                facebookLoginEqApi(
                  id,
                  name,
                  loginResult.accessToken.token,
                  firebaseToken
                )

              } catch (e: JSONException) {
                e.printStackTrace()
              }
            }

          // Only the id and name fields are requested, which is all the handler reads.
          val parameters = Bundle()
          parameters.putString("fields", "id,name")
          request.parameters = parameters
          request.executeAsync()
        }

        // Cancel and error only log, so fbLoginLiveData emits nothing and the screen gets no
        // signal.
        override fun onCancel() {
          Timber.i("cancel")
        }

        override fun onError(exception: FacebookException) {
          Log.e("TETETETTETETE","error " + exception.message)
          Timber.i("error " + exception.message)
        }
      })

    // Only the public_profile permission is requested.
    LoginManager.getInstance()
      .logInWithReadPermissions(fragment, listOf("public_profile"))
  }

  fun facebookCallbackManagerOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results can arrive before any login was started. Without this guard, touching the lateinit
    // field would throw.
    if (::callbackManager.isInitialized) {
      callbackManager.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun facebookLoginEqApi(
    id: String,
    name: String,
    facebookToken: String,
    firebaseToken: String
  ) {
    // The subscriber runs only for a successful registration, with the returned user.
    execute(
      userRepository.registerFacebook(
        name, id, facebookToken,
        defaultLanguage(),
        firebaseToken
      ),
      BaseSingleSubscriber { user ->
        val changedLang = if (user.language.isNotEmpty() && getAllowedLanguages().contains(user.language)) changeLanguage(user.language) else false
        fbLoginLiveData.value = Event(changedLang)
      }
    )
  }

  private fun changeLanguage(language: String): Boolean {
    // Nothing is saved when the language already matches the default.
    if (language == defaultLanguage()) return false
    Log.d("LLLLLLL", "WelcomeViewModel change $language")
    // The new language is persisted before true is returned, so the observer can apply it.
    sharedPreferencesRepository.saveLanguage(language)
    return true
  }

  fun loadAndSaveHints() {
    // The loaded hints are only logged here, and no LiveData is updated.
    execute(
      userRepository.saveHints(),
      BaseSingleSubscriber { hints ->
        Timber.i("loaded hints: $hints")
      }
    )
  }
}
