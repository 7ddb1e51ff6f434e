/*
 * Shows a busy indicator: two images spin forever in opposite directions around their own centers,
 * and a text line is painted with a diagonal two-color gradient. Each of the three constructors
 * runs the same setup. It inflates layout_kfprogress into this RelativeLayout, builds and starts
 * both rotations, then finds the text view and sets its paint shader. The spinning starts as soon
 * as the view is built. setProgressGone is the only public control, and it hides or shows just the
 * text while the images keep turning.
 */
package com.telveza.vrhouse.aicapture.weight

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isGone
import com.telveza.vrhouse.aicapture.R

/**
 * There is no primary constructor, so each secondary constructor must assign both animation vals
 * itself. The setup is copied into all three constructors, so any change to it has to be made in
 * each one.
 */
class KFProgress : RelativeLayout {
    constructor(context: Context) : super(context) {

        val view = LayoutInflater.from(context).inflate(R.layout.layout_kfprogress, this)
        // Turns from 0 to 360 degrees, clockwise, once every 2000 ms about the image's center (0.5
        // of its own width and height). INFINITE with RESTART jumps back to 0 after each turn, and
        // the linear interpolator keeps the speed even, so the jump from 360 to 0 does not show.
        animationShort = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = RotateAnimation.INFINITE
            startOffset = 0L
            repeatMode = RotateAnimation.RESTART
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        // Same timing as animationShort but runs from 360 to 0, so the long image turns
        // counterclockwise against the short one.
        animationLong = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = RotateAnimation.INFINITE
            startOffset = 0L
            repeatMode = RotateAnimation.RESTART
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        view.findViewById<ImageView>(R.id.kfprogress_long).startAnimation(animationLong)
        view.findViewById<ImageView>(R.id.kfprogress_short).startAnimation(animationShort)
        textView = view.findViewById(R.id.kfprogress_text)
        textView?.run {
            // The gradient runs from (0, textSize) to (textSize, 0), a diagonal from lower left to
            // upper right across one text-size square, and CLAMP extends the end colors beyond it.
            // It reads the text size at construction time, so a later size change keeps the old
            // span.
            paint.shader = LinearGradient(
                0f,
                paint.textSize,
                paint.textSize,
                0f,
                Color.parseColor("#4DDD83"),
                Color.parseColor("#CDFF5A"),
                Shader.TileMode.CLAMP
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_kfprogress, this)
        animationShort = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = RotateAnimation.INFINITE
            startOffset = 0L
            repeatMode = RotateAnimation.RESTART
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        animationLong = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = RotateAnimation.INFINITE
            startOffset = 0L
            repeatMode = RotateAnimation.RESTART
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        view.findViewById<ImageView>(R.id.kfprogress_long).startAnimation(animationLong)
        view.findViewById<ImageView>(R.id.kfprogress_short).startAnimation(animationShort)
        textView = view.findViewById(R.id.kfprogress_text)
        textView?.run {
            paint.shader = LinearGradient(
                0f,
                paint.textSize,
                paint.textSize,
                0f,
                Color.parseColor("#4DDD83"),
                Color.parseColor("#CDFF5A"),
                Shader.TileMode.CLAMP
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_kfprogress, this)
        animationShort = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = RotateAnimation.INFINITE
            startOffset = 0L
            repeatMode = RotateAnimation.RESTART
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        animationLong = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = RotateAnimation.INFINITE
            startOffset = 0L
            repeatMode = RotateAnimation.RESTART
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        view.findViewById<ImageView>(R.id.kfprogress_long).startAnimation(animationLong)
        view.findViewById<ImageView>(R.id.kfprogress_short).startAnimation(animationShort)
        textView = view.findViewById(R.id.kfprogress_text)
        textView?.run {
            paint.shader = LinearGradient(
                0f,
                paint.textSize,
                paint.textSize,
                0f,
                Color.parseColor("#4DDD83"),
                Color.parseColor("#CDFF5A"),
                Shader.TileMode.CLAMP
            )
        }
    }

    private val animationShort: Animation
    private val animationLong: Animation
    private var textView: TextView? = null

    /**
     * Toggles only the text's visibility, using gone rather than invisible so it frees its layout
     * space. It does nothing if the text view was not found.
     */
    fun setProgressGone(isGone: Boolean) {
        textView?.isGone = isGone
    }
}
