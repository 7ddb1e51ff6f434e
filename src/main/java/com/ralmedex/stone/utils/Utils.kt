package com.ralmedex.stone.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.LinkedList

/**
 * Holds the Application and follows the activities it starts, so code without a Context can reach
 * the top activity or the app.
 */
object Utils {

    private var app: Application? = null

    /**
     * Newest activity last; an activity moves to the end again when it resumes.
     */
    private val activityList = LinkedList<Activity>()

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = moveToTop(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) = moveToTop(activity)
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            synchronized(activityList) { activityList.remove(activity) }
        }
    }

    private fun moveToTop(activity: Activity) {
        synchronized(activityList) {
            activityList.remove(activity)
            activityList.addLast(activity)
        }
    }

    /**
     * Follows the given Application; calling it again with the same one changes nothing.
     */
    fun init(app: Application) {
        if (this.app === app) return
        this.app?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        synchronized(activityList) { activityList.clear() }
        this.app = app
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * The Application running in this process (init follows it when it was not given yet).
     */
    fun getApp(): Application {
        val current = currentApplication()
        if (current != null && current !== app) init(current)
        return app ?: throw IllegalStateException("no Application yet")
    }

    private val currentApplicationMethod by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
    }

    private fun currentApplication(): Application? =
        try {
            currentApplicationMethod.invoke(null) as Application?
        } catch (e: Exception) {
            null
        }

    /**
     * The newest activity that is not finishing, or the Application when there is none.
     */
    fun getTopActivityOrApp(): Context {
        val app = getApp()
        synchronized(activityList) {
            return activityList.lastOrNull { !it.isFinishing && !it.isDestroyed } ?: app
        }
    }
}
