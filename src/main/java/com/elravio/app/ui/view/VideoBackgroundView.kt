/*
 * Builds a FrameLayout that inflates a fixed layout into itself and has Coil load one drawable
 * resource into the ImageView found in that layout. All three constructors repeat the same two
 * steps after calling the matching FrameLayout constructor, so a change to the layout, view id or
 * image must be made in all three.
 */
package com.elravio.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.elravio.app.R

class VideoBackgroundView : FrameLayout {

    constructor(context: Context) : super(context) {
        // Inflating with this as root attaches the layout's views as children, which must happen
        // before findViewById can find the image view.
        inflate(context, R.layout.background_video, this)
        findViewById<ImageView>(R.id.background_video_image_view).apply {
            // enqueue returns at once; Coil loads the drawable in the background and sets it on
            // the view when it is ready.
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(R.drawable.bg_video)
                        .target(this)
                        .build()
                )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.background_video, this)
        findViewById<ImageView>(R.id.background_video_image_view).apply {
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(R.drawable.bg_video)
                        .target(this)
                        .build()
                )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflate(context, R.layout.background_video, this)
        findViewById<ImageView>(R.id.background_video_image_view).apply {
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(R.drawable.bg_video)
                        .target(this)
                        .build()
                )
        }
    }
}
