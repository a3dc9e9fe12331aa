/*
 * A three-option toggle bar: a vertical LinearLayout that inflates three text tabs and a divider
 * view that slides under the selected tab. Clicks go from onClick to animateDividerMove. If the
 * tapped tab is not the current one, it starts one of three slide animators, updates `tab` and
 * notifies the listener if one is set. Each animator moves the divider from its live x (dividerX)
 * to the target tab's recorded x, and on end recolours the new tab and the one held in prevTab.
 * Tab positions are captured after layout in posted runnables, and SavedState carries the
 * selection and geometry across recreation, replaying the slide on restore.
 */
package com.elravio.app.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elravio.app.R
import com.elravio.app.databinding.WidgetTripleToggleBarBinding
import com.elravio.app.extention.animateColorChange
import com.elravio.app.extention.dpToPx

class TripleToggleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Optional: every notification checks isInitialized first, so leaving it unset only skips the
     * onTabChanged calls.
     */
    lateinit var tripleToggleBarListener: TripleToggleBarListener

    /**
     * The setter pushes the text straight into the bound view. It is first called from init after
     * inflate, so the lazy binding already finds the child views.
     */
    var leftTab: String = ""
        set(value) {
            viewBinding.tvLeft.text = value
            field = value
        }

    var centerTab: String = ""
        set(value) {
            viewBinding.tvCenter.text = value
            field = value
        }

    var rightTab: String = ""
        set(value) {
            viewBinding.tvRight.text = value
            field = value
        }

    /**
     * Binds to this view's already inflated children; it must not be touched before the inflate
     * call in init.
     */
    private val viewBinding: WidgetTripleToggleBarBinding  by lazy {
        WidgetTripleToggleBarBinding.bind(this)
    }

    /**
     * The click path only ever assigns LEFT, CENTER or RIGHT; the else branches in the when blocks
     * cover NI.
     */
    enum class Tabs {
        LEFT,
        CENTER,
        RIGHT,
        NI
    }

    /**
     * Updated as soon as a click is handled, before the slide finishes, so during an animation it
     * can differ from prevTab.
     */
    private var tab: Tabs = Tabs.LEFT
    private val animationDuration: Long = 250
    /**
     * The tab whose text was last coloured as selected. It changes only in an animator's end
     * callback, so the next end handler knows which tab to fade out.
     */
    private var prevTab: Tabs = Tabs.LEFT
    private var tabWidth: Int = 0
    private var leftTabX: Float = 0f
    private var centerTabX: Float = 0f
    private var rightTabX: Float = 0f
    /**
     * Mirrors the divider's x on every animation frame, so a new slide starts from wherever the
     * divider currently is, even mid-animation.
     */
    private var dividerX: Float = 0f

    init {
        inflate(context, R.layout.widget_triple_toggle_bar, this)
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Tab positions are only known after layout; size the divider to one tab
        post {
            tabWidth = viewBinding.tvLeft.measuredWidth
            leftTabX = viewBinding.tvLeft.x
            centerTabX = viewBinding.tvCenter.x
            rightTabX = viewBinding.tvRight.x
            viewBinding.vDivider.run {
                // The divider gets the width of one tab and a height of 3dp.
                layoutParams = LayoutParams(tabWidth, 3.dpToPx())
                // The divider is placed under the left tab only while it still sits at x 0, so a
                // divider that has already moved keeps its place.
                if (x == 0F) {
                    x = leftTabX
                    dividerX = leftTabX
                }
            }
        }

        // A missing attribute yields null from getString, and orEmpty turns that into an empty
        // label. The TypedArray must be recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.TripleToggleBar, defStyleAttr, 0).run {
            rightTab = getString(R.styleable.TripleToggleBar_ttb_right).orEmpty()
            centerTab = getString(R.styleable.TripleToggleBar_ttb_center).orEmpty()
            leftTab = getString(R.styleable.TripleToggleBar_ttb_left).orEmpty()
            recycle()
        }
        // All three tabs share this listener; onClick tells them apart by view id in
        // animateDividerMove.
        viewBinding.tvRight.setOnClickListener(this)
        viewBinding.tvCenter.setOnClickListener(this)
        viewBinding.tvLeft.setOnClickListener(this)
    }

    /**
     * A click on the tab that is already selected does nothing. Otherwise the slide starts, tab is
     * set, and the listener is called at once, while the slide is still running.
     */
    private fun animateDividerMove(view: View) {
        when (view.id) {
            viewBinding.tvLeft.id -> {
                if (tab != Tabs.LEFT) {
                    animateSlideLeft()
                    tab = Tabs.LEFT
                    if (::tripleToggleBarListener.isInitialized) {
                        tripleToggleBarListener.onTabChanged(tab)
                    }
                }
            }

            viewBinding.tvCenter.id -> {
                if (tab != Tabs.CENTER) {
                    animateSlideCenter()
                    tab = Tabs.CENTER
                    if (::tripleToggleBarListener.isInitialized) {
                        tripleToggleBarListener.onTabChanged(tab)
                    }
                }
            }

            viewBinding.tvRight.id -> {
                if (tab != Tabs.RIGHT) {
                    animateSlideRight()
                    tab = Tabs.RIGHT
                    if (::tripleToggleBarListener.isInitialized) {
                        tripleToggleBarListener.onTabChanged(tab)
                    }
                }
            }
        }
    }

    /**
     * Runs the full duration even when dividerX already equals leftTabX, as after a restore, so
     * the end callback still recolours the tabs.
     */
    private fun animateSlideLeft() {
        val slideLeft = ValueAnimator.ofFloat(dividerX, leftTabX).apply {
            duration = animationDuration
            addUpdateListener {
                viewBinding.vDivider.x = it.animatedValue as Float
                dividerX = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Colours the left tab as selected first, then fades out whichever tab prevTab
                // names.
                override fun onAnimationEnd(animation: Animator) = viewBinding.run {
                    tvLeft.animateColorChange(
                        R.color.tabbar_text, R.color.black
                    )
                    when (prevTab) {
                        Tabs.LEFT -> {
                            // Only reached when the left tab was already the colour owner, e.g. on
                            // a restore. It stays black if tab is still LEFT when the slide ends,
                            // and fades back if a later click has moved tab elsewhere.
                            if (prevTab == tab) {
                                tvLeft.animateColorChange(
                                    R.color.tabbar_text, R.color.black
                                )
                            } else {
                                tvLeft.animateColorChange(
                                    R.color.black, R.color.tabbar_text
                                )
                            }
                        }

                        Tabs.CENTER -> {
                            tvCenter.animateColorChange(
                                R.color.black, R.color.tabbar_text
                            )
                        }

                        Tabs.RIGHT -> {
                            tvRight.animateColorChange(
                                R.color.black, R.color.tabbar_text
                            )
                        }

                        else -> {}
                    }
                    // Recorded only at the end, so a slide cancelled by nothing but overlapped by
                    // another click leaves prevTab to whichever end callback runs last.
                    prevTab = Tabs.LEFT
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // The set wraps a single animator, so it behaves like starting the animator alone.
        AnimatorSet().apply {
            playTogether(slideLeft)
            start()
        }
    }

    /**
     * Same pattern as animateSlideLeft, targeting centerTabX and colouring the center tab as
     * selected on end.
     */
    private fun animateSlideCenter() {
        val slideCenter = ValueAnimator.ofFloat(dividerX, centerTabX).apply {
            duration = animationDuration
            addUpdateListener {
                viewBinding.vDivider.x = it.animatedValue as Float
                dividerX = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) = viewBinding.run {
                    tvCenter.animateColorChange(
                        R.color.tabbar_text, R.color.black
                    )
                    when (prevTab) {
                        Tabs.LEFT -> {
                            tvLeft.animateColorChange(
                                R.color.black, R.color.tabbar_text
                            )
                        }

                        Tabs.CENTER -> {
                            tvCenter.animateColorChange(
                                R.color.black, R.color.tabbar_text
                            )
                        }

                        Tabs.RIGHT -> {
                            tvRight.animateColorChange(
                                R.color.black, R.color.tabbar_text
                            )
                        }

                        else -> {}
                    }
                    prevTab = Tabs.CENTER
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        AnimatorSet().apply {
            playTogether(slideCenter)
            start()
        }
    }

    /**
     * Same pattern as animateSlideLeft, targeting rightTabX. Inside run, this@run is the
     * ValueAnimator itself, which is what the set plays.
     */
    private fun animateSlideRight() {
        ValueAnimator.ofFloat(dividerX, rightTabX).run {
            duration = animationDuration
            addUpdateListener {
                viewBinding.vDivider.x = it.animatedValue as Float
                dividerX = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) = viewBinding.run {
                    tvRight.animateColorChange(
                        R.color.tabbar_text, R.color.black
                    )
                    when (prevTab) {
                        Tabs.LEFT -> {
                            // As in animateSlideLeft, a left tab that was the colour owner is
                            // recoloured by comparing prevTab with the current tab at the moment
                            // the slide ends.
                            if (prevTab == tab) {
                                tvLeft.animateColorChange(
                                    R.color.tabbar_text, R.color.black
                                )
                            } else {
                                tvLeft.animateColorChange(
                                    R.color.black, R.color.tabbar_text
                                )
                            }
                        }

                        Tabs.CENTER -> {
                            tvCenter.animateColorChange(
                                R.color.black, R.color.tabbar_text
                            )
                        }

                        Tabs.RIGHT -> {
                            tvRight.animateColorChange(
                                R.color.black, R.color.tabbar_text
                            )
                        }

                        else -> {}
                    }
                    prevTab = Tabs.RIGHT
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            AnimatorSet().apply {
                playTogether(this@run)
                start()
            }
        }
    }

    /**
     * Re-reads the tab width and positions after every size change, one frame later via post, so
     * future slides target the new positions. Because of the x check, a divider that has already
     * moved keeps its x until the next slide.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post {
            tabWidth = viewBinding.tvLeft.measuredWidth
            leftTabX = viewBinding.tvLeft.x
            centerTabX = viewBinding.tvCenter.x
            rightTabX = viewBinding.tvRight.x
            viewBinding.vDivider.run {
                layoutParams = LayoutParams(tabWidth, 3.dpToPx())
                if (x == 0F) {
                    x = leftTabX
                    dividerX = leftTabX
                }
            }
        }

    }


    /**
     * A null view is ignored.
     */
    override fun onClick(v: View?) {
        v?.run { animateDividerMove(v) }
    }

    /**
     * prevTab is not saved, so after recreation it starts at its default LEFT.
     */
    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState()).apply {
            tab = this@TripleToggleBar.tab
            dividerX = this@TripleToggleBar.dividerX
            tabWidth = this@TripleToggleBar.tabWidth
            leftTabX = this@TripleToggleBar.leftTabX
            centerTabX = this@TripleToggleBar.centerTabX
            rightTabX = this@TripleToggleBar.rightTabX
        }
        return savedState
    }

    /**
     * Restores the fields, then replays the slide for the saved tab. For example, with tab CENTER
     * and dividerX equal to centerTabX, the animator runs from that value to the same value over
     * 250 ms, then colours the center tab black and, since prevTab is the default LEFT, fades the
     * left tab.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable) {
        if (parcelable is SavedState) {
            super.onRestoreInstanceState(parcelable.superState)
            tab = parcelable.tab
            dividerX = parcelable.dividerX
            tabWidth = parcelable.tabWidth
            leftTabX = parcelable.leftTabX
            centerTabX = parcelable.centerTabX
            rightTabX = parcelable.rightTabX
            updateState(tab)
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Used only on restore. Unlike a click, it moves and recolours without notifying the listener.
     */
    private fun updateState(tab: Tabs) {
        when (tab) {
            Tabs.LEFT -> {
                animateSlideLeft()
            }

            Tabs.CENTER -> {
                animateSlideCenter()
            }

            Tabs.RIGHT -> {
                animateSlideRight()
            }

            else -> {}
        }
    }

    /**
     * writeToParcel and the private Parcel constructor must keep the same field order: tab name,
     * dividerX, tabWidth, leftTabX, centerTabX, rightTabX.
     */
    class SavedState : BaseSavedState {
        var tab: Tabs = Tabs.LEFT
        var dividerX: Float = 0F
        var tabWidth: Int = 0
        var leftTabX: Float = 0F
        var centerTabX: Float = 0F
        var rightTabX: Float = 0F

        constructor(superState: Parcelable?) : super(superState)
        private constructor(parcel: Parcel) : super(parcel) {
            // The enum is stored by name, and valueOf maps the name written by writeToParcel back
            // to the constant.
            tab = Tabs.valueOf(parcel.readString().orEmpty())
            dividerX = parcel.readFloat()
            tabWidth = parcel.readInt()
            leftTabX = parcel.readFloat()
            centerTabX = parcel.readFloat()
            rightTabX = parcel.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(tab.name)
            out.writeFloat(dividerX)
            out.writeInt(tabWidth)
            out.writeFloat(leftTabX)
            out.writeFloat(centerTabX)
            out.writeFloat(rightTabX)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Called with the newly selected tab right after a click, before the divider finishes sliding.
     * It is not called on restore.
     */
    interface TripleToggleBarListener {
        fun onTabChanged(tab: Tabs)
    }
}
