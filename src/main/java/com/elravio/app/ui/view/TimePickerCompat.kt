/*
 * A TimePicker that reads and sets hour and minute on every API level. From API 23 (M) it uses the
 * hour/minute methods; below that it uses the currentHour/currentMinute methods, which return
 * Integer.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TimePicker

class TimePickerCompat : TimePicker {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Callers can use setHour/getHour uniformly; the version check keeps older devices off the API
     * 23 methods.
     */
    override fun setHour(hour: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setHour(hour)
        } else {
            super.setCurrentHour(hour)
        }
    }

    override fun setMinute(minute: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setMinute(minute)
        } else {
            super.setCurrentMinute(minute)
        }
    }

    override fun getHour(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.getHour()
        } else {
            // The Integer from getCurrentHour is unboxed to Int here.
            super.getCurrentHour()
        }
    }

    override fun getMinute(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.getMinute()
        } else {
            super.getCurrentMinute()
        }
    }
}
