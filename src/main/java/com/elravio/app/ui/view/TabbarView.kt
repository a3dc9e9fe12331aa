/*
 * A two-tab selector whose divider bar slides under the chosen label and whose label colours swap
 * once the slide ends. The constructor inflates the layout, reads both labels from XML attributes
 * and registers the view as click handler for both labels. After layout it caches the label
 * positions and parks the divider under the left tab. A tap goes through onClick to
 * animateDividerMove, which slides the divider from its current dividerX, flips isLeftTabSelected
 * and notifies the listener. Selection and geometry survive recreation through SavedState, and
 * restoring replays the slide through updateState.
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
import com.elravio.app.databinding.WidgetTabbarBinding
import com.elravio.app.extention.animateAlpha
import com.elravio.app.extention.animateColorChange
import com.elravio.app.extention.dpToPx

class TabbarView : LinearLayout, View.OnClickListener {

    /**
     * Bound lazily to this view's own children, so the first access must come after inflate in the
     * constructor; the label setters and the posted block only run after that.
     */
    private val viewBinding: WidgetTabbarBinding by lazy {
        WidgetTabbarBinding.bind(this)
    }

    /**
     * Starts on the left; changed only by a real tab switch, by updateState or by restore.
     */
    private var isLeftTabSelected: Boolean = true
    private var tabWidth: Int = 0
    /**
     * Current divider position, rewritten on every animation frame, so a new slide starts from
     * wherever the divider actually is, even mid-slide.
     */
    private var dividerX: Float = 0f
    /**
     * Zero until the posted block or onSizeChanged reads the laid-out label positions.
     */
    private var leftTabX: Float = 0f
    private var rightTabX: Float = 0f

    /**
     * Milliseconds per slide.
     */
    private val animationDuration: Long = 250


    /**
     * The setter pushes the text to the label; the "" initializer bypasses it.
     */
    var leftTab: String = ""
        set(value) {
            viewBinding.tvLeft.text = value
            field = value
        }
    var rightTab: String = ""
        set(value) {
            viewBinding.tvRight.text = value
            field = value
        }

    interface OnTabbarViewListener {
        fun onTabChanged(isLeftTabSelected: Boolean)
    }

    /**
     * Optional; every call site checks isInitialized, so with no listener set, tab changes are
     * simply not reported.
     */
    lateinit var onTabbarViewListener: OnTabbarViewListener;

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must run before viewBinding is first touched, because binding looks up the inflated
        // children.
        inflate(context, R.layout.widget_tabbar, this)

        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Deferred so that the labels have been measured and positioned; in the constructor their
        // width and x would still read as zero.
        post {
            animateAlpha(true)
            tabWidth = viewBinding.tvLeft.measuredWidth
            leftTabX = viewBinding.tvLeft.x
            rightTabX = viewBinding.tvRight.x
            // Divider is as wide as the left label and 3.dpToPx() tall.
            viewBinding.vDivider.layoutParams = LinearLayout.LayoutParams(tabWidth, 3.dpToPx())
            // An x of 0 is taken as "not yet placed", so the divider snaps under the left tab with
            // no animation; any other x is animated to the selected side.
            if (viewBinding.vDivider.x == 0f) {
                viewBinding.vDivider.x = leftTabX
                dividerX = leftTabX
            } else {
                if (isLeftTabSelected) {
                    animateSlideLeft()
                } else {
                    animateSlideRight()
                }
            }
        }

        // A missing tv_left or tv_right attribute leaves that label as an empty string.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabbarView, defStyleAttr, 0)
        rightTab = typedArray.getString(R.styleable.TabbarView_tv_right) ?: ""
        leftTab = typedArray.getString(R.styleable.TabbarView_tv_left) ?: ""
        typedArray.recycle()

        viewBinding.tvRight.setOnClickListener(this)
        viewBinding.tvLeft.setOnClickListener(this)
    }

    /**
     * Acts only when the tapped label is not already selected. A tap on the right label while the
     * left is selected slides right, sets the flag to false and reports false. A repeat tap on the
     * same label changes nothing and sends no callback.
     */
    private fun animateDividerMove(view: View) {
        when (view.id) {
            viewBinding.tvLeft.id -> {
                if (!isLeftTabSelected) {
                    animateSlideLeft()
                    isLeftTabSelected = true
                    if (this::onTabbarViewListener.isInitialized) onTabbarViewListener.onTabChanged(isLeftTabSelected)
                }
            }
            viewBinding.tvRight.id -> {
                if (isLeftTabSelected) {
                    animateSlideRight()
                    isLeftTabSelected = false
                    if (this::onTabbarViewListener.isInitialized) onTabbarViewListener.onTabChanged(isLeftTabSelected)
                }
            }
        }
    }

    private fun animateSlideLeft() {
        // Example: dividerX 300, leftTabX 0 gives x values falling from 300 to 0 over 250 ms, each
        // frame also stored in dividerX.
        val animator = ValueAnimator.ofFloat(dividerX, leftTabX).apply {
            duration = animationDuration
            addUpdateListener {
                viewBinding.vDivider.x = it.animatedValue as Float
                dividerX = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Colours swap only when the slide finishes; the empty cancel handler leaves them
                // as they were.
                override fun onAnimationEnd(animation: Animator) {
                    with(viewBinding) {
                        tvLeft.animateColorChange(R.color.tabbar_text, R.color.black)
                        tvRight.animateColorChange(R.color.black, R.color.tabbar_text)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        // A set holding this single animator is what gets started.
        val animatorSet = AnimatorSet().apply {
            playTogether(animator)
        }
        animatorSet.start()
    }

    /**
     * Re-reads label geometry after a resize, again after the pending layout. It only snaps the
     * divider when its x is still 0 and never moves a divider that has already been placed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post {
            tabWidth = viewBinding.tvLeft.measuredWidth
            leftTabX = viewBinding.tvLeft.x
            rightTabX = viewBinding.tvRight.x
            viewBinding.vDivider.layoutParams = LinearLayout.LayoutParams(tabWidth, 3.dpToPx())
            if (viewBinding.vDivider.x == 0f) {
                viewBinding.vDivider.x = leftTabX
                dividerX = leftTabX
            }
        }
    }

    private fun animateSlideRight() {
        // Mirror of animateSlideLeft: runs from dividerX to rightTabX and darkens the right label
        // when done.
        val animator = ValueAnimator.ofFloat(dividerX, rightTabX).apply {
            duration = animationDuration
            addUpdateListener {
                viewBinding.vDivider.x = it.animatedValue as Float
                dividerX = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    with(viewBinding) {
                        tvLeft.animateColorChange(R.color.black, R.color.tabbar_text)
                        tvRight.animateColorChange(R.color.tabbar_text, R.color.black)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(animator)
        }
        animatorSet.start()
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v == null) return
        animateDividerMove(v)
    }

    /**
     * Stores the selection and cached geometry on top of the superclass state.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also { ss ->
            ss.isLeftTabSelected = isLeftTabSelected
            ss.dividerX = dividerX
            ss.tabWidth = tabWidth
            ss.leftTabX = leftTabX
            ss.rightTabX = rightTabX
        }
    }

    /**
     * Restores the fields, then calls updateState, which animates from the restored dividerX to
     * the restored side. Foreign state is passed through to the superclass unchanged.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable) {
        if (parcelable is SavedState) {
            super.onRestoreInstanceState(parcelable.superState)
            isLeftTabSelected = parcelable.isLeftTabSelected
            dividerX = parcelable.dividerX
            tabWidth = parcelable.tabWidth
            leftTabX = parcelable.leftTabX
            rightTabX = parcelable.rightTabX
            updateState(isLeftTabSelected)
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Parcel form of the tab state. The parcel constructor must read fields in exactly the order
     * writeToParcel writes them.
     */
    class SavedState : BaseSavedState {
        var isLeftTabSelected: Boolean = true
        var dividerX: Float = 0f
        var tabWidth: Int = 0
        var leftTabX: Float = 0f
        var rightTabX: Float = 0f

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // The boolean travels as an int: 1 for left, 0 for right.
            isLeftTabSelected = parcel.readInt() != 0
            dividerX = parcel.readFloat()
            tabWidth = parcel.readInt()
            leftTabX = parcel.readFloat()
            rightTabX = parcel.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isLeftTabSelected) 1 else 0)
            out.writeFloat(dividerX)
            out.writeInt(tabWidth)
            out.writeFloat(leftTabX)
            out.writeFloat(rightTabX)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Public way to select a tab from code. It always starts a slide, even to the side already
     * shown, and does not call the listener.
     */
    fun updateState(isLeftTabSelected: Boolean) {
        this.isLeftTabSelected = isLeftTabSelected
        if (isLeftTabSelected) animateSlideLeft()
        else animateSlideRight()
    }
}
