/*
 * A full-width toolbar that inflates its own layout and shows a title. The title comes from the
 * tv_title XML attribute or can be set later through the title property.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elravio.app.R
import com.elravio.app.databinding.WidgetToolbarBinding

class ToolbarView : FrameLayout {

    private val viewBinding: WidgetToolbarBinding by lazy {
        WidgetToolbarBinding.bind(this)
    }

    /**
     * The setter updates the title TextView; the "" initializer bypasses it, so the label stays
     * untouched until it is set.
     */
    var title: String = ""
        set(value) {
            viewBinding.tvTitle.text = value
            field = value
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.widget_toolbar, this)
        // Forces match-parent width and wrap-content height on the view itself.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView, defStyleAttr, 0)
        // A missing tv_title attribute gives an empty title.
        title = typedArray.getString(R.styleable.ToolbarView_tv_title) ?: ""
        typedArray.recycle()
    }
}
