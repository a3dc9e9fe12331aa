/*
 * Shows ten numbered labels over a SeekBar and lets the user pick one level, moving a highlight
 * view under the chosen number and tinting its text. Dragging the bar calls setSelectedLevel,
 * which stores the zero-based index, recolors the labels, re-anchors the highlight and reports a
 * one-based level and a tint to the callback. The label color blends that tint over the color from
 * setBaseColor, so setBaseColor should be called before the first selection. The chosen index is
 * kept across state saves.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elravio.app.R
import com.elravio.app.databinding.ViewEmotionSeekBarBinding
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.visible

class EmotionLevelSeekBar : ConstraintLayout {

    private val binding by lazy { ViewEmotionSeekBarBinding.bind(this) }
    // Resolved after the layout has been inflated in the constructors
    private val views by lazy {
        // A label's position in this list is its zero-based level, so position 0 shows the text 1.
        listOf(
            binding.emotionSeekBar1,
            binding.emotionSeekBar2,
            binding.emotionSeekBar3,
            binding.emotionSeekBar4,
            binding.emotionSeekBar5,
            binding.emotionSeekBar6,
            binding.emotionSeekBar7,
            binding.emotionSeekBar8,
            binding.emotionSeekBar9,
            binding.emotionSeekBar10
        )
    }
    private var callback: ((level: Int, color: Int) -> Unit)? = null
    /**
     * Zero-based index into views, or -1 while nothing has been chosen.
     */
    private var selectedLevel = -1
    /**
     * Color the tint is blended over; 0 until setBaseColor is called.
     */
    private var baseColor = 0

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_emotion_seek_bar, this)
        views.forEachIndexed { index, textView ->
            textView.text = (index + 1).toString()
        }
        binding.emotionSeekBarHighlight.gone()
        binding.emotionSeekBarItself.progress = -1
        setSeekBarListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_emotion_seek_bar, this)
        views.forEachIndexed { index, textView ->
            textView.text = (index + 1).toString()
        }
        binding.emotionSeekBarHighlight.gone()
        binding.emotionSeekBarItself.progress = -1
        setSeekBarListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_emotion_seek_bar, this)
        views.forEachIndexed { index, textView ->
            textView.text = (index + 1).toString()
        }
        binding.emotionSeekBarHighlight.gone()
        binding.emotionSeekBarItself.progress = -1
        setSeekBarListener()
    }

    private fun setSeekBarListener() {
        binding.emotionSeekBarItself.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags select a level; progress set from code is ignored here.
                if (fromUser) {
                    setSelectedLevel(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // If the bar already sits at 0, touching it there changes no progress and fires no
                // onProgressChanged, so a first pick of level 1 is made here on release.
                if (seekBar?.progress == 0 && selectedLevel == -1) {
                    setSelectedLevel(0)
                }
            }
        })
    }

    fun setSelectedLevel(level: Int) {
        // Resets the previously chosen label to white before the new one is colored.
        if (selectedLevel > -1) {
            views[selectedLevel].setTextColor(Color.WHITE)
        }
        // Must be stored before getSelectedTextColor, which reads selectedLevel; level has to be 0
        // to 9 to index views.
        selectedLevel = level
        views[level].setTextColor(getSelectedTextColor())
        binding.emotionSeekBarHighlight.visible()
        // Copies the container's constraints, pins the highlight's start and end to the chosen
        // label's edges so it sits under that number, then applies the set back.
        val set = ConstraintSet()
        set.clone(findViewById<ConstraintLayout>(R.id.emotion_seek_bar_container))
        set.connect(
            R.id.emotion_seek_bar_highlight,
            ConstraintSet.START,
            views[level].id,
            ConstraintSet.START
        )
        set.connect(
            R.id.emotion_seek_bar_highlight,
            ConstraintSet.END,
            views[level].id,
            ConstraintSet.END
        )
        set.applyTo(findViewById<ConstraintLayout>(R.id.emotion_seek_bar_container))
        // Level is sent one-based, so index 2 arrives as 3.
        callback?.invoke(level + 1, getTintColor())
    }

    fun getTintColor(): Int {
        // Levels 0 to 4 get white with alpha falling from 0x28 to 0x08, levels 6 to 9 get black
        // with alpha rising from 0x08 to 0x20, and level 5 or any other value gets full
        // transparency.
        val color = when (selectedLevel) {
            0 -> "#28ffffff"
            1 -> "#20ffffff"
            2 -> "#18ffffff"
            3 -> "#10ffffff"
            4 -> "#08ffffff"
            6 -> "#08000000"
            7 -> "#10000000"
            8 -> "#18000000"
            9 -> "#20000000"
            else -> "#00000000"
        }
        return Color.parseColor(color)
    }

    private fun getSelectedTextColor(): Int {
        // Composites the tint over baseColor per channel: white at alpha 0x28 (about 0.157) over
        // black gives red 255 × 0.157 = 40, a dark gray.
        val tintColor = getTintColor()
        val alpha = Color.alpha(tintColor) / 255f
        val red = Color.red(tintColor) * alpha + Color.red(baseColor) * (1 - alpha)
        val green = Color.green(tintColor) * alpha + Color.green(baseColor) * (1 - alpha)
        val blue = Color.blue(tintColor) * alpha + Color.blue(baseColor) * (1 - alpha)
        return Color.rgb(red.toInt(), green.toInt(), blue.toInt())
    }

    fun setCallback(callback: (level: Int, tintColor: Int) -> Unit) {
        this.callback = callback
    }

    fun setBaseColor(@ColorInt color: Int) {
        baseColor = color
    }

    /**
     * Wraps the parent's state and the selected index in one Bundle.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_KEY_SUPER_STATE, super.onSaveInstanceState())
        bundle.putInt(EXTRA_KEY_EMOTION_SELECTED_LEVEL, selectedLevel)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? Bundle)?.let {
            // Restores the parent state first, then reapplies a saved index, which redraws the
            // labels and highlight and also fires the callback.
            super.onRestoreInstanceState(it.getParcelable(EXTRA_KEY_SUPER_STATE))
            selectedLevel = it.getInt(EXTRA_KEY_EMOTION_SELECTED_LEVEL, -1)
            if (selectedLevel != -1) {
                setSelectedLevel(selectedLevel)
            }
        }
    }

    companion object {
        const val EXTRA_KEY_SUPER_STATE = "EXTRA_KEY_SUPER_STATE"
        const val EXTRA_KEY_EMOTION_SELECTED_LEVEL = "EXTRA_KEY_EMOTION_SELECTED_LEVEL"
    }
}
