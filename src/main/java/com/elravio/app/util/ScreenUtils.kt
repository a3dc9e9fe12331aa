/*
 * Provides system bar sizes read from platform dimension resources, and pads a view by them.
 * addSystemBarsPadding adds those sizes to the existing padding once. It then installs an insets
 * listener that passes only the left and right system insets on to the view's own handling.
 */
package com.elravio.app.util

import android.content.Context
import android.view.View
import android.view.ViewConfiguration
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.elravio.app.R
import timber.log.Timber

fun getNavigationBarSize(context: Context): Int {
    val resources = context.resources
    // A device with a permanent menu key is treated as having no navigation bar, so it reports 0.
    val hasNavigationBar = !ViewConfiguration.get(context).hasPermanentMenuKey()
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0 && hasNavigationBar) {
        resources.getDimensionPixelSize(id)
    } else {
        0
    }
}

fun getStatusBarSize(context: Context): Int {
    val resources = context.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) {
        resources.getDimensionPixelSize(id)
    } else {
        // Falls back to the app's own status_bar_height dimension when the platform resource is
        // absent.
        resources.getDimension(R.dimen.status_bar_height).toInt()
    }
}

fun View.addSystemBarsPadding(
    top: Boolean = true,
    bottom: Boolean = true
) {
    // Padding is added to the current values, so a second call on the same view adds the bar sizes
    // again.
    setPadding(
        paddingLeft,
        paddingTop + if (top) getStatusBarSize(context) else 0,
        paddingRight,
        paddingBottom + if (bottom) getNavigationBarSize(context) else 0
    )

    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets: WindowInsetsCompat ->
        // Here, you can handle when insets change.
        Timber.i("insets: ${windowInsets.systemWindowInsetTop} ${windowInsets.systemWindowInsetBottom}")
        // Top and bottom are zeroed because the bar sizes were already added as padding.
        ViewCompat.onApplyWindowInsets(
            v,
            WindowInsetsCompat.Builder()
                .setSystemWindowInsets(
                    Insets.of(
                        windowInsets.systemWindowInsetLeft,
                        0,
                        windowInsets.systemWindowInsetRight,
                        0
                    )
                )
                .build()
        )
    }
}
