/*
 * Loads an image into an ImageView from a resource id, Bitmap, Uri, File, or a path or URL string.
 * Ids, bitmaps and Uris are set on the calling thread. Files and strings are decoded on a
 * two-thread pool and posted back to the view. The view's tag records the latest request, so a
 * late result from an older request is dropped instead of overwriting a newer image.
 */
package com.teltedor.common.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

private val loaderExecutor = Executors.newFixedThreadPool(2)

/**
 * 加载图片: 网络地址/本地文件/Uri/资源id
 * @param isCircle 是否裁成圆形
 * @param placeholder 占位图及失败时显示的图片
 */
fun ImageView?.load(url: Any?, isCircle: Boolean = false, placeholder: Int = 0) {
    val view = this ?: return
    if (placeholder != 0) view.setImageResource(placeholder)
    // The tag is set before any branch, so even a null or direct source cancels a pending async
    // load for this view.
    view.tag = url
    when (url) {
        null -> return
        is Int -> view.setImageResource(url)
        is Bitmap -> view.show(url, isCircle)
        is Uri -> view.setImageURI(url)
        is File -> loadAsync(view, isCircle, placeholder) { BitmapFactory.decodeFile(url.path) }
        else -> {
            val path = url.toString()
            if (path.isEmpty()) return
            view.tag = path
            loadAsync(view, isCircle, placeholder) {
                if (path.startsWith("http://") || path.startsWith("https://"))
                    URL(path).openStream().use { BitmapFactory.decodeStream(it) }
                else BitmapFactory.decodeFile(path)
            }
        }
    }
}

private fun loadAsync(view: ImageView, isCircle: Boolean, placeholder: Int, decode: () -> Bitmap?) {
    val key = view.tag
    loaderExecutor.execute {
        // Any decode or network failure becomes null, and the placeholder is shown when one is
        // given.
        val bitmap = runCatching(decode).getOrNull()
        view.post {
            if (view.tag != key) return@post
            if (bitmap != null) view.show(bitmap, isCircle)
            else if (placeholder != 0) view.setImageResource(placeholder)
        }
    }
}

private fun ImageView.show(bitmap: Bitmap, isCircle: Boolean) {
    if (isCircle) {
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
    } else {
        setImageBitmap(bitmap)
    }
}
