// Stand-in for BlurView (eightbitlab.com.blurview, not served by the Maven registry): instead of
// blurring what lies behind it, it draws a translucent frosted layer. Only what the app calls.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var blurRoot: ViewGroup? = null
    private var frameColor = Color.WHITE
    private var algorithm: RenderScriptBlur? = null
    private var radius = 16f

    init {
        setWillNotDraw(false)
    }

    /** Nothing is drawn until the view is set up over a root. */
    fun setupWith(rootView: ViewGroup): BlurView = apply {
        blurRoot = rootView
        invalidate()
    }

    /** The frosted layer takes the colour of the window background when that is a plain colour. */
    fun setFrameClearDrawable(drawable: Drawable?): BlurView = apply {
        frameColor = (drawable as? ColorDrawable)?.color ?: Color.WHITE
        invalidate()
    }

    fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurView = apply {
        this.algorithm = algorithm
        invalidate()
    }

    fun setBlurRadius(radius: Float): BlurView = apply {
        this.radius = radius
        invalidate()
    }

    // The layer does not depend on the content behind it, so there is nothing to update.
    @Suppress("UNUSED_PARAMETER")
    fun setBlurAutoUpdate(enabled: Boolean): BlurView = this

    @Suppress("UNUSED_PARAMETER")
    fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurView = this

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val blur = algorithm ?: return
        if (blurRoot == null) return
        canvas.drawColor(Color.argb(blur.frostAlpha(radius), Color.red(frameColor),
            Color.green(frameColor), Color.blue(frameColor)))
    }
}
