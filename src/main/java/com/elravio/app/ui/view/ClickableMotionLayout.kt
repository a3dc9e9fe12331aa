/*
 * Lets a MotionLayout report taps on chosen child views while its own touch handling stays intact.
 * dispatchTouchEvent records where a press starts on ACTION_DOWN. On ACTION_UP it decides whether
 * the gesture stayed within the touch slop, and if so calls the listener for every listed view
 * under the finger. Every event is then handed to MotionLayout unchanged.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.abs

/**
 * Similar to ConstraintLayout, Motion Layout preempt all the touch events so children buttons would
 * not receive feedback. If a child component need to be clickable within a motion layout, use this
 * class instead
 */
@Suppress("unused")
class ClickableMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Pointer position of the latest ACTION_DOWN, in this layout's coordinates; null until the
     * first press arrives and read with !! on ACTION_UP.
     */
    private var startX: Float? = null
    private var startY: Float? = null
    /**
     * System distance in pixels that a finger may move and still count as a tap; fixed once in
     * init.
     */
    private var touchSlop: Int = 0
    /**
     * Cleared on every ACTION_DOWN and after every ACTION_UP; the click check runs only while it
     * is false.
     */
    private var isMovableGesture = false

    /**
     * Must be assigned before any tap is released, since a qualifying ACTION_UP iterates it
     * unconditionally.
     */
    lateinit var clickableAreaList: ArrayList<View>
    /**
     * Optional: dispatch checks isInitialized, so taps are ignored until it is set.
     */
    lateinit var clickableMotionLayoutListener: ClickableMotionLayoutListener

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        isMovableGesture = true
    }

    interface ClickableMotionLayoutListener {
        fun onChildClick(view: View)
    }

    /**
     * Only watches events and never consumes them, so MotionLayout still runs its transitions and
     * children still receive touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isMovableGesture = false

            }
            MotionEvent.ACTION_UP -> {
                if (!isMovableGesture) {
                    val endX = ev.x
                    val endY = ev.y
                    // Example: slop 24, press at (100,200), release at (110,215), giving
                    // differences 10 and 15, both within 24, so it counts as a click.
                    if (isAClick(startX!!, endX, startY!!, endY)) {
                        for (view in clickableAreaList) {
                            // Views are not exclusive, so every listed view containing the point,
                            // including overlapping ones, gets its own callback.
                            if (touchEventInsideTargetView(view, ev) && this::clickableMotionLayoutListener.isInitialized) clickableMotionLayoutListener.onChildClick(
                                view
                            )
                        }
                    }
                }
                isMovableGesture = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun touchEventInsideTargetView(v: View, ev: MotionEvent): Boolean {
        // Child bounds are relative to this parent, so this matches direct children. The
        // comparisons are strict, so a point exactly on an edge is outside.
        return (ev.x > v.left && ev.x < v.right && ev.y > v.top && ev.y < v.bottom)
    }

    private fun isAClick(
        startX: Float, endX: Float, startY: Float, endY: Float
    ): Boolean {
        val differenceX = abs(startX - endX)
        val differenceY = abs(startY - endY)
        // A click only when neither axis moved more than the slop; movement equal to the slop
        // still counts.
        return !(differenceX > touchSlop || differenceY > touchSlop)
    }
}
