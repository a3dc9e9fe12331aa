/*
 * Shows a hint bubble whose text comes from an HTML string, with an arrow image above or below it
 * and an optional step view. Clicks on the inner container go to hintViewListener. Both property
 * setters and disableArrow only change visibility, so the last call decides what is shown.
 */
package com.elravio.app.ui.view.hint

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.FrameLayout

import com.elravio.app.R
import com.elravio.app.databinding.ViewHintBinding

class HintView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) :FrameLayout(context, attrs, defStyleAttr){

    interface HintViewListener {
        fun onHintViewClick()
    }

    private val viewBinding by lazy {
        ViewHintBinding.bind(this)
    }

    lateinit var hintViewListener: HintViewListener

    constructor(context: Context):this(context,null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int):this(context,attrs,defStyleAttr, 0)

    init {
        inflate(context, R.layout.view_hint, this)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        viewBinding.apply {
            llContainer.isClickable = true
            llContainer.isFocusable = true
            llContainer.setOnClickListener{
                // Throws UninitializedPropertyAccessException if the click arrives before
                // hintViewListener is assigned.
                hintViewListener.onHintViewClick()
            }
        }
    }

    fun setContent(text:String){
        // Tags in the string become styled spans; plain text passes through as is.
        viewBinding.tvContent.text= Html.fromHtml(text)
    }

    var isUpLocated: Boolean = false
        set(value) {
            // true shows only the lower arrow and false only the upper one; INVISIBLE keeps the
            // hidden arrow's space, unlike GONE in disableArrow.
            if (value) {
                viewBinding.ivRectUp.visibility = INVISIBLE
                viewBinding.ivRectDown.visibility = VISIBLE
            } else {
                viewBinding.ivRectUp.visibility = VISIBLE
                viewBinding.ivRectDown.visibility = INVISIBLE
            }
            field = value
        }

    var isCounterEnabled: Boolean = true
        set(value) {
            // GONE removes the step view from layout so it takes no space.
            viewBinding.tvStep.visibility= if(value) VISIBLE else GONE
            field = value
        }

    fun disableArrow(){
        // Hides both arrows until a later isUpLocated assignment makes one of them visible again.
        viewBinding.ivRectDown.visibility= GONE
        viewBinding.ivRectUp.visibility= GONE
    }
}
