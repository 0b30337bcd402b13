/*
 * Top-level helper that passes the target class and isIncludeSelf straight to
 * ActivityStack.finishToActivity.
 */
@file:JvmName("AppActivityKt")

package com.teltedor.base

import android.app.Activity
import com.teltedor.common.utils.ActivityStack

fun <T : Activity> finishToActivity(
    aty: Class<T>,
    isIncludeSelf: Boolean = true,
) {
    ActivityStack.getInstance().finishToActivity(aty, isIncludeSelf)
}
