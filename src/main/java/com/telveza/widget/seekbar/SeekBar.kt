/*
 * A horizontal slider view that draws a row of evenly spaced dots from a fixed left inset to a
 * right end set at measure time, labels five of them, and draws a green ball at the current pixel
 * position. Setters and setParam change the range, step, number format and unit and then request a
 * redraw. onMeasure fixes the track end and places any value that setParam received before the
 * first layout. Touches move the ball, turn the finger position into stepped value text and pass
 * it to resultCommand, with a flag that is set on release.
 */
package com.telveza.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import kotlin.Pair

/**
 * SeekBar是自定义的滑块组件
 */
class SeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    // 暴露外部获取最新值的接口
    var resultCommand: ParamCommand<Pair<String, Boolean>>? = null

    /**
     * 最小值
     */
    private var min = 0.0f

    @Synchronized
    fun setMin(value: Float) {
        // Changing min alone does not move the ball; xOfLine keeps its old pixel until the next
        // touch or setParam call.
        min = value
        invalidate()
    }

    /**
     * 是否是浮点数结果（true表示通过0.1区分整数：0，0.1，0.2……1，……；false表示结果都是0，1，2……形式）
     */
    private var isFloat = false

    @Synchronized
    fun setIsFloat(value: Boolean) {
        isFloat = value
        invalidate()
    }

    /**
     * 最大值
     */
    private var max = 100.0f

    @Synchronized
    fun setMax(value: Float) {
        max = value
        invalidate()
    }

    /**
     * 分段值（值类型永远是正数）
     */
    private var mKeyProgressIncrement = 1.0f

    @Synchronized
    fun setKeyProgressIncrement(increment: Float) {
        // A negative step is stored as its absolute value, so -2 becomes 2; a zero step is kept
        // and makes onBackGround draw nothing.
        mKeyProgressIncrement = if (increment < 0) -increment.toFloat() else increment
        invalidate()
    }

    /**
     * 单位（拼接在数值文字后面）
     */
    private var unit = ""

    @Synchronized
    fun setUnit(value: String) {
        unit = value
        invalidate()
    }

    /**
     * 修改所有参数
     */
    @Synchronized
    fun setParam(
        min: Float, max: Float, increment: Float, isFloat: Boolean, unit: String, value: Float) {
        this.min = min
        this.max = max
        this.mKeyProgressIncrement = if (increment < 0) -increment else increment
        this.isFloat = isFloat
        this.unit = unit

        // endX stays -1 until onMeasure sees a positive size, so before the first layout the value
        // is parked in pendingValue instead of being mapped onto a track of unknown length.
        if (endX > 0) {
            xOfLine = trackX(value)
        } else {
            pendingValue = value
        }
        invalidate()
    }

    /**
     * These are the radii of the large, medium and small track dots, converted from dp once when
     * the view is built.
     */
    private val UI_5F = UIUtils.dp2px(5f).toFloat()
    private val UI_4F = UIUtils.dp2px(4f).toFloat()
    private val UI_1F = UIUtils.dp2px(1f).toFloat()

    // 小点（每段绘制的点）画笔
    private val linePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            isAntiAlias = true
        }
    }

    // 文字画笔
    private val textPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = UIUtils.getColor(com.telveza.widget.R.color.black111111)
            style = Paint.Style.FILL
            textSize = UIUtils.dp2px(10f).toFloat()
        }
    }

    // 大球画笔
    private val greenColor = UIUtils.getColor(com.telveza.widget.R.color.green2BC689)
    private val ballGreenPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = greenColor
            style = Paint.Style.FILL
            textSize = 36f
        }
    }

    /**
     * startX is the left inset of the track, and onMeasure sets endX to the same inset from the
     * right edge; xOfLine is the ball's centre in pixels.
     */
    private val startX = UIUtils.dp2px(24f).toFloat()
    private var endX = -1f
    private var xOfLine = startX
    // Value from setParam kept until the first measure gives the track its length.
    private var pendingValue: Float? = null

    // Maps a value onto the track in pixels. For example, with min 0, max 100, value 50, startX 72
    // and endX 1008, this gives 72 + 0.5 × 936 = 540.
    private fun trackX(value: Float) = (value - min) / (max - min) * (endX - startX) + startX

    private var widthSize = 0
    private var heightSize = 0
    private var widthFloat = 0f
    private var heightFloat = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (widthSize > 0 && heightSize > 0) {
            widthFloat = widthSize.toFloat()
            heightFloat = heightSize.toFloat()

            // The track is symmetric: for a width of 1080 px and an inset of 72 px, endX is 1008.
            // A pending value is mapped only at this point and then cleared, so later measures do
            // not move the ball back.
            endX = widthFloat - startX
            pendingValue?.let {
                xOfLine = trackX(it)
                pendingValue = null
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            onBackGround(this)
            onDrawBall(this)
        }
    }

    private fun onBackGround(canvas: Canvas) {
        if (endX <= 0 || mKeyProgressIncrement <= 0) return

        // Example with min 0, max 100 and step 10: ten gaps give eleven dots. Large labelled dots
        // sit at i 0, 5 and 10, and medium labelled dots at i 2 and 7 (integer division of 10/4
        // and 30/4). The remaining dots are small and unlabelled.
        val countOfAllPoint = ((max - min) / mKeyProgressIncrement).toInt()
        val spaceOfPointToPoint = (endX - startX) / countOfAllPoint.toFloat()
        for (i in 0..countOfAllPoint) { // 例如：【0，1，2，3，4，5】，就是 i+1
            if (i == 0 || i == countOfAllPoint/2 || i == countOfAllPoint) {
                canvas.drawCircle(startX + spaceOfPointToPoint * i, heightFloat / 2, UI_5F, linePaint)
                val curValue = min + mKeyProgressIncrement * i
                val valueText = buildText(curValue)
                onDrawText(canvas, valueText, startX + spaceOfPointToPoint * i)
            } else if (i == countOfAllPoint/4 || i == countOfAllPoint*3/4) {
                canvas.drawCircle(startX + spaceOfPointToPoint * i, heightFloat / 2, UI_4F, linePaint)
                val curValue = min + mKeyProgressIncrement * i
                val valueText = buildText(curValue)
                onDrawText(canvas, valueText, startX + spaceOfPointToPoint * i)
            } else {
                canvas.drawCircle(startX + spaceOfPointToPoint * i, heightFloat / 2, UI_1F, linePaint)
            }
        }
    }

    /**
     * With isFloat the value is rounded to one decimal, so 56.41 becomes "56.4". Otherwise it is
     * truncated toward zero, so 56.9 becomes "56". The unit is appended in both cases.
     */
    private fun buildText(f: Float): String {
        return if (isFloat) {
            String.format("%.1f", f) + unit
        } else {
            (f.toInt()).toString() + unit
        }
    }

    private fun onDrawText(canvas: Canvas, text: String, centerX: Float) {
        // The text is centred on centerX using its measured width and placed below the track line
        // by 10 dp plus half the text size.
        canvas.drawText(text, centerX - textPaint.measureText(text) / 2,
            heightFloat / 2 + UIUtils.dp2px(10f) + textPaint.textSize / 2,
            textPaint
        )
    }

    private fun onDrawBall(canvas: Canvas) {
        canvas.drawCircle(xOfLine, heightFloat / 2, UIUtils.dp2px(10f).toFloat(), ballGreenPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            // Down, move and up all update the ball and notify the listener. Other actions, such
            // as cancel, are ignored but still consumed, because the method always returns true,
            // which keeps later move and up events coming.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_MOVE) {

                var curValueText = buildText(min)

                when {
                    // A touch beyond either end clamps the ball to that end and reports min or max
                    // exactly.
                    event.x < startX -> {
                        curValueText = buildText(min)
                        xOfLine = startX
                    }
                    event.x > endX -> {
                        curValueText = buildText(max)
                        xOfLine = endX
                    }
                    else -> {
                        // 如果是：0,1,2的情况，1则表示线段平均分成的第二个点。
                        // 注意，其中 () % mKeyProgressIncrement 是剩余的非线段比例值。
                        var result = ((
                            (event.x - startX) / (endX - startX) * (max - min) + min ) / mKeyProgressIncrement).toInt()
                        // The finger position is mapped back to a value, divided by the step and
                        // truncated, and a remainder above half a step rounds up. Example with
                        // range 0–100, step 10, track 72–1008 and x 600: the value is about 56.41,
                        // which gives 5 with a remainder of 6.41. Since 6.41 is above 5, the
                        // result becomes 6 and the text reads 60.
                        if ( // 剩余值比较时余数，如0.9可能也是1，不过可能超出一个整数，因为或多或少也可能有个0.01多误差的。
                            ((event.x - startX) / (endX - startX) * (max - min) + min)
                            % mKeyProgressIncrement > mKeyProgressIncrement / 2.0f) {
                            result++
                        }

                        // The ball follows the finger's exact x, while only the reported text is
                        // snapped to the step.
                        xOfLine = event.x
                        curValueText = buildText(result * mKeyProgressIncrement)
                    }
                }
                // 把最新值回调出去
                resultCommand?.let {
                    // The second element is true only on ACTION_UP, so a listener can tell a
                    // finished drag from intermediate moves.
                    it.execute(Pair(curValueText, event.action == MotionEvent.ACTION_UP))
                }
                invalidate()
            }
        }
        return true
    }
}
