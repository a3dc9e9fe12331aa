// Stand-in for com.ethanhua:skeleton (not served by the Maven registry): show() swaps in an adapter
// of pulsing placeholder rows, hide() puts the real adapter back. Only what the app calls.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(builder: Builder) {

    private val recyclerView = builder.recyclerView
    private val actualAdapter = builder.actualAdapter
    private val frozen = builder.frozen
    private val placeholderAdapter = PlaceholderAdapter(builder.layoutRes, builder.duration)

    // While frozen, the list takes no touches, so it can't be scrolled.
    private val blockTouches = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    fun show() {
        recyclerView.adapter = placeholderAdapter
        if (frozen) recyclerView.addOnItemTouchListener(blockTouches)
    }

    fun hide() {
        recyclerView.removeOnItemTouchListener(blockTouches)
        // Only undo our own swap: a list already showing its real adapter keeps its state.
        if (recyclerView.adapter === placeholderAdapter) recyclerView.adapter = actualAdapter
    }

    class Builder(internal val recyclerView: RecyclerView) {
        internal var actualAdapter: RecyclerView.Adapter<*>? = null
        internal var layoutRes = 0
        internal var duration = 1000
        internal var frozen = true

        fun adapter(adapter: RecyclerView.Adapter<*>): Builder = apply { actualAdapter = adapter }

        fun load(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        /** Length in milliseconds of one pulse of the placeholder rows. */
        fun duration(duration: Int): Builder = apply { this.duration = duration }

        fun frozen(frozen: Boolean): Builder = apply { this.frozen = frozen }

        fun show(): RecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen(this).also { it.show() }
    }

    private class PlaceholderAdapter(
        @LayoutRes private val layoutRes: Int,
        private val duration: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = ROWS

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (duration <= 0) return
            holder.itemView.startAnimation(AlphaAnimation(1f, 0.4f).apply {
                duration = this@PlaceholderAdapter.duration.toLong()
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            holder.itemView.clearAnimation()
        }
    }

    private companion object {
        const val ROWS = 10
    }
}
