/*
 * Attaching to a RecyclerView or ViewPager2 registers an adapter observer and a scroll or page
 * listener, both of which end in setCurrentPage or requestLayout. dotCount picks the manual count
 * or the adapter's item count; onMeasure sizes the row from it and onDraw draws the dots centred
 * in the view.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elravio.app.extention.dpToPx

/**
 * A row of dots, one per page of the attached RecyclerView or ViewPager2, with the current page's
 * dot drawn larger and opaque. Dot i takes colour i of setColors. With manual input enabled the
 * dot count comes from setManualIndicatorCount; a pager with more pages than dots is taken to have
 * its extra pages split between both ends as wrap-around pages.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isManualInputEnabled = false
        set(value) {
            // Switching modes can change the dot count and so the width, hence a new layout.
            field = value
            requestLayout()
        }

    private var manualIndicatorCount = 0
    private var colors = emptyList<Int>()
    private var currentPage = 0

    private var recyclerView: RecyclerView? = null
    private var viewPager: ViewPager2? = null

    /**
     * Converted to pixels once, at construction.
     */
    private val dotSize = DOT_SIZE_DP.dpToPx()
    private val selectedDotSize = SELECTED_DOT_SIZE_DP.dpToPx()
    private val dotSpacing = DOT_SPACING_DP.dpToPx()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Inserts, removes and full changes can change the item count and so the measured width.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = requestLayout()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = requestLayout()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = requestLayout()
    }

    fun setManualIndicatorCount(count: Int) {
        manualIndicatorCount = count
        requestLayout()
    }

    /**
     * Colours as "#RRGGBB" strings; one that does not parse, or a dot without one, is drawn grey.
     */
    fun setColors(colors: List<String>) {
        this.colors = colors.map {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                // Any string parseColor rejects becomes grey rather than failing the whole list.
                Color.GRAY
            }
        }
        invalidate()
    }

    /**
     * The current page is the item nearest the list's centre.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Only an adapter already set at this point is observed.
        recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The child under the list's centre point is taken as the current page.
                val centerX = recyclerView.width / 2f
                val centerY = recyclerView.height / 2f
                val centerChild = recyclerView.findChildViewUnder(centerX, centerY) ?: return
                val position = recyclerView.getChildAdapterPosition(centerChild)
                if (position != RecyclerView.NO_POSITION) setCurrentPage(position)
            }
        })
        // Re-measures for the item count; currentPage is only updated on the next scroll.
        requestLayout()
    }

    fun attachToViewPager2(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.adapter?.registerAdapterDataObserver(adapterObserver)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentPage(position)
            }
        })
        // Syncs the dot with the page the pager already shows.
        setCurrentPage(viewPager.currentItem)
    }

    private fun pageCount(): Int =
        recyclerView?.adapter?.itemCount ?: viewPager?.adapter?.itemCount ?: 0

    private fun dotCount(): Int = if (isManualInputEnabled) manualIndicatorCount else pageCount()

    private fun setCurrentPage(page: Int) {
        val dots = dotCount()
        // Leading wrap-around pages, never below zero: 7 pages and 5 dots give 1; 3 pages and 5
        // dots give 0.
        val leadingPages = ((pageCount() - dots) / 2).coerceAtLeast(0)
        // With 7 pages and 5 dots, page 0 maps to dot 4, page 1 to dot 0 and page 6 to dot 0; zero
        // dots skips floorMod, which would throw.
        currentPage = if (dots > 0) Math.floorMod(page - leadingPages, dots) else 0
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = dotCount()
        val contentWidth = if (dots > 0) {
            (dots - 1) * (dotSize + dotSpacing) + selectedDotSize
        } else {
            0
        }
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(selectedDotSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dots = dotCount()
        if (dots == 0) return

        val contentWidth = (dots - 1) * (dotSize + dotSpacing) + selectedDotSize
        // Starts so the row is centred horizontally within the padding.
        var x = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (index in 0 until dots) {
            val selected = index == currentPage
            val size = if (selected) selectedDotSize else dotSize
            paint.color = colors.getOrNull(index) ?: Color.GRAY
            // Alpha is set after the colour because setting the colour also replaces the alpha;
            // 102 out of 255 is 40% opacity.
            paint.alpha = if (selected) 255 else UNSELECTED_ALPHA
            canvas.drawCircle(x + size / 2f, centerY, size / 2f, paint)
            // Advancing by each dot's own size lets the larger selected dot push the rest along.
            x += size + dotSpacing
        }
    }

    companion object {
        private const val DOT_SIZE_DP = 6
        private const val SELECTED_DOT_SIZE_DP = 9
        private const val DOT_SPACING_DP = 6
        private const val UNSELECTED_ALPHA = 102
    }
}
