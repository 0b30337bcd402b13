/*
 * Guesses whether the device is rooted from two signs: build tags containing "test-keys", or a
 * file at one of the fixed SU_PATHS. Either sign alone is enough.
 */
package com.teltedor.utils

import android.os.Build
import java.io.File

/**
 * Description: 检测设备是否已 Root
 */
class RootUtil private constructor() {

    companion object {
        /**
         * Created on the first getInstance() call; the private constructor leaves this as the only
         * instance.
         */
        private val rootUtil by lazy { RootUtil() }

        fun getInstance(): RootUtil = rootUtil

        private val SU_PATHS = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )
    }

    fun isDeviceRooted(): Boolean = checkBuildTags() || checkSuFiles()

    private fun checkBuildTags(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun checkSuFiles(): Boolean = SU_PATHS.any { File(it).exists() }
}
