/*
 * Renders HTML that contains lists into a TextView: list tags are renamed for LiTagHandler, parsed
 * with it in legacy mode, and trailing whitespace is stripped before the text is set.
 */
package com.elravio.app.util.html

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

fun TextView.setHtmlWithLists(html: String, @ColorInt color: Int = Color.WHITE) {
    val replacedHtml = LiTagHandler.replaceListTagsAndFormat(html)

    // The dp sizes become whole pixels, so 18 at density 2.0 gives 36.
    val fromHtml = HtmlCompat.fromHtml(
        replacedHtml,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        null,
        LiTagHandler(
            2.toPx().toInt(),
            color,
            18.toPx().toInt(),
            9.toPx().toInt()
        )
    )

    val trimmed = SpannableStringBuilder(fromHtml)

    // Удаление пробельных символов в конце строки, по одному
    while (trimmed.indexOfLast { it.isWhitespace() } == trimmed.lastIndex && trimmed.lastIndex != -1) {
        trimmed.replace(trimmed.lastIndex, trimmed.lastIndex + 1, "")
    }

    this.text = trimmed
}

/**
 * Uses the system density, so 9 at density 3.0 gives 27.0.
 */
private fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density
