/*
 * Shorthand that resolves a color resource ID to its packed ARGB color through ContextCompat.
 */
package com.elravio.app.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.color(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)
