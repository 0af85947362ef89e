/*
 * Reacts to a MediaStore change for uri and notifies ScreenshotChecks.screenshotCallback only when
 * the newest row passes three checks in order: a screenshot keyword in its path, a creation time
 * no earlier than startListenTime and within ten seconds, and a size that fits the screen. The
 * first call also caches the display size that the size check needs.
 */
package com.android.screenshot.screenshot

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.WindowManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

suspend fun handleMediaContentChange(context: Context?, uri: Uri, startListenTime: Long?) {
    supervisorScope {
        if (context == null) {
            Log.e("Screenshot-" + ScreenshotChecks::class.java.simpleName, "context is null")
            return@supervisorScope
        }

        // Cache screen size for subsequent checks
        if (ScreenshotChecks.cachedScreenSize == null) {
            var screenSize: Point? = null
            try {
                screenSize = Point()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getRealSize(screenSize)
            } catch (e: Exception) {
            }
            // This runs before any check because isSizeLegal returns false while cachedScreenSize
            // is null, and once the cache is set it is not recomputed here.
            ScreenshotChecks.cachedScreenSize = screenSize
        }

        val cursor = try {
            ScreenshotChecks.getCursor(context, uri)
        } catch (e: Exception) {
            null
        }
        // The query asks for at most one row, newest by DATE_MODIFIED, so an empty result ends
        // here, closing the cursor first.
        if (cursor == null || !cursor.moveToFirst()) {
            Log.e("Screenshot-" + ScreenshotChecks::class.java.simpleName, "cursor is null or empty")
            cursor?.close()
            return@supervisorScope
        }

        try {
            val dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val dateAddedIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
            val widthIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)
            val heightIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)

            val data = if (dataIndex >= 0) {
                cursor.getString(dataIndex).orEmpty()
            } else {
                ""
            }

            if (!ScreenshotChecks.isScreenshotPath(data)) {
                return@supervisorScope
            }

            val fileCreationTime = if (dateAddedIndex < 0) {
                0L
            } else {
                // DATE_ADDED is in seconds, so 1_700_000_000 becomes 1_700_000_000_000 ms; a
                // missing column yields 0, which isCreatedRecently rejects.
                cursor.getLong(dateAddedIndex) * 1000
            }

            if (!ScreenshotChecks.isCreatedRecently(fileCreationTime, startListenTime)) {
                return@supervisorScope
            }

            // Below Android Q the projection has no WIDTH or HEIGHT, so both indices are -1 and
            // the size comes from decoding the file at data.
            val sizePair = ScreenshotChecks.getImageSize(
                cursor = cursor,
                data = data,
                widthIndex = widthIndex,
                heightIndex = heightIndex
            )

            if (!ScreenshotChecks.isSizeLegal(sizePair.first, sizePair.second)) {
                return@supervisorScope
            }
            // The callback runs in a new main-thread scope that is not a child of supervisorScope,
            // so this function does not wait for it.
            CoroutineScope(Dispatchers.Main).launch {
                ScreenshotChecks.screenshotCallback?.onScreenshot()
            }
        } catch (e: Exception) {
            Log.e("Screenshot-" + ScreenshotChecks::class.java.simpleName, "handleMediaContentChange error: $e")
        } finally {
            // Early returns inside try still pass through finally, so the cursor is closed on
            // every path after a successful query.
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
    }
}
