/*
 * Draws a laid-out view into a bitmap and saves it as a JPEG in the shared images collection
 * through MediaStore, returning whether the write went through.
 */
package com.teltedor.utils

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/**
 * Description: 把 View 的内容保存为图片到相册
 */
object ScreenShotUtils {

    fun saveScreenshotFromView(view: View, activity: Activity): Boolean {
        // A view that has not been measured yet has zero size, and createBitmap throws on a zero
        // dimension, so this returns false instead.
        if (view.width <= 0 || view.height <= 0) return false
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = activity.contentResolver
        // A null row from the media store gives false. A null output stream or an exception while
        // compressing also ends as false.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return runCatching {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        }.getOrDefault(false)
    }
}
