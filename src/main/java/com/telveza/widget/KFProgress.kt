/*
 * Shows a busy indicator in which two image views spin forever in opposite directions around a
 * progress text drawn with a diagonal gradient. Kotlin runs init blocks and property initializers
 * in source order, so the views are bound first, the rotations are built next, and only then are
 * they started. Moving the second init block above the animations would leave them unset.
 * setProgressGone hides the text and frees its space.
 */
package com.telveza.widget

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

class KFProgress : RelativeLayout{
    private val longCircle : ImageView
    private val shortCircle : ImageView
    var currentProgress : TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_progress,this)
        longCircle = view.findViewById(R.id.kfprogress_long)
        shortCircle = view.findViewById(R.id.kfprogress_short)
        currentProgress = view.findViewById(R.id.kfprogress_text)
    }

    /**
     * Clockwise turn about the view centre, one revolution per 2 seconds at constant speed,
     * repeating endlessly.
     */
    private val animationShort = RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f).apply {
        duration = 2000L
        repeatCount = Animation.INFINITE
        startOffset = 0L
        repeatMode = Animation.RESTART
        fillAfter = true
        interpolator = LinearInterpolator()
    }

    /**
     * Same timing as the other ring, but from 360 down to 0, so this ring turns the other way.
     */
    private val animationLong = RotateAnimation(360f,0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f).apply {
        duration = 2000L
        repeatCount = Animation.INFINITE
        startOffset = 0L
        repeatMode = Animation.RESTART
        fillAfter = true
        interpolator = LinearInterpolator()
    }

    init {
        longCircle.startAnimation(animationLong)
        shortCircle.startAnimation(animationShort)
        currentProgress.let {
            // The gradient runs from (0, textSize) to (textSize, 0), e.g. (0,40) to (40,0) for
            // 40px text, and CLAMP extends the end colours beyond that square.
            it.paint.shader = LinearGradient(0f,it.paint.textSize,it.paint.textSize, 0f,Color.parseColor("#4DDD83"), Color.parseColor("#CDFF5A"), Shader.TileMode.CLAMP)
        }
    }

    fun setProgressGone(isGone : Boolean){
        currentProgress.visibility = if(isGone) GONE else VISIBLE
    }

}
