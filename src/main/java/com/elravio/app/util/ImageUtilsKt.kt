/*
 * Starts a background load of an image through Coil's shared loader. Empty URLs are skipped, and
 * the memory cache is not filled.
 */
package com.elravio.app.util

import android.content.Context
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest

fun prefetchImage(context: Context, url: String) {
    if (url.isEmpty()) return
    val request = ImageRequest.Builder(context)
        .data(url)
        .memoryCachePolicy(CachePolicy.DISABLED)
        .build()
    Coil.imageLoader(context).enqueue(request)
}
