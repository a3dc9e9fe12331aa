/*
 * A button that stacks a centered label, a ProgressView and an optional trailing chevron, and
 * switches between active, inactive and loading looks. active() and loading() update the state
 * fields and isEnabled, and they drive the background TransitionDrawable. Entering loading fades
 * the label out, and its end listener then starts the progress view and fades it in. Leaving
 * loading fades the progress view out, and its end listener then ends it and fades the label back
 * in. lastActiveViewState records where to return after loading, and both state fields survive
 * recreation through SavedState.
 */
package com.elravio.app.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import com.elravio.app.R
import com.elravio.app.extention.dpToPx
import com.elravio.app.toolbox.AnimatorListener
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

open class ButtonProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
  private val DEFAULT_TEXT_STYLE: Int = R.style.GilroyTextViewStyle

  /**
   * Holds one of the State constants, and updateState dispatches on it.
   */
  private var viewState: Int = State.ACTIVE
  /**
   * The non-loading state that loading(false) restores. It is never set to LOADING.
   */
  private var lastActiveViewState: Int = State.ACTIVE

  //---------------------------------------- private logic properties
  private var textFraction: Float = 0f
  private var progressViewFraction: Float = 0f
  /**
   * Setting this property only toggles the chevron's visibility. The chevron is never removed from
   * the layout.
   */
  var isActionVisible: Boolean = false
    set(value) {
      action.visibility = if (value) View.VISIBLE else View.GONE
      field = value
    }

  //---------------------------------------- private UI properties
  private lateinit var text: TextView
  private lateinit var progressView: ProgressView
  private lateinit var action: ImageView
  private var transitionDrawable: TransitionDrawable? = null

  //---------------------------------------- listeners
  private val updateListenerText = ValueAnimator.AnimatorUpdateListener {
    text.alpha = it.animatedValue as Float
  }
  private val updateListenerProgressView = ValueAnimator.AnimatorUpdateListener {
    progressView.alpha = it.animatedValue as Float
  }
  /**
   * Chains the loading animation: the progress view starts only after the label has fully faded
   * out.
   */
  private val endListenerTextInactive = object : AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
      progressView.start()
      animatorAlphaProgressViewActive.start()
    }
  }
  /**
   * Chains the return animation: the progress view is ended before the label fades back in.
   */
  private val endListenerProgressViewInactive = object : AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
      progressView.end()
      animatorAlphaTextActive.start()
    }
  }
  private val animatorAlphaTextInactive = ValueAnimator().apply {
    setFloatValues(1f, 0f)
    addUpdateListener(updateListenerText)
    addListener(endListenerTextInactive)
  }
  private val animatorAlphaTextActive = ValueAnimator().apply {
    setFloatValues(0f, 1f)
    addUpdateListener(updateListenerText)
  }
  private val animatorAlphaProgressViewInactive = ValueAnimator().apply {
    setFloatValues(1f, 0f)
    addUpdateListener(updateListenerProgressView)
    addListener(endListenerProgressViewInactive)
  }
  private val animatorAlphaProgressViewActive = ValueAnimator().apply {
    setFloatValues(0f, 1f)
    addUpdateListener(updateListenerProgressView)
  }
  //-------------------------------------------------------------

  init {
    text = TextView(context).apply {
      gravity = Gravity.CENTER
    }
    progressView = ProgressView(context).apply {
      visibility = View.GONE
    }
    action = ImageView(context).apply {
      setImageResource(R.drawable.ic_chevron_right_rounded)
      visibility = View.GONE
    }

    // Attributes are read by index from the ButtonProgressView styleable. Index 3 supplies the
    // text style, index 1 the progress line color and index 2 the label text.
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.ButtonProgressView,
      defStyle,
      0
    )

    val textStyle = typedArray.getResourceId(3, DEFAULT_TEXT_STYLE)
    progressView.lineColor = typedArray.getColor(1, progressView.lineColor)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      text.setTextAppearance(textStyle)
    } else {
      text.setTextAppearance(context, textStyle)
    }
    text.text = typedArray.getText(2)
    // If the background is not a TransitionDrawable this is null, and every background transition
    // below is skipped.
    transitionDrawable = background as? TransitionDrawable

    // The TypedArray must be recycled after the last read and before configure runs.
    typedArray.recycle()

    configure()
  }

  override fun onSaveInstanceState(): Parcelable {
    val savedState = SavedState(super.onSaveInstanceState())

    savedState.viewState = viewState
    savedState.lastActiveViewState = lastActiveViewState

    return savedState
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // A state from a different class goes straight to the superclass, and the fields keep their
    // defaults.
    state as? SavedState ?: return super.onRestoreInstanceState(state)

    super.onRestoreInstanceState(state.superState)
    this.viewState = state.viewState
    this.lastActiveViewState = state.lastActiveViewState
    // Replays the restored state, so a view saved while loading starts its loading animation
    // again.
    updateState(this.viewState)
  }

  //---------------------------------------- public methods
  fun active(activate: Boolean = true) {
    // Skips repeated calls, for example active(true) on an already enabled button. A LOADING
    // button always passes, because leaving loading must run the animations.
    if (isEnabled == activate && viewState != State.LOADING) {
      return
    }

    isEnabled = activate
    transitionDrawable?.let {
      if (activate) {
        it.resetTransition()
      } else {
        it.startTransition(200)
      }
    }

    // This must be read before viewState is overwritten on the next line.
    val hasToAnimate = viewState == State.LOADING
    viewState = if (activate) State.ACTIVE else State.INACTIVE
    lastActiveViewState = viewState
    if (hasToAnimate) {
      // Triggers the fade-out chain: progress 1→0, then progress end, then label 0→1.
      animatorAlphaProgressViewInactive.start()
    }
  }

  fun loading(loading: Boolean = true) {
    if (loading) {
      isEnabled = false
      transitionDrawable?.startTransition(200)
      // Calling loading() twice keeps the original state. For example, ACTIVE → LOADING → LOADING
      // still returns to ACTIVE afterwards.
      if (viewState != State.LOADING) lastActiveViewState = viewState
      viewState = State.LOADING
      animatorAlphaTextInactive.start()
    } else {
      // Trace: loading(false) after loading from ACTIVE calls active(true). isEnabled is false, so
      // the guard passes, the background resets and the progress fades out.
      updateState(lastActiveViewState)
    }
  }

  fun setText(text: String = "") {
    this.text.text = text
  }
  //-------------------------------------------------------------

  private fun configure() {
    this.addView(text)
    this.addView(progressView)
    action.layoutParams = LayoutParams(
      LayoutParams.WRAP_CONTENT,
      LayoutParams.WRAP_CONTENT
    ).apply {
      gravity = Gravity.END or Gravity.CENTER_VERTICAL
      marginEnd = 24.dpToPx()
    }
    this.addView(action)
  }

  /**
   * Update the button UI.
   *
   * @param state current state of the button which should be set
   */
  private fun updateState(state: Int) = when (state) {
    // This calls loading() with its default true.
    State.LOADING -> {
      loading()
    }
    State.ACTIVE -> {
      active(true)
    }
    State.INACTIVE -> {
      active(false)
    }
    else -> {
    }
  }

  /**
   * Define possible states of the button.
   *
   * State can determine which element of the button is currently visible.
   * Every state can act as a trigger for the animation start.
   */
  @IntDef(
    State.ACTIVE,
    State.LOADING,
    State.INACTIVE
  )
  @Retention(AnnotationRetention.SOURCE)
  private annotation class State {
    companion object {
      const val ACTIVE = 0
      const val LOADING = 1
      const val INACTIVE = 2
    }
  }

  /**
   * Carries both state fields alongside the superclass's saved state across recreation.
   */
  class SavedState : BaseSavedState {
    var viewState: Int = 0
    var lastActiveViewState: Int = 0

    constructor(superState: Parcelable?) : super(superState)

    /**
     * The fields are read in the same order writeToParcel writes them, viewState then
     * lastActiveViewState.
     */
    private constructor(`in`: Parcel) : super(`in`) {
      this.viewState = `in`.readInt()
      this.lastActiveViewState = `in`.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(this.viewState)
      out.writeInt(this.lastActiveViewState)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(`in`: Parcel): SavedState {
          return SavedState(`in`)
        }

        override fun newArray(size: Int): Array<SavedState?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
