package com.ralmedex.stone.utils

import android.annotation.SuppressLint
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
     * Only the first call takes effect.
     */
    fun init(app: Application) {
        if (this.app != null) return
        this.app = app
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Without init the running Application is taken from the process and init runs with it.
     */
    fun getApp(): Application {
        app?.let { return it }
        init(currentApplication())
        return app!!
    }

    @SuppressLint("PrivateApi")
    private fun currentApplication(): Application {
        val activityThread = Class.forName("android.app.ActivityThread")
        return activityThread.getMethod("currentApplication").invoke(null) as Application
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
