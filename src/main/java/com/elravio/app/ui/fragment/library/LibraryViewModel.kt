/*
 * Supplies the library screen's state through LiveData: a fixed list of library entries, the saved
 * user, the active subscription, and the hints whose type is "library". The saved user and hints
 * come through the base class's execute and observe helpers, while the list and subscription are
 * set directly. logout reads the saved user first so that its token can go to the API, and then
 * revokes Facebook permissions.
 */
package com.elravio.app.ui.fragment.library

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.elravio.app.R
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.LibraryModel
import com.elravio.app.model.SubscriptionModel
import com.elravio.app.model.UserModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LibraryViewModel @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Filled only when the saved-user request in loadUser succeeds.
     */
    val userLiveData: MutableLiveData<UserModel?> = MutableLiveData<UserModel?>()

    /**
     * Null when the repository reports no active subscription.
     */
    val subscriptionLiveData: MutableLiveData<SubscriptionModel?> =
        MutableLiveData<SubscriptionModel?>()

    val laboratoryListLiveData: MutableLiveData<List<LibraryModel>?> =
        MutableLiveData<List<LibraryModel>?>()

    /**
     * Stays empty until loadHints stores the saved language.
     */
    var lang: String = ""

    /**
     * Holds only hints of type "library" and is replaced whole on each emission.
     */
    var hintsLiveData: MediatorLiveData<List<HintDomain>?> = MediatorLiveData()

    fun loadLibraries() {
        // Ids run from 1 to 8. Entries 2 and 8 pass no URL resource and are flagged soon.
        val libraries = listOf(
            LibraryModel(
                1L,
                R.string.library_emotion_dictionary,
                R.drawable.img_emotion_dictionary,
                R.string.library_emotion_dictionary_url
            ),
            LibraryModel(2L, R.string.library_tests, R.drawable.img_tests, soon = true),
            LibraryModel(
                3L,
                R.string.library_articles,
                R.drawable.img_articles,
                R.string.library_articles_url
            ),
            LibraryModel(
                4L,
                R.string.library_quotation_book,
                R.drawable.img_quotation_book,
                R.string.library_quotation_book_url
            ),
            LibraryModel(
                5L,
                R.string.library_storytelling,
                R.drawable.img_storytelling,
                R.string.library_storytelling_url
            ),
            LibraryModel(
                6L,
                R.string.library_blog,
                R.drawable.img_blog,
                R.string.library_blog_url
            ),
            LibraryModel(
                7L,
                R.string.library_the_chemistry_of_emotions,
                R.drawable.img_the_chemistry_of_emotions,
                R.string.library_the_chemistry_of_emotions_url
            ),
            LibraryModel(
                8L,
                R.string.library_sarah_bright_webinars,
                R.drawable.img_webinars,
                soon = true
            )
        )

        // Each call replaces the whole list. Setting value directly needs the main thread.
        laboratoryListLiveData.value = libraries
    }

    fun loadUser() {
        execute(
            userRepository.getSavedUser(),
            BaseSingleSubscriber(
                onSuccess = { domain -> userLiveData.value = domain.mapToView() }
            )
        )

        // This is set at once, so observers can receive the subscription before the user request
        // finishes.
        subscriptionLiveData.value = subscriptionsRepository.getActiveSubscription()?.mapToView()
    }

    fun isSubscribed() = subscriptionsRepository.isSubscribed()

    fun logout() {
        // The user is read before either logout call starts, so its token can be sent to the API.
        // If no user is saved, an empty token is sent.
        val user = sharedPreferencesRepository.getUser()

        execute(userRepository.logout())
        // The success handler is empty, so nothing on screen depends on the API response.
        execute(
            userRepository.logoutApi(user?.token ?: ""),
            BaseSingleSubscriber(
                onSuccess = {
                }
            )
        )

        // Revoke the Facebook permissions, then log out of Facebook
        if (AccessToken.getCurrentAccessToken() != null) {
            val graphRequest = GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                {
                    // The callback runs once the DELETE response arrives, so the Facebook logout
                    // happens only after the revoke request completes, whatever its result.
                    LoginManager.getInstance().logOut()
                }
            )
            graphRequest.executeAsync()
        }
    }

    fun loadHints() {
        // The language is read each time hints are loaded, so a later call picks up a changed
        // setting.
        lang = sharedPreferencesRepository.getLanguage()

        observe(
            userRepository.getHints(),
            BaseSubscriber(
                onNext = {
                    hintsLiveData.value = it.filter { hint -> hint.type == "library" }
                }
            )
        )
    }

    fun markHintAsShown(hint: HintDomain) {
        // The flag is set on the passed object first, so anything holding that object sees it as
        // shown even before the write runs.
        hint.isShown = true
        // The write runs on the IO scheduler with empty success and error handlers, so its outcome
        // is not reported anywhere.
        userRepository.markHintAsShown(hint).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

}
