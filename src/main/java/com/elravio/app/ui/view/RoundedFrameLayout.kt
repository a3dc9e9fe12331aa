/*
 * Installs an outline provider describing a rounded rectangle with a 12 dp corner radius and turns
 * on clipToOutline, so drawing is cut to that outline rather than the plain rectangle.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.elravio.app.extention.dpToPx

/**
 * A FrameLayout whose children are clipped to its rounded corners.
 */
class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The size is read when the outline is requested, so the shape matches the view's
                // current bounds.
                outline.setRoundRect(0, 0, view.width, view.height, CORNER_RADIUS_DP.dpToPx().toFloat())
            }
        }
        clipToOutline = true
    }

    companion object {
        private const val CORNER_RADIUS_DP = 12
    }
}
