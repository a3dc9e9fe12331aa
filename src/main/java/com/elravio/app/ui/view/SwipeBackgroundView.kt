/*
 * Shows one image at a time from a list of URLs and lets the user fling sideways to step through
 * them, wrapping at both ends. Two full-size ImageViews are stacked, and showImage loads images
 * into them with Coil. For a neighbouring step it animates their translationX so one slides out
 * while the other slides in, then flips usingFirstImageView. Touches go through onTouch to a
 * GestureDetector whose listener turns taps into the stored click callback and horizontal flings
 * into onSwipeLeft or onSwipeRight. Fullscreen mode loads fullscreenImage into the visible view
 * and blocks swiping until it is turned off.
 */
package com.elravio.app.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.elravio.app.util.prefetchImage

class SwipeBackgroundView : FrameLayout, View.OnTouchListener {

    private var imageView1: ImageView
    private var imageView2: ImageView
    /**
     * Index into images of the picture on screen; -1 means nothing has been shown yet, which sends
     * the next showImage down the direct-load path and makes swipes do nothing.
     */
    private var currentImagePosition = -1
    /**
     * True while imageView1 holds the on-screen picture; showImage reads it to pick the outgoing
     * view and flips it after each animated step.
     */
    private var usingFirstImageView = true // used to swipe between two image views

    private val gestureDetector: GestureDetector

    /**
     * Holds the callback passed to the overridden setOnClickListener; only
     * GestureListener.onSingleTapUp calls it.
     */
    private var onClickListener: OnClickListener? = null

    var images: List<String> = listOf()
        set(value) {
            // An equal list is ignored, so reassigning the same images does not jump back to index
            // 0.
            if (field == value) return
            field = value
            field.filter { it.isNotEmpty() }.forEach { prefetchImage(context, it) }
            // A non-empty list forces a jump to index 0 even if already there; an empty list
            // clears both views but leaves currentImagePosition as it was.
            if (images.isNotEmpty()) showImage(0, true) else {
                imageView1.setImageDrawable(null)
                imageView2.setImageDrawable(null)
            }
        }

    var fullscreenImage: String = ""
        set(value) {
            field = value
            // Only a non-empty value is prefetched; changing it while already in fullscreen mode
            // does not reload the view.
            if (value.isNotEmpty()) prefetchImage(context, value)
        }
    var inFullscreenMode = false
        set(value) {
            if (field == value) return
            // Turning fullscreen on is refused while fullscreenImage is empty, so the flag stays
            // false.
            if (value && fullscreenImage.isEmpty()) return
            field = value
            // Leaving fullscreen forces a reload of the current position; if that is -1, showImage
            // returns and the fullscreen picture stays.
            if (field) showFullscreenImage() else showImage(currentImagePosition, true)
        }

    /**
     * imageView2 is added last, so it draws above imageView1; the other two constructors repeat
     * these steps and must stay in step with this one.
     */
    constructor(context: Context) : super(context) {
        imageView1 = ImageView(context)
        imageView1.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView1.background = ColorDrawable(Color.TRANSPARENT) // used so image view catches click and touch events
        addView(imageView1)

        imageView2 = ImageView(context)
        imageView2.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        imageView2.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView2.background = ColorDrawable(Color.TRANSPARENT) // used so image view catches click and touch events
        addView(imageView2)

        gestureDetector = GestureDetector(context, GestureListener())
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imageView1 = ImageView(context)
        imageView1.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView1.background = ColorDrawable(Color.TRANSPARENT) // used so image view catches click and touch events
        addView(imageView1)

        imageView2 = ImageView(context)
        imageView2.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        imageView2.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView2.background = ColorDrawable(Color.TRANSPARENT) // used so image view catches click and touch events
        addView(imageView2)

        gestureDetector = GestureDetector(context, GestureListener())
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        imageView1 = ImageView(context)
        imageView1.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView1.background = ColorDrawable(Color.TRANSPARENT) // used so image view catches click and touch events
        addView(imageView1)

        imageView2 = ImageView(context)
        imageView2.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        imageView2.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView2.background = ColorDrawable(Color.TRANSPARENT) // used so image view catches click and touch events
        addView(imageView2)

        gestureDetector = GestureDetector(context, GestureListener())
        setOnTouchListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // onDown returns true, so the detector consumes the gesture from its first event and later
        // move and up events keep arriving.
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Because the listener is not passed to super, ordinary View click handling never fires it;
     * clicks come only from a single tap.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.onClickListener = listener
    }

