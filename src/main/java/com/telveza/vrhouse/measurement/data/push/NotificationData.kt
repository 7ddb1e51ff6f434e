/*
 * Holds, unchanged after construction, a notification's title, text, priority, url, and the
 * channel id, name, description, importance, vibration and lockscreen settings.
 */
package com.telveza.vrhouse.measurement.data.push

data class NotificationData(
    val title: String,
    val text: String,
    val mPriority: Int,
    val mChannelId: String,
    val mChannelName: String,
    val mChannelDescription: String,
    val mChannelImportance: Int,
    val channelEnableVibrate: Boolean,
    val mChannelLockscreenVisibility: Int,
    val url: String
)
