package com.android.screenshot.screenshot

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

/** A media query whose sort and limit travel as query arguments. */
object BundleQueryHelper {
    @RequiresApi(Build.VERSION_CODES.O)
    fun query(resolver: ContentResolver, uri: Uri, projection: Array<String>, queryArgs: Bundle): Cursor? =
        resolver.query(uri, projection, queryArgs, null)
}
