/*
 * Keeps open activities in a stack in the order they were opened, with add and remove called by
 * the owner. The finders search from the top of the stack. The finish methods finish activities
 * and drop them from the stack.
 */
package com.teltedor.common.utils

import android.app.Activity
import java.util.Stack

/**
 * Description: Activity 栈管理, 在 BaseApp 的生命周期回调里登记
 */
class ActivityStack private constructor() {

    val activityStack: Stack<Activity> = Stack()

    companion object {
        @get:JvmName("instance")
        val instance: ActivityStack by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityStack() }

        fun getInstance(): ActivityStack = instance
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /** 栈顶(最后打开)的 Activity */
    fun findTopActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /** 栈中最近的一个 cls 类型的 Activity */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> findActivity(cls: Class<T>): T? = activityStack.lastOrNull { it.javaClass == cls } as T?

    fun finishAllActivity() {
        // The loop runs over a copy, so it is unaffected if the stack changes while activities are
        // being finished.
        for (activity in ArrayList(activityStack)) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    /**
     * 关闭 cls 之上的全部 Activity, 回到 cls
     * @param isIncludeSelf 是否连调用者(栈顶)一起关闭
     */
    fun <T : Activity> finishToActivity(cls: Class<T>, isIncludeSelf: Boolean) {
        // If cls is not in the stack, nothing is finished, instead of everything.
        if (activityStack.none { it.javaClass == cls }) return
        val self = findTopActivity()
        for (activity in activityStack.reversed()) {
            if (activity.javaClass == cls) return
            // Walks from the top down and stops at the newest cls. For example, with stack A, B,
            // C, cls A and isIncludeSelf false, only B is finished and C, the top, stays open.
            if (activity !== self || isIncludeSelf) {
                activityStack.remove(activity)
                activity.finish()
            }
        }
    }
}
