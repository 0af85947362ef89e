/*
 * Holds the shared state and the checks used by handleMediaContentChange: the cached screen size,
 * the callback to notify, the query projections and the path keywords. getCursor fetches the
 * newest row for a uri in a way that depends on the API level. The check methods return a yes or
 * no decision, and some of them log why an image was rejected through Logger under the tag from
 * tag().
 */
package com.android.screenshot.screenshot

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils

import com.android.screenshot.utils.Logger

import java.util.Locale

object ScreenshotChecks : Logger {
    /**
     * This projection is used below Q, where no size columns are requested, so getImageSize falls
     * back to decoding the file.
     */
    val PROJECTION_DATA_DATE = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_ADDED
    )

    val PROJECTION_WITH_SIZE = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_ADDED,
        MediaStore.Images.ImageColumns.WIDTH,
        MediaStore.Images.ImageColumns.HEIGHT
    )

    /**
     * Each keyword is matched as a substring of the lower-cased path, so a folder named
     * Screen_Shots matches through "screen_shot".
     */
    val SCREENSHOT_KEYWORDS = arrayOf(
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap"
    )
    /**
     * This is written by handleMediaContentChange; while it is null, isSizeLegal rejects every
     * image.
     */
    var cachedScreenSize: Point? = null

    /**
     * It is invoked on the main dispatcher after all checks pass; if it is null, nothing is
     * notified.
     */
    var screenshotCallback: ScreenshotCallback? = null

    fun getImageSize(
        cursor: Cursor,
        data: String,
        widthIndex: Int,
        heightIndex: Int
    ): Pair<Int, Int> {
        // Try to get width and height from the cursor directly
        return if (widthIndex >= 0 && heightIndex >= 0) {
            val width = cursor.getInt(widthIndex)
            val height = cursor.getInt(heightIndex)
            width to height
        } else {
            // If we can't get width and height from the cursor, use BitmapFactory to decode the file
            val options = BitmapFactory.Options()
            // With this flag the decoder only reads the image bounds into outWidth and outHeight
            // and allocates no pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(data, options)
            val size = Point(options.outWidth, options.outHeight)
            size.x to size.y
        }
    }

    fun getCursor(context: Context, uri: Uri): Cursor? {
        // On Q and later, the sort order and the one-row limit go in query args; earlier versions
        // put them in the sort string as "date_modified desc limit 1".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val queryArgs = Bundle().apply {
                putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.MediaColumns.DATE_MODIFIED)
                )
                putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
            }
            BundleQueryHelper.query(
                context.contentResolver,
                uri,
                PROJECTION_WITH_SIZE,
                queryArgs,
            )
        } else {
            @Suppress("DEPRECATION")
            context.contentResolver.query(
                uri,
                PROJECTION_DATA_DATE,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_MODIFIED +
                        " desc" +
                        " limit " +
                        1,
            )
        }
    }

    fun isScreenshotPath(data: String): Boolean {
        if (TextUtils.isEmpty(data)) {
            logWarning { "file path is empty: $data" }
            return false
        }
        // All keywords are lower-case ASCII, so lowering the path with the default locale makes
        // the match case-insensitive.
        val locale = Locale.getDefault()
        val lowerData = data.lowercase(locale)
        for (keyword in SCREENSHOT_KEYWORDS) {
            if (lowerData.contains(keyword)) {
                return true
            }
        }
        return false
    }

    fun isSizeLegal(width: Int, height: Int): Boolean {
        val screenSize: Point = cachedScreenSize ?: return false

        // If the image fits within the screen size in either orientation, return true
        if ((width <= screenSize.x && height <= screenSize.y) || (height <= screenSize.x && width <= screenSize.y)) {
            // For a 1080x2400 screen, a 2400x1080 image passes through the swapped orientation,
            // while a 1440x2560 image fails both orientations.
            return true
        }
        logWarning { "image size is larger than the screen size" }
        return false
    }

    /**
     * The start check compares whole seconds, so a file at 12_345_100 ms and a start at 12_345_900
     * ms both truncate to 12_345 and the file passes.
     */
    fun isCreatedRecently(fileCreationTime: Long, startListenTime: Long?): Boolean {
        // If startListenTime is missing or fileCreationTime is earlier than it (in seconds), return false
        if (startListenTime == null || fileCreationTime / 1000 < startListenTime / 1000) {
            logWarning { "illegal file creation time: $fileCreationTime, start listen time: $startListenTime" }
            return false
        }

        val currentTime = System.currentTimeMillis()
        // If more than 10 seconds have passed since fileCreationTime, return false
        if (currentTime - fileCreationTime > 10000L) {
            logWarning { "illegal file creation time: $fileCreationTime, start listen time: $startListenTime" }
            return false
        }

        return true
    }

    override fun tag(): String = ScreenshotChecks::class.java.simpleName
}
