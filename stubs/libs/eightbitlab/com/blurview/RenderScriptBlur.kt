// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview, not served by the Maven
// registry): no RenderScript; it turns a blur radius into the opacity of BlurView's frosted layer.
package eightbitlab.com.blurview

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class RenderScriptBlur(context: Context) {

    /** 0 for no blur up to 217 (85 %) at the largest radius RenderScript allowed, 25. */
    internal fun frostAlpha(radius: Float): Int =
        (radius.coerceIn(0f, MAX_RADIUS) / MAX_RADIUS * 217).toInt()

    private companion object {
        const val MAX_RADIUS = 25f
    }
}
