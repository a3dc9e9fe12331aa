/*
 * Standalone Android view helpers: visibility switches, display-based sizing, fling speed capping,
 * snap position lookup, underlining, keyboard hiding, sp conversion and one-shot layout callbacks.
 * The three underline overloads share one approach: build the whole string, span it fully, then
 * set an immutable copy. The navigation pair works together through one SavedStateHandle key. A
 * destination writes its result into the previous back-stack entry. That entry reads it back as
 * LiveData once it is current again.
 */
package com.elravio.app.ui.common.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.elravio.app.util.getStatusBarSize
import kotlin.math.abs
import kotlin.math.sign

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun ConstraintLayout.setFixedMinHeightForScroll(activity: Activity?) {
    // Posted so the height is set on a later pass of the view's message queue rather than at the
    // call.
    post {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
        // Example: a 2400 px real display with an 80 px status bar gives 2320. With a null
        // activity the metrics stay empty and the result is 0.
        this.minHeight = displayMetrics.heightPixels - (activity?.let { getStatusBarSize(it) } ?: 0)
    }
}

/**
 * Each axis is clamped to plus or minus velocity with its sign kept. With velocity 8000, a fling
 * of (-12000, 3000) becomes (-8000, 3000).
 */
fun RecyclerView.setMaxFlingVelocity(velocity: Int) {
    onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            var cappedVelocityY = velocityY
            var cappedVelocityX = velocityX
            if (abs(velocityY) > velocity) {
                cappedVelocityY = velocity * sign(velocityY.toDouble()).toInt()
            }
            if (abs(velocityX) > velocity) {
                cappedVelocityX = velocity * sign(velocityX.toDouble()).toInt()
            }
            if (cappedVelocityY != velocityY || cappedVelocityX != velocityX) {
                // The new fling passes through this listener again. Its values are already within
                // the cap, so that call returns false and the default fling runs with them.
                this@setMaxFlingVelocity.fling(cappedVelocityX, cappedVelocityY)
                return true
            }
            // Returning false leaves an in-range fling to RecyclerView's own handling.
            return false
        }

    }
}

/**
 * Returns the adapter position of the view the snap helper currently snaps to.
 * @param recyclerView the recyclerview currently being used
 * @return the position of the snap view, or [RecyclerView.NO_POSITION] if there is none
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun TextView.underline(@StringRes resId: Int) {
    val myNewText = SpannableStringBuilder()
    val underlineSpan = UnderlineSpan()
    // The builder starts empty, so start is always 0 and the span covers the whole text.
    val start = myNewText.length
    myNewText.append(context.getString(resId))
    val end = myNewText.length
    myNewText.setSpan(underlineSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(SpannedString(myNewText))
}

fun TextView.underline(label: String) {
    val myNewText = SpannableStringBuilder()
    val underlineSpan = UnderlineSpan()
    val start = myNewText.length
    myNewText.append(label)
    val end = myNewText.length
    myNewText.setSpan(underlineSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(SpannedString(myNewText))
}

fun TextView.underline() {
    // Going through toString drops any spans already on the text before the underline is applied.
    underline(text.toString())
}

fun TextView.setTextColorRes(@ColorRes colorResId: Int) = setTextColor(ContextCompat.getColor(context, colorResId))

fun EditText.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)

}
fun View.getDisplayWidth(): Int {
    // Reads the system-wide Resources, not the view's context, and the receiver view is never
    // used.
    return Resources.getSystem().displayMetrics.widthPixels
}
fun View.getDisplayHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}
/**
 * Example: 16 sp at a scaled density of 2.0 gives 32 px. Fractions are truncated by toInt.
 */
fun Number.spToPx(context: Context): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), context.resources.displayMetrics).toInt()
inline fun RecyclerView.runWhenReady(crossinline action: () -> Unit) {
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Runs once, then unregisters itself.
            action()
            // Removed after the first global layout, so the action runs once per call.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
}
fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? =
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    // Does nothing when there is no previous entry, for example on the start destination.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
