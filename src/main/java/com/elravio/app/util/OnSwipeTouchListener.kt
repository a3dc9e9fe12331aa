/*
 * Turns raw touch events into four directional swipe callbacks through a GestureDetector.
 * Subclasses override the empty onSwipe methods, and the instance is attached to a view as its
 * touch listener. A fling counts only along its dominant axis, and only when both its distance and
 * its velocity exceed 100.
 */
package com.elravio.app.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(ctx: Context?) : View.OnTouchListener {
    private val gestureDetector = GestureDetector(ctx, GestureListener())
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true claims the down event, so onTouch returns true and the view keeps
         * receiving the rest of the gesture that leads to onFling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger axis decides the direction. For example, dx = -150, dy = 40 and
                // velocityX = 500 call onSwipeLeft. A dx of 80 calls nothing, because it is too
                // short.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    companion object {
        /**
         * Distance is measured in pixels between the two events, and velocity is the detector's
         * pixels-per-second value.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
