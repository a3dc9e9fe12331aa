/*
 * The two outcomes InAppReview posts: the review flow finished or it threw.
 */
package com.elravio.app.util.review

sealed class InAppReviewStatus {
    object Success : InAppReviewStatus()
    object Error : InAppReviewStatus()
}
