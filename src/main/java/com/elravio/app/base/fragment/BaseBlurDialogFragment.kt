/*
 * Subclasses supply only layoutResId; onCreate picks a title-less style, onCreateView inflates the
 * layout unattached, and onStart, once the dialog window exists, clears its background and applies
 * the dim and blur constants.
 */
package com.elravio.app.base.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog over a dimmed screen, blurred where the platform can blur behind a window (API 31+).
 */
abstract class BaseBlurDialogFragment : DialogFragment() {

    @get:LayoutRes protected abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Transparent, so the inflated layout's own background and shape show instead of the
            // window's.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(DIM_AMOUNT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                // Assigned back through the setter so the window applies the new radius.
                attributes = attributes.apply { blurBehindRadius = BLUR_RADIUS }
            }
        }
    }

    private companion object {
        const val DIM_AMOUNT = 0.6f
        const val BLUR_RADIUS = 40
    }
}