    private fun showImage(position: Int, forceSet: Boolean = false) {
        // Rejects any index outside the list, including -1 and every index of an empty list.
        if (position < 0 || position >= images.size) return
        if (position == currentImagePosition && !forceSet) return

        // True for a neighbouring step, wrap-around included; with 5 images, 0 to 4 and 4 to 0
        // both count, and so do 2 to 1 and 2 to 3.
        val justFadeIn =
            (currentImagePosition == 0 && position == images.size - 1) // swiped to last image from the first image
                    || (currentImagePosition == images.size - 1 && position == 0) // swiped to first image from the last image
                    || (position == currentImagePosition - 1) // swiped to previous image
                    || (position == currentImagePosition + 1) // swiped to next image
        // True when the new image comes in from the left: with 5 images, 0 to 4 and 2 to 1 are
        // true, 4 to 0 and 2 to 3 are false.
        val swipeToLeft = (currentImagePosition == 0 && position == images.size - 1) // swiped to last image from the first image
                || (position == currentImagePosition - 1) // swiped to previous image
        // Direct path for a forced load, the first load or a jump of more than one: imageView1
        // becomes the visible view and imageView2 is parked one width to the right with no image.
        if (forceSet || currentImagePosition == -1 || !justFadeIn) {
            currentImagePosition = position
            usingFirstImageView = true
            Coil.imageLoader(imageView1.context).enqueue(
                ImageRequest.Builder(imageView1.context).data(images[position])
                    .target(imageView1).build()
            )
            imageView1.translationX = 0f
            imageView2.translationX = width.toFloat()
            imageView2.setImageDrawable(null)
        } else {
            val widthDiff = width.toFloat()
            // The outgoing view gets the current image again and the incoming view the new one, so
            // both have content while sliding.
            val firstImageView = if (usingFirstImageView) imageView1 else imageView2
            val secondImageView = if (usingFirstImageView) imageView2 else imageView1
            Coil.imageLoader(firstImageView.context).enqueue(
                ImageRequest.Builder(firstImageView.context).data(images[currentImagePosition])
                    .target(firstImageView).build()
            )
            Coil.imageLoader(secondImageView.context).enqueue(
                ImageRequest.Builder(secondImageView.context).data(images[position])
                    .target(secondImageView).build()
            )
            val animator = ValueAnimator.ofFloat(0f, 1f)
            // From the left, the outgoing view moves from 0 to +width and the incoming from -width
            // to 0; with width 1000 at fraction 0.5 they sit at 500 and -500.
            if (swipeToLeft) {
                animator.addUpdateListener {
                    firstImageView.translationX = it.animatedFraction * widthDiff
                    secondImageView.translationX = -widthDiff + it.animatedFraction * widthDiff
                }
            } else {
                animator.addUpdateListener {
                    // From the right, the outgoing view moves from 0 to -width and the incoming
                    // from +width to 0.
                    firstImageView.translationX = -it.animatedFraction * widthDiff
                    secondImageView.translationX = widthDiff - it.animatedFraction * widthDiff
                }
            }
            animator.duration = ANIMATION_DURATION
            animator.start()
            // State changes at once, before the animation ends, so a swipe during the animation
            // starts from the new position.
            currentImagePosition = position
            usingFirstImageView = !usingFirstImageView
        }
    }

    private fun showFullscreenImage() {
        if (fullscreenImage.isEmpty()) return
        // Replaces the picture in whichever view is marked visible, without moving either view.
        val imageView = if (usingFirstImageView) imageView1 else imageView2
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(fullscreenImage)
                .target(imageView).build()
        )
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClickListener?.onClick(this@SwipeBackgroundView)
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Determines the fling direction and then fires the appropriate swipe event accordingly
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Accepted only if mostly horizontal, farther than SWIPE_THRESHOLD pixels and
                // faster than SWIPE_VELOCITY_THRESHOLD; for example diffX -150, diffY 40 and
                // velocityX -900 calls onSwipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY) &&
                    Math.abs(diffX) > SWIPE_THRESHOLD &&
                    Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
                ) {
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any exception is printed and the fling is reported as not handled.
                e.printStackTrace()
            }
            return false
        }
    }

    private fun onSwipeLeft() {
        // A leftward fling goes to the next index, wrapping from the last to 0; it is ignored in
        // fullscreen mode or before anything is shown.
        if (inFullscreenMode) return
        val currentPosition = currentImagePosition
        if (currentPosition == -1) return
        val newPosition = if (currentPosition == images.size - 1) 0 else currentPosition + 1
        showImage(newPosition)
    }

    private fun onSwipeRight() {
        // A rightward fling goes to the previous index, wrapping from 0 to the last.
        if (inFullscreenMode) return
        val currentPosition = currentImagePosition
        if (currentPosition == -1) return
        val newPosition = if (currentPosition == 0) images.size - 1 else currentPosition - 1
        showImage(newPosition)
    }

    companion object {
        /**
         * Animation length in milliseconds; the swipe distance is in pixels and the velocity is in
         * pixels per second as reported by GestureDetector.
         */
        const val ANIMATION_DURATION = 250L
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
