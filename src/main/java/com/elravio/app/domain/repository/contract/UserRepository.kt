/*
 * Declares account operations, from registration, login and password recovery to tags, companies,
 * hints and logout, as RxJava Singles, Observables or Completables. It also declares synchronous
 * Boolean flags and setters for one-time screens. Several calls return Single<Any>, so callers
 * learn only success or failure, not a typed value.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.model.UserDomain
import com.elravio.app.remote.model.CompanyRemote
import com.elravio.app.remote.model.Response
import com.elravio.app.remote.model.TagModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList

interface UserRepository {
    fun postTag(tag: Int): Single<Any>

    fun getTags(): Single<Response<ArrayList<TagModel>>>

    /**
     * companyId is the only nullable argument, so an email registration may omit a company; the
     * result is a Boolean, not a user.
     */
    fun registerEmail(name: String, email: String, password: String, language: String, firebaseToken: String, companyId: Long?): Single<Boolean>

    /**
     * Unlike registerEmail, Facebook registration yields the UserDomain itself.
     */
    fun registerFacebook(name: String, facebookId: String, facebookToken: String, language: String, firebaseToken: String): Single<UserDomain>

    fun login(email: String, password: String, firebaseToken: String): Single<UserDomain>

    fun getUserFromApi(): Single<UserDomain>

    fun getSavedUser(): Single<UserDomain>

    fun updateFirebaseToken(token: String): Completable

    fun getCompanies(): Single<Response<List<CompanyRemote>>>

    fun changeLanguage(language: String): Single<Any>

    fun resetPassword(email: String): Single<Any>

    fun restorePassword(email: String, password: String, code: Int, firebaseToken: String): Single<Boolean>

    fun deleteAccount(): Single<Any>

    fun saveHints(): Single<List<HintDomain>>

    fun getHints(): Observable<List<HintDomain>>

    fun markHintAsShown(hint: HintDomain): Completable

    fun logout(): Completable

    /**
     * Takes the token explicitly, whereas logout above takes nothing and completes without a
     * value.
     */
    fun logoutApi(token: String): Single<Any>

    fun isFirstLaunch(): Boolean

    fun isLoggedIn(): Boolean

    fun onBoardShown(): Boolean

    fun quotesScreenIsShown(): Boolean

    fun needToShowEqTestInvite(): Boolean

    fun needToShowSubscriptionScreen(): Boolean

    fun setQuotesScreenResult(result: Boolean)

    fun eqTestInviteShown()

    fun subscriptionScreenShown()
}
