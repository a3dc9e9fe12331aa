/*
 * Declares the calls a screen can make to set bar appearance, background and language, and to
 * react to window insets.
 */
package com.elravio.app.ui.common.controller

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.Insets

interface UiController {
    fun setLightStatusBar(light: Boolean)
    fun setLightNavigationBar(light: Boolean)
    fun setBackgroundColor(@ColorInt color: Int)
    fun setBackgroundResource(@DrawableRes resource: Int)
    fun applyNewLanguage()
    fun setOnInsetsChangedListener(listener: (Insets) -> Unit)
    /**
     * Takes a function rather than a Boolean, so the answer is read whenever the implementer calls
     * it.
     */
    fun calculateWithNavigationBar(calculate: () -> Boolean)
    fun setNeedsCustomAdjustResizeBehavior(needs: () -> Boolean)
}
