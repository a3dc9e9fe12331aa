/*
 * Hands out files packed in the app's assets to other apps or components through content URIs.
 * Only openAssetFile does real work; query, insert, update, delete and getType return null or
 * zero.
 */
package com.elravio.app.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal

import java.io.FileNotFoundException
import java.io.IOException

class VideoProvider : ContentProvider() {
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        contentValues: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun onCreate(): Boolean {
        return false
    }

    override fun getType(uri: Uri): String? {
        return null;
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        val assets = context!!.assets
        val path = uri.lastPathSegment

        if (path == null) {
            throw FileNotFoundException()
        } else {
            return try {
                // openFd needs the asset to be stored uncompressed. An IOException is logged and
                // null is returned instead of being thrown.
                assets.openFd(path)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
        cancellationSignal: CancellationSignal?
    ): Cursor? {
        // Delegates to the default implementation, which calls the five-argument query above and
        // so yields null.
        return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)
    }
}
