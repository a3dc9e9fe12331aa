/*
 * Makes a window edge-to-edge and rewrites the insets it receives. On each insets pass, a listener
 * on the view treats the bottom inset as a keyboard only when it covers more than a quarter of the
 * screen height, and zero otherwise. It reports left, zero top, right and that bottom to the
 * caller's listener. It then dispatches insets whose navigation-bar bottom may be cleared or
 * extended by the navigation bar height. Both lambdas are re-evaluated on every pass, so their
 * answers can change at runtime.
 */
package com.elravio.app.util

import android.app.Activity
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import timber.log.Timber

private fun makeEdgeToEdge(
    view: View,
    needsCustomAdjustResizeBehavior: () -> Boolean,
    calculateWithNavigationBar: () -> Boolean,
    listener: ((Insets) -> Unit)
) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        Timber.i("apply insets: top = ${insets.systemWindowInsetTop}, bottom = ${insets.systemWindowInsetBottom} ($view)")
        // With a 2000 px tall screen, a 600 px bottom inset (ratio 0.3) is kept, while a 120 px
        // inset (0.06) becomes 0.
        var desiredBottomInset = calculateDesiredBottomInset(view, insets.systemWindowInsetBottom)

        val adjustedInsets = Insets.of(
            insets.systemWindowInsetLeft,
            0,
            insets.systemWindowInsetRight,
            desiredBottomInset
        )
        listener(adjustedInsets)

        // The caller's listener has already seen the real bottom inset, so this reset only affects
        // the insets dispatched below.
        if (needsCustomAdjustResizeBehavior()) {
            desiredBottomInset = 0
        }

        view.onApplyWindowInsets(insets.toWindowInsets())

        // The lambda's result is this call's return value. The original navigation-bar insets
        // become the system window insets, and the navigation-bar slot gets the desired bottom,
        // optionally plus the navigation bar height.
        ViewCompat.onApplyWindowInsets(
            view,
            WindowInsetsCompat.Builder(insets)
                .setInsets(
                    WindowInsetsCompat.Type.navigationBars(),
                    Insets.of(
                        insets.systemWindowInsetLeft,
                        0,
                        insets.systemWindowInsetRight,
                        maxOf((desiredBottomInset + if (calculateWithNavigationBar()) getNavigationBarSize(view.context) else 0), 0)
                    )
                )
                .setSystemWindowInsets(insets.getInsets(WindowInsetsCompat.Type.navigationBars()))
                .build()
        )
    }
}

private fun calculateDesiredBottomInset(view: View, bottomInset: Int): Int {
    val keyboardAppeared = isKeyboardAppeared(view, bottomInset)
    val result = if (keyboardAppeared) bottomInset else 0
    Timber.i("keyboard appeared: $keyboardAppeared, bottom inset: $bottomInset, resulting: $result")
    return result
}

// The keyboard is assumed to be shown when the bottom inset covers more than a quarter of the screen
private fun isKeyboardAppeared(view: View, bottomInset: Int): Boolean {
    val ratio =
        bottomInset.toDouble() / view.resources.displayMetrics.heightPixels
    return ratio > 0.25
}

fun Activity.setEdgeToEdge(
    needsCustomAdjustResizeBehavior: () -> Boolean,
    calculateWithNavigationBar: () -> Boolean,
    listener: ((Insets) -> Unit) = {}
) {
    val v = window.decorView
    makeEdgeToEdge(v, needsCustomAdjustResizeBehavior, calculateWithNavigationBar, listener)

    // Transparent bars let content drawn under them show through.
    this.window.navigationBarColor = android.graphics.Color.TRANSPARENT
    this.window.statusBarColor = android.graphics.Color.TRANSPARENT
}
