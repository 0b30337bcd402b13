/*
 * Measures and clears the app's internal cache directory, plus the external one only while
 * external storage is mounted, and formats byte totals as text.
 */
package com.teltedor.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * Description: 缓存大小与清理 (内部与外部缓存目录)
 */
object CacheUtil {

    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(size.toDouble())
    }

    fun clearAllCache(context: Context): Boolean {
        var ok = deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // deleteDir is called first so external deletion runs even when the internal one
            // already failed.
            ok = deleteDir(context.externalCacheDir) && ok
        }
        return ok
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir == null || !dir.exists()) return true
        if (dir.isDirectory) {
            // Stops at the first child that fails; directories themselves are kept, so only files
            // are removed.
            dir.listFiles()?.forEach { if (!deleteDir(it)) return false }
            return true
        }
        return dir.delete()
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        // A directory whose listFiles returns null counts as 0.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    private fun getFormatSize(size: Double): String {
        val kb = size / 1024
        // Example: 512 bytes gives 0K, 1536 bytes gives 1.50KB, and 5242880 bytes gives 5.00MB.
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        val tb = gb / 1024
        if (tb < 1) return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        return BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
