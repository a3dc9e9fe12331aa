/*
 * A card that inflates its own child layout and exposes title, icon, count and mark as properties.
 * Each property's setter writes straight into the bound views. In init the layout is inflated
 * first, then size and elevation are applied, and finally any XML attributes are pushed through
 * those same setters.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.elravio.app.R
import com.elravio.app.databinding.WidgetEmotionGeneralStatisticCardBinding
import com.elravio.app.extention.dpToPx

class EmotionGeneralStatisticCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Binds lazily to this card's own children, so it is first touched by the setters in init,
     * after inflation has added those children.
     */
    private val viewBinding by lazy { WidgetEmotionGeneralStatisticCardBinding.bind(this) }

    /**
     * Property initializers do not run setters, so defaults reach the views only through later
     * assignments.
     */
    var title: String = ""
        set(value) {
            viewBinding.tvTitle.text = value
            field = value
        }
    /**
     * Shares ivIcon with iconRes; whichever property was assigned last decides the image shown.
     */
    var icon: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_info_alt, null)
        set(value) {
            viewBinding.ivIcon.setImageDrawable(value)
            field = value
        }
    var iconRes: Int = R.drawable.ic_info_alt
        set(value) {
            viewBinding.ivIcon.setImageResource(value)
            field = value
        }
    var count: String = ""
        set(value) {
            viewBinding.tvCount.text = value
            field = value
        }
    var mark: String = ""
        set(value) {
            viewBinding.tvMark.text = value
            field = value
        }

    init {
        // The layout must be inflated into this card before the binding resolves, otherwise its
        // views are absent.
        inflate(context, R.layout.widget_emotion_general_statistic_card, this)
        // Default of full width and wrap height; a parent adding the card with its own params
        // replaces this.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        translationZ = 2.dpToPx().toFloat()
        radius = 10.dpToPx().toFloat()
        elevation = 8.dpToPx().toFloat()

        // Attributes come only from XML inflation; code-built cards keep the defaults.
        if (attrs != null) {
            val attributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.EmotionGeneralStatisticCard, 0, 0)

            this.title = attributes.getString(R.styleable.EmotionGeneralStatisticCard_egsc_title) ?: ""
            this.iconRes = attributes.getResourceId(R.styleable.EmotionGeneralStatisticCard_egsc_icon, -1)
            this.count = attributes.getString(R.styleable.EmotionGeneralStatisticCard_egsc_count) ?: ""
            this.mark = attributes.getString(R.styleable.EmotionGeneralStatisticCard_egsc_mark).orEmpty()
            // The TypedArray is returned to the pool after the last read and must not be used
            // after this.
            attributes.recycle()
        }

    }
}
