/*
 * Base activity that draws the window edge to edge and shows errors as a red banner. Errors arrive
 * either as a Throwable, passed to an ErrorHandler made in onCreate, or as text or a string
 * resource shown directly. The banner is padded by the status bar height because content is laid
 * out under the system bars.
 */
package com.elravio.app.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.androidadvance.topsnackbar.TSnackbar
import com.elravio.app.R
import com.elravio.app.analytics.AnalyticsManager
import com.elravio.app.util.ErrorHandler
import com.elravio.app.util.getStatusBarSize
import javax.inject.Inject

open class BaseActivity : AppCompatActivity() {

    @Inject lateinit var analytics: AnalyticsManager
    /**
     * Assigned in onCreate; calling handleError(Throwable) before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: ErrorHandler



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorHandler = ErrorHandler(this)
        // The content now extends under the system bars, which is why showSnackBar adds status bar
        // padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Show error with the given text.
     * @param text Error message.
     */
    fun showError(text: String) = showSnackBar(text)

    /**
     * Show error with custom message.
     * @param resourceId Resource of error message.
     */
    fun showError(@StringRes resourceId: Int) = showSnackBar(resourceId = resourceId)

    fun handleError(error: Throwable) {
        errorHandler.handle(error)
    }
    /**
     * Unlike the Throwable overload, this skips ErrorHandler and shows the resource text directly.
     */
    fun handleError(@StringRes errorResId: Int) {
        showSnackBar(resourceId = errorResId)
    }

    /**
     * A resourceId of 0 means "no resource", so the string argument is used instead; each public
     * caller sets only one of the two.
     */
    private fun showSnackBar(string: String = "", @StringRes resourceId: Int = 0) {
        val snackbar = if (resourceId != 0) TSnackbar.make(findViewById(android.R.id.content), resourceId, TSnackbar.LENGTH_SHORT)
        else TSnackbar.make(findViewById(android.R.id.content), string, TSnackbar.LENGTH_SHORT)

        val snackBarView = snackbar.view
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)

        snackBarView.setBackgroundColor(Color.RED)

        // Top padding equal to the status bar height keeps the text clear of the status bar, since
        // the activity draws edge to edge.
        val padding = getStatusBarSize(this)
        snackBarView.setPadding(0, padding, 0, 0)
        textView.setTextColor(Color.WHITE)
        textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        snackbar.show()
    }
}
