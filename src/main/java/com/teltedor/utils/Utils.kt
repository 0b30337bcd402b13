/*
 * Orders airport entries by their pinyin field, with null treated as empty, and turns a Uri into a
 * File, copying provider content into the cache directory.
 */
package com.teltedor.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.teltedor.model.AirPortInfo
import java.io.File

/**
 * 按拼音(pinyin 字段)排序城市/机场
 */
fun compareName(): Comparator<AirPortInfo> = Comparator { a, b ->
    (a.pinyin ?: "").compareTo(b.pinyin ?: "")
}

/**
 * 把 content Uri 的内容复制到缓存目录下的文件
 */
fun Uri.toFile(context: Context): File {
    if (scheme == null || scheme == "file") return File(path!!)
    var name = "file_${System.currentTimeMillis()}"
    context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        // The display name is cut to its last path part. An empty name, "." or ".." falls back to
        // the timestamp name.
        if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } ?: name
    }
    val file = File(context.cacheDir, name)
    context.contentResolver.openInputStream(this)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}
