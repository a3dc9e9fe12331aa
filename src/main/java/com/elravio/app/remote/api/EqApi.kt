/*
 * Declares the app's server endpoints for Retrofit, which generates the implementation. Each
 * method maps to one HTTP request and returns an RxJava Single that sends the request when
 * subscribed, then emits the parsed body once or fails. The endpoints cover authentication,
 * emotion logging and statistics, practices, courses and lessons, EQ tests, subscriptions,
 * companies, hints and account deletion. Relative paths resolve against the base URL the Retrofit
 * instance is built with. Most methods wrap data in the app's Response model, some use
 * retrofit2.Response to expose the HTTP status, and calls whose reply is not needed use Any.
 */
package com.elravio.app.remote.api

import com.elravio.app.remote.model.CalendarDataRemote
import com.elravio.app.remote.model.CalendarProgressRemote
import com.elravio.app.remote.model.CompanyRemote
import com.elravio.app.remote.model.CoverRemote
import com.elravio.app.remote.model.EmotionActivityRemote
import com.elravio.app.remote.model.EmotionDetailRemote
import com.elravio.app.remote.model.EmotionRemote
import com.elravio.app.remote.model.EqTestDataRemote
import com.elravio.app.remote.model.EqTestRemote
import com.elravio.app.remote.model.GeneralEmotionStatisticRemote
import com.elravio.app.remote.model.HintRemote
import com.elravio.app.remote.model.PracticeCategoryRemote
import com.elravio.app.remote.model.PracticeRemote
import com.elravio.app.remote.model.PracticeRepeatRemote
import com.elravio.app.remote.model.Response
import com.elravio.app.remote.model.ResponseNullable
import com.elravio.app.remote.model.SubscriptionRemote
import com.elravio.app.remote.model.TagModel
import com.elravio.app.remote.model.TagSendModel
import com.elravio.app.remote.model.UserRemote
import com.elravio.app.remote.model.course.CourseRemoteModel
import com.elravio.app.remote.model.course.CourseRemoteTranslationsModel
import com.elravio.app.remote.model.course.LessonRemoteModel

