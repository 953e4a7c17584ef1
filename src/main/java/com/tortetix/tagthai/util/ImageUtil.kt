package com.tortetix.tagthai.util

import android.content.Context
import android.net.Uri

/** The image helper (scale, rotate, write, resolve a picked picture's path) is app.helper.ImageHelper. */
typealias ImageUtil = app.helper.ImageHelper

/** ImageHelper.getFilePathFromUri under the name the create-trip screen calls. */
fun ImageUtil.getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? =
    getFilePathFromUri(context, uri, selection, selectionArgs)
