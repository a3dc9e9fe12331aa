package com.elravio.app.util.html

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import androidx.annotation.ColorInt
import org.xml.sax.XMLReader
import java.util.Stack

/**
 * Keeps a stack and flags between calls, so one instance serves a single parse. Unbalanced list or
 * item tags make pop or peek throw EmptyStackException.
 */
class LiTagHandler(
    val bulletRadius     : Int = STANDARD_BULLET_RADIUS,
    @ColorInt val bulletColor: Int = SAME_AS_CONTENT,
    val gapWidth         : Int = STANDARD_GAP_WIDTH,
    val digitWidthForExtraGap: Int = 2
) : Html.TagHandler {

    companion object {
        // To be used for bulletColor in constructor.
        const val SAME_AS_CONTENT     = -1

        private const val STANDARD_BULLET_RADIUS = 4
        const val STANDARD_GAP_WIDTH    = 2

        /**
         * Html passes only tags it does not handle itself to a TagHandler, and these names are
         * never handled there.
         */
        private const val OL_TAG = "ordered_ol"
        private const val UL_TAG = "unordered_ul"
        private const val LI_TAG = "listitem_li"

        /***
         * Replaces the <ul>, <ol> and <li> tags with the custom tag names
         * handled by this Html.TagHandler, removes indentation and tabs
         * and wraps the result in a <div>.
         */
        fun replaceListTagsAndFormat(html: String): String {
            // Attributes on list tags are dropped, and trimIndent strips the common leading indent
            // before tabs are removed.
            return html
                // Reformatting the tags
                .replace(Regex("(?i)<ul[^>]*>"), "<$UL_TAG>")
                .replace(Regex("(?i)</ul>"), "</$UL_TAG>")
                .replace(Regex("(?i)<ol[^>]*>"), "<$OL_TAG>")
                .replace(Regex("(?i)</ol>"), "</$OL_TAG>")
                .replace(Regex("(?i)<li[^>]*>"), "<$LI_TAG>")
                .replace(Regex("(?i)</li>"), "</$LI_TAG>")
                .trimIndent()
                .replace("\t", "")
                .let { "<div>$it</div>" }
        }

        private fun appendNewLine(text: Editable) {
            // Ensures there is a new line before text is appended.
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        private fun setSpanFromMark(text: Spannable, mark: Mark, spanToBeApplied: Any) {
            // After tags are handled, set the new bullet or number span.
            val start = text.getSpanStart(mark)
            text.removeSpan(mark)
            // An item with no text gets no span, but its mark is still removed.
            if (start != text.length) {
                text.setSpan(spanToBeApplied, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        private fun start(text: Spannable, mark: Mark) {
            // Captures the current position of the cursor.
            val len = text.length
            // A zero-length MARK_MARK span keeps its start while item text is appended after it.
            text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK)
        }
    }

    private var justStartedNested = false
    private var justFinishedNested = false
    private val stack = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String?, output: Editable, xmlReader: XMLReader) {
        if (tag == null) return

        when (tag) {
            OL_TAG -> {
                // Keeps a flag for recently started and finished tags to avoid double newlines.
                justStartedNested = opening && stack.size > 0
                justFinishedNested = !opening && stack.size > 1
                if (opening) {
                    stack.push(Ol())
                } else {
                    stack.pop()
                }
            }

            UL_TAG -> {
                // Keeps a flag for recently started and finished tags to avoid double newlines.
                justStartedNested = opening && stack.size > 0
                justFinishedNested = !opening && stack.size > 1
                if (opening) {
                    stack.push(Ul())
                } else {
                    stack.pop()
                }
            }

            LI_TAG -> {
                if (opening) {
                    stack.peek().openItem(output)
                } else {
                    // Nesting depth of the current list, zero for a top-level list.
                    val indentationLevel = stack.size - 1
                    stack.peek().closeItem(output, indentationLevel)
                }

                // Reset recently changed indentation level flags whenever there is a new list item LI tag.
                justStartedNested = false
                justFinishedNested = false
            }
        } //:when
    }

    interface ListTag {
        fun openItem(text: Editable)
        fun closeItem(text: Editable, indentationLevel: Int)
    }

    class BulletListItem : Mark

    private inner class Ul : ListTag {
        override fun openItem(text: Editable) {
            appendNewLine(text)
            if (justStartedNested)
                text.append("\n")
            start(text, BulletListItem())
        }

        override fun closeItem(text: Editable, indentationLevel: Int) {
            appendNewLine(text)
            // After a nested list closes, its last item has already left a blank line, so none is
            // added.
            if (!justFinishedNested)
                text.append("\n")
            // Inner items remove their marks on close, so the latest mark left belongs to this
            // item.
            text.getSpans(0, text.length, BulletListItem::class.java).lastOrNull()?.let {
                setSpanFromMark(text, it, ImprovedBulletSpan(
                    indentationLevel, bulletRadius, gapWidth, bulletColor))
            }
        }
    }

    interface Mark

    class NumberListItem(val number: Int) : Mark

    private inner class Ol : ListTag {
        /**
         * Each list gets a new Ol, so numbering starts at 1 per list and nested lists do not shift
         * it.
         */
        private var index = 1

        override fun openItem(text: Editable) {
            appendNewLine(text)
            if (justStartedNested)
                text.append("\n")
            start(text, NumberListItem(index))
            index++
        }

        override fun closeItem(text: Editable, indentationLevel: Int) {
            appendNewLine(text)
            if (!justFinishedNested)
                text.append("\n")
            text.getSpans(0, text.length, NumberListItem::class.java).lastOrNull()?.let {
                setSpanFromMark(
                    text, it, OrderedListItemSpan(
                        it.number, indentationLevel, gapWidth, digitWidthForExtraGap))
            }
        }
    }
}
