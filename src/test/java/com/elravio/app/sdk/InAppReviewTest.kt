/*
 * Delivers the "set emotion from main" fragment result through the main NavHostFragment's child
 * FragmentManager and checks the in-app review outcome. With no review service reachable,
 * InAppReview is expected to publish InAppReviewStatus.Error while navigation stays on the main
 * host.
 */
package com.elravio.app.sdk

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.util.review.InAppReview
import com.elravio.app.util.review.InAppReviewStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class InAppReviewTest : AppTest() {

    @Test
    fun reviewAfterEmotionSavedFromMainAnswersOffline() {
        signUp()
        val activity = startApp()
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_main_host }
        // The LiveData lives in an object shared across tests, so it is cleared first; the wait
        // below then sees only a value produced by this result.
        InAppReview.inAppReviewCompletedLiveData.value = null
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        // The result is sent on the nav host's child manager with an empty bundle; only a listener
        // registered for this key on that manager receives it.
        host.childFragmentManager.setFragmentResult("REQUEST_KEY_SET_EMOTION_FROM_MAIN", bundleOf())
        waitUntil { InAppReview.inAppReviewCompletedLiveData.value != null }
        assertEquals(InAppReviewStatus.Error, InAppReview.inAppReviewCompletedLiveData.value)
        assertEquals(R.id.navigation_main_host, activity.mainNav().currentDestination?.id)
    }
}
