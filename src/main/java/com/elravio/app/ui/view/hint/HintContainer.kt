/*
 * Wraps one HintView in a ConstraintLayout that fills its parent and passes arrow and text calls
 * on to that child. The container makes itself the child's listener in init, so a click goes from
 * the HintView to onHintViewClick and then to hintContainerListener.
 */
package com.elravio.app.ui.view.hint

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

import com.elravio.app.R
import com.elravio.app.databinding.ViewHintContainerBinding

class HintContainer(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr), HintView.HintViewListener {

    interface HintContainerListener {
        fun onHintClick()
    }

    /**
     * Lazy, so binding first happens in init after the layout is inflated, when hvHint already
     * exists.
     */
    private val viewBinding by lazy { ViewHintContainerBinding.bind(this) }
    /**
     * Must be assigned before the first click, or onHintViewClick throws because the lateinit
     * property is unset.
     */
    lateinit var hintContainerListener:HintContainerListener
    constructor(context:Context):this(context,null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):this(context,attrs,defStyleAttr, 0)

    init {
        inflate(context, R.layout.view_hint_container, this)
        layoutParams = LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        viewBinding.hvHint.hintViewListener= this
        viewBinding.hvHint.isClickable = true
    }

    fun disableArrow(){
        viewBinding.hvHint.disableArrow()
    }

    fun setContent(content:String){
        viewBinding.hvHint.apply {
            // Hints shown through this container always hide the step view before their text is
            // set.
            isCounterEnabled = false
            setContent(content)
        }
    }

    override fun onHintViewClick() {
        hintContainerListener.onHintClick()
    }
}
