/*
 * Makes a CardView act as a button that fades between an active color and an inactive color while
 * its elevation rises or falls. Both colors are "#RRGGBB" strings. They are split into channels,
 * and the channel differences are stored so that both animators share one interpolation in
 * calCurrentColor. Pressing a clickable card runs clickCommand, turns off clickable and plays the
 * inactive animation. The card turns clickable again when the active animation ends, and
 * autoActive starts that animation three seconds after the fade-out.
 */
package com.telveza.widget.btn

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import com.telveza.widget.R
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.UIUtils

class CardButton : CardView{

    /**
     * Both setters read fixed substring positions, so these strings must be "#" followed by six
     * hex digits.
     */
    var activeColor = "#FFFFFF"
    var inactiveColor = "#FFFFFF"

    /**
     * Start channels come from the active color and end channels from the inactive color, and each
     * stays 0xFF until its setter runs.
     */
    var startRed = 0xFF
    var startGreen = 0xFF
    var startBlue = 0xFF
    var endRed = 0xFF
    var endGreen = 0xFF
    var endBlue = 0xFF

    /**
     * Each difference is end minus start. Both setters recompute all three, so they stay
     * consistent whichever setter runs last. For example, active #28C487 and inactive #BBBBBB give
     * redDiff = 187 - 40 = 147.
     */
    var redDiff = 0
    var greenDiff = 0
    var blueDiff = 0

    val activeDefaultColor = "#28C487"
    val inactiveDefaultColor = "#BBBBBB"

    /**
     * Runs from 0 to 1, so the color moves from inactive to active and the elevation climbs from 0
     * to 16.
     */
    private val activeAnim: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 350
        addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator?) {}

            // Restores the clickable state that startInactive cleared, so presses are handled
            // again.
            override fun onAnimationEnd(animator: Animator?) {
                this@CardButton.isClickable = true
            }

            override fun onAnimationCancel(animator: Animator?) {}

            override fun onAnimationStart(animator: Animator?) {}
        })
        addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val animatedValue = animation?.animatedValue as Float
                this@CardButton.elevation = 16 * animatedValue
                this@CardButton.setCardBackgroundColor(Color.parseColor(calCurrentColor(animatedValue)))
            }
        })
    }

    /**
     * Runs from 1 to 0, so the same interpolation heads back to the inactive color and lowers the
     * elevation to 0.
     */
    private val inactiveAnim: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 350
        addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val animatedValue = animation?.animatedValue as Float
                this@CardButton.elevation = 16 * animatedValue
                this@CardButton.setCardBackgroundColor(Color.parseColor(calCurrentColor(animatedValue)))
            }
        })

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator?) {
            }

            override fun onAnimationEnd(animator: Animator?) {
                // With autoActive, the fade-out is followed by a delayed return to the active
                // state three seconds later.
                if(autoActive){
                    postDelayed(object : Runnable {
                        override fun run() {
                            startActive()
                        }
                    }, 3000)
                }
            }

            override fun onAnimationCancel(animator: Animator?) {

            }

            override fun onAnimationStart(animator: Animator?) {

            }
        })
    }

    var clickCommand: Command? = null
    var autoActive = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // An attribute that is missing falls back to its default color. setInactive runs second
        // and recomputes the differences from both parsed colors.
        var typeArray = context.obtainStyledAttributes(attrs, R.styleable.CardButton)
        val activeValue = typeArray.getString(R.styleable.CardButton_activeColor)
        if(activeValue != null){
            setActive(activeValue)
        } else {
            setActive(activeDefaultColor)
        }

        val inactiveValue = typeArray.getString(R.styleable.CardButton_inactiveColor)
        if(inactiveValue != null){
            setInactive(inactiveValue)
        } else {
            setInactive(inactiveDefaultColor)
        }

        autoActive = typeArray.getBoolean(R.styleable.CardButton_aotoActive, false)
        val defaultAllow = typeArray.getBoolean(R.styleable.CardButton_defaultAllow, false)

        typeArray.recycle()

        // Deferred with post. It first paints the color that matches the current clickable state,
        // then animates toward the state chosen by defaultAllow.
        post(object : Runnable {
            override fun run() {
                if(this@CardButton.isClickable){
                    this@CardButton.setCardBackgroundColor(Color.parseColor(activeColor))
                } else {
                    this@CardButton.setCardBackgroundColor(Color.parseColor(inactiveColor))
                }
                if(defaultAllow){
                    startActive()
                } else {
                    startInactive()
                }
            }
        })
    }

    fun setActive(_activeColor: String){
        activeColor = _activeColor
        // For #28C487, substring(1, 3) is "28", which parses to 40.
        startRed = activeColor.substring(1, 3).toInt(16)
        startGreen = activeColor.substring(3, 5).toInt(16)
        startBlue = activeColor.substring(5, 7).toInt(16)

        redDiff = endRed - startRed
        greenDiff = endGreen - startGreen
        blueDiff = endBlue - startBlue
    }

    fun setInactive(_inactiveColor: String){
        inactiveColor = _inactiveColor
        endRed = inactiveColor.substring(1, 3).toInt(16)
        endGreen = inactiveColor.substring(3, 5).toInt(16)
        endBlue = inactiveColor.substring(5, 7).toInt(16)

        redDiff = endRed - startRed
        greenDiff = endGreen - startGreen
        blueDiff = endBlue - startBlue
    }

    fun startActive(){
        if(inactiveAnim.isRunning){
            inactiveAnim.cancel()
        }
        if(!activeAnim.isRunning){
            activeAnim.start()
        }

    }

    fun startInactive(){
        // Remembers the state from before the call, so the fade-out plays only when the card was
        // clickable. On a card that was already unclickable, this call only cancels a running
        // active animation.
        val clickable = this.isClickable
        this.isClickable = false
        if(activeAnim.isRunning){
            activeAnim.cancel()
        }
        if(clickable){
            if(!inactiveAnim.isRunning){
                inactiveAnim.start()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The command fires on ACTION_DOWN, not on release, and a press while the card is
        // unclickable is ignored. A cancelled gesture restores the active state. Every event still
        // reaches CardView's handler.
        when (event?.action){
            MotionEvent.ACTION_DOWN -> {
                if(isClickable){
                    clickCommand?.execute()
                    startInactive()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                startActive()
            }
        }
        return super.onTouchEvent(event)
    }

    // Interpolates from the inactive color (offset 0) to the active color (offset 1)
    private fun calCurrentColor(offset: Float): String{
        // Each channel is truncated toward zero. With the colors above, offset 0.5 gives red 187 -
        // 147 × 0.5 = 113.5, which becomes 113. Offset 0 yields endRed and offset 1 yields
        // startRed.
        val redValue = (endRed - redDiff * offset).toInt()
        val greenValue = (endGreen - greenDiff * offset).toInt()
        val blueValue = (endBlue - blueDiff * offset).toInt()
        return "#"+ UIUtils.intToHexString(redValue) + UIUtils.intToHexString(greenValue) + UIUtils.intToHexString(blueValue)
    }
}