import io.reactivex.Single

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface EqApi {

    @POST("v1/auth/register-email")
    @FormUrlEncoded
    fun registerEmail(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("language") language: String,
        @Field("firebase_token") firebaseToken: String,
        @Field("type") type: String = "android",
        @Field("company_id") companyId: Long? = null,
        @Field("continue") shouldContinue: Int? = null,
    ): Single<Response<UserRemote>>

    @FormUrlEncoded
    @POST("v1/auth/register-facebook")
    fun registerFacebook(
        @Field("name") name: String,
        @Field("facebook_id") facebookId: String,
        @Field("facebook_token") token: String,
        @Field("language") language: String,
        @Field("firebase_token") firebaseToken: String,
        @Field("type") type: String = "android",
    ): Single<Response<UserRemote>>

    /**
     * The email argument is sent under the key username.
     */
    @FormUrlEncoded
    @POST("v1/auth/login")
    fun loginEmail(
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("firebase_token") firebaseToken: String,
        @Field("type") type: String = "android",
    ): Single<Response<UserRemote>>

    @FormUrlEncoded
    @POST("v1/auth/restore-password-request")
    fun restorePasswordRequest(
        @Field("email") email: String,
    ): Single<Any>

    /**
     * The code argument is sent under the key cod. The new password is sent twice, once as
     * password and once as password_confirmation.
     */
    @FormUrlEncoded
    @POST("v1/auth/restore-password")
    fun restorePassword(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String,
        @Field("cod") code: String,
        @Field("firebase_token") firebaseToken: String,
        @Field("type") type: String = "android",
    ): Single<Response<UserRemote>>

    @FormUrlEncoded
    @POST("v1/auth/change-language")
    fun changeLanguage(
        @Field("language") language: String,
    ): Single<Any>

    @FormUrlEncoded
    @POST("v1/auth/refresh-firebase")
    fun refreshFirebaseToken(
        @Field("new_firebase_token") firebaseToken: String,
        @Field("type") type: String = "android",
    ): Single<Any>

    @POST("v1/auth/logout")
    fun logout(): Single<Any>

    /**
     * On a GET, month and year are appended as query parameters rather than sent in a body.
     */
    @GET("v1/calendar")
    fun calendar(
        @Query("month") month: Int,
        @Query("year") year: Int
    ): Single<Response<CalendarDataRemote>>

    /**
     * Wrapped in retrofit2.Response instead of the app model, so the Single succeeds for non-2xx
     * statuses too. Callers must check isSuccessful and read body, which can be null.
     */
    @GET("v1/user/emotions")
    fun calendarProgress(
        @Query("month") month: Int,
        @Query("year") year: Int
    ): Single<retrofit2.Response<CalendarProgressRemote>>

    @GET("v1/emotion")
    fun getEmotions(): Single<Response<List<EmotionRemote>>>

    @GET("v1/ref/activities")
    fun getActivities(): Single<Response<List<EmotionActivityRemote>>>

    @GET("v1/tags")
    fun getTags(): Single<Response<ArrayList<TagModel>>>

    @GET("v1/eqtest")
    fun getEqTests(): Single<Response<List<EqTestDataRemote>>>

    @GET("v1/eqtest/{test_id}")
    fun getEqTest(@Path("test_id") id: Int): Single<Response<EqTestRemote>>

    @GET("v1/user/courses/last-used")
    fun getCourseLastUsed(): Single<Response<CourseRemoteTranslationsModel>>

    @GET("v1/user/recommended")
    fun getCourseRecommended(): Single<Response<CourseRemoteTranslationsModel>>

    @GET("v1/course/home")
    fun getCourses(): Single<Response<List<CourseRemoteModel>>>

    @GET("v1/course/{course_id}")
    fun getCourse(@Path("course_id") id: Long): Single<Response<CourseRemoteModel>>

    @GET("v1/course/lesson/{lesson_id}")
    fun getLesson(@Path("lesson_id") id: Long): Single<Response<LessonRemoteModel>>

    @GET("v1/cover-images")
    fun getCovers(): Single<Response<List<CoverRemote>>>

    /**
     * Paged with limit and offset: limit 20 with offset 40 asks for items 41 to 60. The reply uses
     * ResponseNullable, as searchPractices does.
     */
    @GET("v1/practice/by-category/{category_id}")
    fun getPractices(
        @Path("category_id") categoryId: Int,
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Single<ResponseNullable<List<PracticeRemote>>>

    /**
     * When called without an argument, limit=50 is sent.
     */
    @GET("v1/practice/home")
    fun getPracticesWithCategoriesForHome(@Query("limit") limit: Int = 50): Single<Response<List<PracticeCategoryRemote>>>

    @GET("v1/ref/practice-categories")
    fun getPracticeCategories(): Single<Response<List<PracticeCategoryRemote>>>

    @GET("v1/practice/{id}")
    fun getPractice(@Path("id") id: Int): Single<Response<PracticeRemote>>

    @GET
    @Streaming
    fun downloadPractice(
        @Url filePath: String,
    ): Single<retrofit2.Response<ResponseBody>>

    /**
     * Uses the same limit/offset paging as getPractices, with the search text sent as the search
     * query parameter.
     */
    @GET("v1/practice/search")
    fun searchPractices(
        @Query("search") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Single<ResponseNullable<List<PracticeRemote>>>

    @DELETE("practice/repeat/{id}")
    fun clearPracticeRepeat(@Path("id") id: Int): Single<ResponseNullable<Any>>

    /**
     * The date is passed as a preformatted string and sent unchanged in the form body.
     */
    @FormUrlEncoded
    @POST("v1/practice/listened")
    fun practiceListened(
        @Field("practice_id") id: Int,
        @Field("note") note: String,
        @Field("date") isoDate: String,
    ): Single<Any>

    /**
     * The emotion id goes into the path, and emotionLevel is sent as the query key point.
     */
    @GET("v1/practice/by-emotion/{emotion_id}")
    fun getPractisesByEmotion(
        @Path("emotion_id") emotionId: Long,
        @Query("point") emotionLevel: Int,
    ): Single<Response<List<PracticeRemote>>>

    @POST("v1/user/tag")
    fun postTag(@Body tag: TagSendModel): Single<Any>

    /**
     * The same PracticeRepeatRemote type is sent as the body and parsed back from the reply.
     */
    @POST("v1/practice/repeat")
    fun repeatPractice(@Body practiceRepeat: PracticeRepeatRemote): Single<Response<PracticeRepeatRemote>>

    /**
     * Sends the five section scores as separate form fields and parses the reply as an
     * EqTestRemote.
     */
    @FormUrlEncoded
    @POST("v1/eqtest")
    fun sendEqTestResults(
        @Field("awareness") awareness: Int,
        @Field("your_emotions") yourEmotions: Int,
        @Field("motivation") motivation: Int,
        @Field("empathy") empathy: Int,
        @Field("people_emotions") peopleEmotions: Int,
    ): Single<Response<EqTestRemote>>

    /**
     * Typed as kotlin.Unit, so callers get completion with no data.
     */
    @FormUrlEncoded
    @POST("v1/emotion/user")
    fun saveEmotion(
        @Field("emotion_id") emotionId: Int,
        @Field("point") point: Int,
        @Field("note") note: String,
        @Field("activity_id") activityId: Int,
        @Field("date") isoDate: String,
    ): Single<Unit>

    /**
     * The body is parsed straight into UserRemote, without the Response wrapper the other user
     * calls use.
     */
    @GET("v1/user")
    fun getUser(): Single<UserRemote>

    @GET("v1/user/statistics")
    fun generalStatistic(): Single<retrofit2.Response<GeneralEmotionStatisticRemote>>

    /**
     * The three takeEmotions calls differ only in path. Each posts one date as a form field and
     * returns the raw retrofit2.Response holding a list of EmotionDetailRemote.
     */
    @FormUrlEncoded
    @POST("v1/user/takeEmotionsWeek")
    fun takeEmotionsWeek(@Field("date") date: String): Single<retrofit2.Response<List<EmotionDetailRemote>>>

    @FormUrlEncoded
    @POST("v1/user/takeEmotionsMonth")
    fun takeEmotionsMonth(@Field("date") date: String): Single<retrofit2.Response<List<EmotionDetailRemote>>>

    @FormUrlEncoded
    @POST("v1/user/takeEmotionsYear")
    fun takeEmotionsYear(@Field("date") date: String): Single<retrofit2.Response<List<EmotionDetailRemote>>>

    /**
     * startLesson and endLesson share one path: POST marks the lesson as started and PUT as ended.
     * Response<Void> carries no data.
     */
    @POST("v1/course/lesson/{lesson_id}")
    fun startLesson(@Path("lesson_id") id: Long): Single<Response<Void>>

    @PUT("v1/course/lesson/{lesson_id}")
    fun endLesson(@Path("lesson_id") id: Long): Single<Response<Void>>

    /**
     * Like endLesson, this is a PUT with an empty Response<Void> reply, keyed by the practice id
     * in the path.
     */
    @PUT("v1/course/practice/{practice_id}")
    fun setCompletedPractice(@Path("practice_id") id: Long): Single<Response<Void>>

    @GET("v1/subscription/status")
    fun getSubscriptionStatus(): Single<Response<SubscriptionRemote>>

    /**
     * Posts the purchase token together with the subscription id, and the reply is parsed as
     * SubscriptionRemote.
     */
    @FormUrlEncoded
    @POST("v1/subscription/android")
    fun sendSubscriptionToken(
        @Field("token") token: String,
        @Field("subscription_id") id: String,
    ): Single<Response<SubscriptionRemote>>

    @GET("v1/companies")
    fun getCompanies(): Single<Response<List<CompanyRemote>>>

    @GET("hint/home")
    fun getHints(): Single<retrofit2.Response<List<HintRemote>>>

    /**
     * Any reply body is accepted as Any, so only success or failure of the Single carries meaning.
     */
    @DELETE("v1/user/delete")
    fun deleteAccount(): Single<Any>
}
