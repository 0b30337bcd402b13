/*
 * Application base that holds an app-wide ViewModelStore and follows every activity through
 * lifecycle callbacks. onCreate creates the store before registering for callbacks, so
 * getViewModelStore and getAppViewModelProvider cannot be used before onCreate while the lateinit
 * field is unset. Each created activity is added to ActivityStack and removed when destroyed.
 * CoverageChecker notifications are removed on create and resume and scheduled on pause.
 */
package com.teltedor.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.teltedor.common.utils.ActivityStack
import com.teltedor.common.utils.CoverageChecker

/**
 * Description: App 基类
 */
open class BaseApp : Application(), ViewModelStoreOwner, Application.ActivityLifecycleCallbacks{

    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        registerActivityLifecycleCallbacks(this)
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    /**
     * Providers built here use the application's store, so a ViewModel fetched through them lives
     * longer than any single activity.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    /**
     * The factory is fetched on first use and cached in mFactory for later calls.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //管理Activity
        ActivityStack.getInstance().addActivity(activity)
        //remove notification.
        CoverageChecker.getInstance(activity).removeNotify()
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        //remove notification.
        CoverageChecker.getInstance(activity).removeNotify()
    }

    override fun onActivityPaused(activity: Activity) {
        //delay send notification.
        CoverageChecker.getInstance(activity).delayNotify(activity)
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        //管理Activity
        ActivityStack.getInstance().removeActivity(activity)
    }
}
