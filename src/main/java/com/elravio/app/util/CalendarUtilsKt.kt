/*
 * Gives localized day and month names in the default locale. Month.name uses the app's month array
 * indexed by ordinal, with January at 0, and falls back to the capitalized standalone name;
 * nameForDate uses the format form without capitalizing it.
 */
package com.elravio.app.util

import android.content.Context
import com.elravio.app.R
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

internal fun DayOfWeek.shortName(): String = getDisplayName(TextStyle.SHORT, Locale.getDefault()).capitalize()

internal fun Month.name(context: Context?): String =
    context?.resources
        ?.getStringArray(R.array.profile_month_name)
        ?.get(ordinal)
        ?: getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()).capitalize()

internal fun Month.nameForDate(): String =
    getDisplayName(TextStyle.FULL, Locale.getDefault())
