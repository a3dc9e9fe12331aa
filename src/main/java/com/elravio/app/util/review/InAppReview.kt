/*
 * Asks the Play in-app review flow to run over the given activity and reports the outcome through
 * a shared LiveData that other code can observe.
 */
package com.elravio.app.util.review

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReview {

    val inAppReviewCompletedLiveData = MutableLiveData<InAppReviewStatus>()

    suspend fun rateApp(activity: Activity) {
        try {
            val reviewManager = ReviewManagerFactory.create(activity)
            val reviewInfo = reviewManager.requestReview()
            reviewManager.launchReview(activity, reviewInfo)
            // Success is posted once the flow finishes, and the review API does not reveal whether
            // the user actually rated.
            inAppReviewCompletedLiveData.value = InAppReviewStatus.Success
        } catch (e: Exception) {
            // Any failure in creating the manager, requesting or launching the review ends up here
            // as Error.
            inAppReviewCompletedLiveData.value = InAppReviewStatus.Error
        }
    }

}
