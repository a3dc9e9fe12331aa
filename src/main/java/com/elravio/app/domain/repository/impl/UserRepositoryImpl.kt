/*
 * Connects the user domain layer to three stores: the remote API, the local database and a
 * shared-preferences repository. Calls that return a user (email or Facebook registration, login,
 * password restore, profile fetch) turn the response into a domain user and save it to preferences
 * inside an Rx map. That save therefore runs only when the request succeeds and the Single is
 * subscribed. Logout clears the local tables first and the preference store last. Hints are
 * downloaded, reshaped into one entity per name, written to the database and later read back as a
 * stream.
 */
package com.elravio.app.domain.repository.impl

import android.util.Log
import com.elravio.app.data.db.EqDatabase
import com.elravio.app.data.entity.HintEntity
import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.mapper.mapToEntity
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.model.UserDomain
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.remote.api.EqApi
import com.elravio.app.remote.model.CompanyRemote
import com.elravio.app.remote.model.Response
import com.elravio.app.remote.model.TagModel
import com.elravio.app.remote.model.TagSendModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject

/**
 * Holds no state beyond its three injected collaborators, so every cached value lives in the
 * preference store or the database.
 */
class UserRepositoryImpl @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val database: EqDatabase,
    private val api: EqApi
) : UserRepository {

    override fun changeLanguage(language: String): Single<Any> {
        return api.changeLanguage(language)
    }

    override fun registerEmail(
        name: String,
        email: String,
        password: String,
        language: String,
        firebaseToken: String,
        companyId: Long?
    ): Single<Boolean> {
        // A companyId of -1 and a null companyId both mean "no company". In that case companyId
        // and shouldContinue are both sent as null. Otherwise shouldContinue is sent as 1 alongside
        // the id.
        return api.registerEmail(
            name = name,
            email = email,
            password = password,
            language = language,
            firebaseToken = firebaseToken,
            companyId = if (companyId == -1L || companyId == null) null else companyId,
            shouldContinue = if (companyId == -1L || companyId == null) null else 1
        ).map {
            // A failed request never reaches this map, so the user saved earlier stays in place;
            // callers get true rather than the user.
            sharedPreferencesRepository.saveUser(it.data.mapToDomain())
            return@map true
        }
    }

    override fun getCompanies(): Single<Response<List<CompanyRemote>>> {
        return api.getCompanies()
    }

    override fun getTags(): Single<Response<ArrayList<TagModel>>> {
        return api.getTags()
    }

    override fun postTag(tag: Int): Single<Any> {
        return api.postTag(TagSendModel(tag))
    }

    override fun registerFacebook(
        name: String,
        facebookId: String,
        facebookToken: String,
        language: String,
        firebaseToken: String
    ): Single<UserDomain> {
        return api.registerFacebook(
            name,
            facebookId,
            facebookToken,
            language,
            firebaseToken
        ).map {
            // The returned user is built here; the saved copy comes from a second mapping of the
            // same response data.
            val user = it.data.mapToDomain()
            sharedPreferencesRepository.saveUser(it.data.mapToDomain())
            user
        }
    }

    override fun login(
        email: String,
        password: String,
        firebaseToken: String
    ): Single<UserDomain> {
        return api.loginEmail(
            email = email,
            password = password,
            firebaseToken = firebaseToken
        ).map {
            val user = it.data.mapToDomain()
            sharedPreferencesRepository.saveUser(it.data.mapToDomain())
            user
        }
    }

    /**
     * ignoreElement drops the response body, so the caller sees only completion or the error.
     */
    override fun updateFirebaseToken(token: String): Completable {
        return api.refreshFirebaseToken(
            firebaseToken = token
        ).ignoreElement()
    }

    override fun resetPassword(email: String): Single<Any> {
        return api.restorePasswordRequest(email)
    }

    override fun restorePassword(
        email: String,
        password: String,
        code: Int,
        firebaseToken: String
    ): Single<Boolean> {
        // The single password is sent as both password and confirmPassword, and the numeric code
        // goes as its decimal string, e.g. 4021 becomes "4021".
        return api.restorePassword(
            email = email,
            password = password,
            confirmPassword = password,
            code = code.toString(),
            firebaseToken = firebaseToken
        ).map {
            sharedPreferencesRepository.saveUser(it.data.mapToDomain())
            return@map true
        }
    }

    override fun logoutApi(token: String): Single<Any> {
        return api.logout()
    }

    override fun logout(): Completable {
        // fromCallable defers the work until subscription, so the subscriber's scheduler decides
        // the thread. The tables are cleared in the listed order, and an exception in any clear
        // ends the callable before the preference logout runs, so the Completable errors.
        return Completable.fromCallable {
            database.emotionDao().clearTable()
            database.emotionMarkDao().clearTable()
            database.emotionActivityDao().clearTable()
            database.practiceCategoryDao().clearTable()
            database.practiceTypeDao().clearTable()
            database.practiceDao().clearTable()
            database.practiceImageDao().clearTable()
            database.practiceRepeatDao().clearTable()
            database.practiceDownloadedDao().clearTable()
            database.calendarEventDao().clearTable()
            database.eqTestDao().clearTable()
            sharedPreferencesRepository.logout()
        }
    }

    /**
     * Single.just takes a value computed at call time, so preferences are read when this method is
     * invoked, not on subscription. With no saved user it emits a fallback with zero numeric
     * fields, a false flag, language "en" and a null companyId.
     */
    override fun getSavedUser(): Single<UserDomain> {
        return Single.just(
            sharedPreferencesRepository.getUser() ?: UserDomain(
                0,
                "",
                false,
                0,
                "",
                "",
                "en",
                companyId = null
            )
        )
    }


    override fun needToShowSubscriptionScreen(): Boolean {
        return sharedPreferencesRepository.isNeedToShowSubscriptionScreen()
    }

    override fun subscriptionScreenShown() {
        sharedPreferencesRepository.setSubscriptionScreenShown()
    }

    override fun needToShowEqTestInvite(): Boolean {
        return sharedPreferencesRepository.isNeedToShowEqTestInvite()
    }

    override fun eqTestInviteShown() {
        sharedPreferencesRepository.setEqTestInviteShown()
    }

    override fun isFirstLaunch(): Boolean {
        return sharedPreferencesRepository.isFirstLaunch()
    }

    /**
     * Here the whole response is mapped rather than a data field, and the user is saved before it
     * is emitted.
     */
    override fun getUserFromApi(): Single<UserDomain> {
        return api.getUser().map {
            val user = it.mapToDomain()
            Log.d("USERRR", user.toString())
            sharedPreferencesRepository.saveUser(it.mapToDomain())
            user
        }
    }

    override fun saveHints(): Single<List<HintDomain>> {
        // If body() is null, hintsList is null and no loop runs. An empty list is then passed to
        // insertAll and emitted.
        return api.getHints().map { response ->
            val hintsList =
                response.body()?.groupBy {
                    // The first grouping is by type, so every name group built below holds hints
                    // of a single type.
                    it.type
                }
            // Entities from all types gather here and are inserted in one batch.
            val hintsSet = mutableSetOf<HintEntity>()
            hintsList?.keys?.forEach { type ->
                hintsList[type]?.takeIf { it.isNotEmpty() }?.let { hintsOfType ->
                    hintsOfType.forEach {
                        // one entity per hint name, the last description per language id wins
                        val hintsByName = hintsOfType.groupBy { it.name }
                        // Example: two hints named "a", one with langId 1 and one with langId 3,
                        // give one entity with the Ukrainian and English descriptions set and the
                        // Russian one left at its initial value.
                        hintsByName.keys.forEach { name ->
                            val hintsWithName = hintsByName[name]
                            var descriptionRu = ""
                            var descriptionEn = ""
                            var descriptionUk = ""
                            hintsWithName?.forEach { hint ->
                                when (hint.langId) {
                                    1 -> descriptionUk = hint.description
                                    2 -> descriptionRu = hint.description
                                    3 -> descriptionEn = hint.description
                                }
                            }
                            // Name and type are read from the first hint of the group. The group
                            // is never empty, because groupBy only creates keys that have
                            // elements.
                            hintsSet.add(
                                HintEntity(
                                    name = hintsWithName?.get(0)?.name ?: "",
                                    type = hintsWithName?.get(0)?.type ?: "",
                                    descriptionRus = descriptionRu,
                                    descriptionEng = descriptionEn,
                                    descriptionUa = descriptionUk
                                )
                            )
                        }
                    }
                }
            }
            // The write comes before the list is built, so a database error fails the Single
            // instead of emitting hints.
            database.hintDao().insertAll(hintsSet.toList())
            hintsSet.map {
                it.mapToDomain()
            }
        }
    }

    override fun getHints(): Observable<List<HintDomain>> {
        // Each list the DAO stream emits is converted entity by entity into domain hints.
        return database.hintDao().getAll().map {
            it.map {
                it.mapToDomain()
            }
        }
    }

    override fun markHintAsShown(hint: HintDomain): Completable {
        // The domain hint is turned back into an entity and written with update. The write is
        // deferred until subscription, like logout.
        return Completable.fromCallable {
            database.hintDao().update(hint.mapToEntity())
        }
    }

    override fun quotesScreenIsShown(): Boolean {
        return sharedPreferencesRepository.quotesScreenIsShown()
    }

    override fun setQuotesScreenResult(result: Boolean) {
        sharedPreferencesRepository.setQuotesScreenResult(result)
    }

    override fun onBoardShown(): Boolean {
        return sharedPreferencesRepository.onBoardShown()
    }

    override fun isLoggedIn(): Boolean {
        return sharedPreferencesRepository.isLoggedIn()
    }

    /**
     * Only the remote call is made here; local tables and preferences are cleared by logout, not
     * by this method.
     */
    override fun deleteAccount(): Single<Any> {
        return api.deleteAccount()
    }
}
