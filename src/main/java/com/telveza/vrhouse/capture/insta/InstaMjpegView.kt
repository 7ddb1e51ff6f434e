/*
 * Wraps the capture player view. When its posted action runs, it binds the view to the host's
 * lifecycle if the context is a ComponentActivity, and otherwise leaves it unbound.
 */
package com.telveza.vrhouse.capture.insta

import android.content.Context
import android.util.AttributeSet

import androidx.activity.ComponentActivity

import com.melsatra.sdkmedia.player.capture.InstaCapturePlayerView

class InstaMjpegView : InstaCapturePlayerView {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(
        context,
        attrs
    ) {
        initView()
    }

    private fun initView() {
        post {
            if (context is ComponentActivity) {
                setLifecycle((context as ComponentActivity).lifecycle)
            }
        }
    }
}
