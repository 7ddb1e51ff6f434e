/*
 * Provides a camera parameter panel with an auto/manual switch and two manual settings, a sensi
 * value and a color temperature, which share one seek bar. Each constructor inflates the auto
 * layout, captures three ConstraintSets and then calls customInit to wire the clicks. Choosing a
 * setting restyles both rows, animates to that setting's ConstraintSet, loads its range into the
 * seek bar and points the bar's resultCommand at the matching command. The two value labels are
 * the only store of the current numbers, and needOutPutValue parses them back into the
 * outputCommand payload.
 */
package com.telveza.vrhouse.aicapture.widget

import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.telveza.vrhouse.aicapture.R
import com.telveza.widget.seekbar.SeekBar
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils

import kotlin.Pair

class CameraParamSetting : RelativeLayout {

    /**
     * Layouts switched between with 200 ms transitions: set 1 is the auto arrangement, set 2 the
     * manual layout with color temperature selected, and set 3 the manual layout with sensi
     * selected.
     */
    private var mConstraintSet1: ConstraintSet? = null
    private var mConstraintSet2: ConstraintSet? = null
    private var mConstraintSet3: ConstraintSet? = null
    private var constraintLayout: ConstraintLayout? = null

    private val blackColor = UIUtils.getColor(R.color.black111111)
    private val greenColor = UIUtils.getColor(R.color.green2BC689)
    private val grayColor = UIUtils.getColor(R.color.whiteBBBBBB)

    private val tvAuto: TextView
    private val tvManual: TextView
    private val tvSensi: TextView
    private val tvSensiValue: TextView
    private val ivSensi: ImageView
    private val vSensi: View

    private val tvColorTemp: TextView
    private val tvColorTempValue: TextView
    private val ivColorTemp: ImageView
    private val vColorTemp: View
    private val mSeekBar: SeekBar

    /**
     * Receives ((color temperature in K, sensi), isManual) and is skipped when null; for example,
     * labels "3400K" and "0.5" after a slider result give ((3400, 0.5), true).
     */
    var outputCommand: ParamCommand<Pair<Pair<Int, Double>, Boolean>>? = null

    /**
     * Both are assigned in customInit, before any click can arrive. Each writes the slider's
     * string into its own label and emits, always flagged as manual, when the pair's second value
     * is true.
     */
    private lateinit var sensiCommand: ParamCommand<Pair<String, Boolean>>
    private lateinit var colorTempCommand: ParamCommand<Pair<String, Boolean>>

    /**
     * Must run after the views, seek bar and ConstraintSets are assigned, which is why every
     * constructor calls it last.
     */
    private fun customInit() {
        sensiCommand = ParamCommand(Action1 { data: Pair<String, Boolean> ->
            tvSensiValue.text = data.first
            needOutPutValue(data.second, true)
        })
        colorTempCommand = ParamCommand(Action1 { data: Pair<String, Boolean> ->
            tvColorTempValue.text = data.first
            needOutPutValue(data.second, true)
        })

        // The bar starts on color temperature, matching the 2800 K range the constructor loads.
        mSeekBar.resultCommand = colorTempCommand

        // Switches to manual with color temperature selected; onClickColorTemp below applies set 2
        // again and reloads the bar from the reset label.
        tvManual.setOnClickListener {
            constraintLayout?.let {
                val autoTransition = AutoTransition().apply {
                    duration = 200
                }
                TransitionManager.beginDelayedTransition(it, autoTransition)
                mConstraintSet2?.applyTo(it)
            }

            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the chosen mode is drawn at 20sp and the
            // other at 16sp.
            tvAuto.setTextColor(grayColor)
            tvAuto.setTextSize(2, 16f)
            tvManual.setTextColor(greenColor)
            tvManual.setTextSize(2, 20f)

            // Manual mode resets both labels to their defaults, using the value last given to
            // setColorTempValue (2800 until that is called). No output is emitted here; output comes
            // from later seek bar results.
            tvColorTempValue.text = "${originalColorTempValue}K"
            tvSensiValue.text = "1.3"

            onClickColorTemp()
        }

        tvAuto.setOnClickListener {
            constraintLayout?.let {
                val autoTransition = AutoTransition().apply {
                    duration = 200
                }
                TransitionManager.beginDelayedTransition(it, autoTransition)
                mConstraintSet1?.applyTo(it)
            }

            tvAuto.setTextColor(greenColor)
            tvAuto.setTextSize(2, 20f)
            tvManual.setTextColor(grayColor)
            tvManual.setTextSize(2, 16f)

            // Auto reports the current label values with isManual false, so the receiver still
            // gets the last manual numbers.
            needOutPutValue(true, isManual = false)
        }

        // Selects sensi: animates to set 3, highlights the sensi row in green and dims the color
        // temperature row.
        vSensi.setOnClickListener {
            constraintLayout?.let {
                val autoTransition = AutoTransition().apply {
                    duration = 200
                }
                TransitionManager.beginDelayedTransition(it, autoTransition)
                mConstraintSet3?.applyTo(it)
            }

            tvSensi.setTextColor(greenColor)
            tvSensiValue.setTextColor(greenColor)
            tvSensiValue.setTextSize(2, 20f)
            ivSensi.setImageResource(R.mipmap.ic_sensi_green)

            tvColorTemp.setTextColor(blackColor)
            tvColorTempValue.setTextColor(blackColor)
            tvColorTempValue.setTextSize(2, 16f)
            ivColorTemp.setImageResource(R.mipmap.ic_color_temperature_white)

            // The label becomes the slider start; for example, "1.3" puts the bar at 1.3 within
            // -2.0 to 2.0 in 0.1 steps. The text must parse as a float.
            val sensi: String = tvSensiValue.text.toString()
            mSeekBar.setParam(-2.0f, 2.0f, 0.1f, true, "", sensi.toFloat())
            // Set after setParam, so from now on results go to the sensi label.
            mSeekBar.resultCommand = sensiCommand
        }

        vColorTemp.setOnClickListener {
            onClickColorTemp()
        }

    }

    /**
     * Mirrors the sensi click: animates to set 2, highlights the color temperature row and reloads
     * the bar with the 2800–10000 K range.
     */
    private fun onClickColorTemp() {
        constraintLayout?.let {
            val autoTransition = AutoTransition().apply {
                duration = 200
            }
            TransitionManager.beginDelayedTransition(it, autoTransition)
            mConstraintSet2?.applyTo(it)
        }

        tvColorTemp.setTextColor(greenColor)
        tvColorTempValue.setTextColor(greenColor)
        tvColorTempValue.setTextSize(2, 20f)
        ivColorTemp.setImageResource(R.mipmap.ic_color_temperature_green)

        tvSensi.setTextColor(blackColor)
        tvSensiValue.setTextColor(blackColor)
        tvSensiValue.setTextSize(2, 16f)
        ivSensi.setImageResource(R.mipmap.ic_sensi_white)

        // Strips the unit, so "3400K" becomes 3400 and the bar starts there in 200 K steps.
        val colorTemp: String = tvColorTempValue.text.toString().replace("K", "")

        mSeekBar.setParam(2800.0f, 10000.0f, 200.0f, false, "K", colorTemp.toFloat())
        mSeekBar.resultCommand = colorTempCommand

    }

    /**
     * Last value given to setColorTempValue, restored by the manual click. With no primary
     * constructor, Kotlin runs this initializer before any secondary constructor body, so it
     * already holds 2800 there.
     */
    private var originalColorTempValue: Int = 2800

    /**
     * Inflates the auto layout into this view, looks up every child, sets the default labels 2800K
     * and 1.3 and captures the three layouts; the other two constructors repeat these steps for
     * XML inflation.
     */
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_cl_auto, this)

        mSeekBar = view.findViewById(R.id.sb_show)
        tvAuto = view.findViewById(R.id.tv_auto)
        tvManual = view.findViewById(R.id.tv_manual)

        vSensi = view.findViewById(R.id.v_sensi)
        ivSensi = view.findViewById(R.id.iv_sensitometry)
        tvSensi = view.findViewById(R.id.tv_sensitometry)
        tvSensiValue = view.findViewById(R.id.tv_sensitometry_value)

        vColorTemp = view.findViewById(R.id.v_temp)
        ivColorTemp = view.findViewById(R.id.iv_color_temperature)
        tvColorTemp = view.findViewById(R.id.tv_color_temperature)
        tvColorTempValue = view.findViewById(R.id.tv_color_temperature_value)
        tvColorTempValue.text = "2800K"
        tvSensiValue.text = "1.3"

        mSeekBar.setParam(2800.0f, 10000.0f, 200.0f, false, "K", 2800.0f)

        mConstraintSet1 = ConstraintSet()
        mConstraintSet2 = ConstraintSet()
        mConstraintSet3 = ConstraintSet()

        constraintLayout = view.findViewById(R.id.cl_setting)

        // Cloned from the live layout before anything changes, so set 1 keeps the auto
        // arrangement; sets 2 and 3 are read from their own layout files.
        mConstraintSet1?.clone(constraintLayout)
        mConstraintSet2?.clone(view.context, R.layout.layout_cl_manual)
        mConstraintSet3?.clone(view.context, R.layout.layout_cl_manual_2)

        customInit()
    }

    /**
     * Used when the view is inflated from XML; same steps as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_cl_auto, this)

        mSeekBar = view.findViewById(R.id.sb_show)
        tvAuto = view.findViewById(R.id.tv_auto)
        tvManual = view.findViewById(R.id.tv_manual)

        vSensi = view.findViewById(R.id.v_sensi)
        ivSensi = view.findViewById(R.id.iv_sensitometry)
        tvSensi = view.findViewById(R.id.tv_sensitometry)
        tvSensiValue = view.findViewById(R.id.tv_sensitometry_value)

        vColorTemp = view.findViewById(R.id.v_temp)
        ivColorTemp = view.findViewById(R.id.iv_color_temperature)
        tvColorTemp = view.findViewById(R.id.tv_color_temperature)
        tvColorTempValue = view.findViewById(R.id.tv_color_temperature_value)
        tvColorTempValue.text = "2800K"
        tvSensiValue.text = "1.3"

        mSeekBar.setParam(2800.0f, 10000.0f, 200.0f, false, "K", 2800.0f)

        mConstraintSet1 = ConstraintSet()
        mConstraintSet2 = ConstraintSet()
        mConstraintSet3 = ConstraintSet()

        constraintLayout = view.findViewById(R.id.cl_setting)

        mConstraintSet1?.clone(constraintLayout)
        mConstraintSet2?.clone(view.context, R.layout.layout_cl_manual)
        mConstraintSet3?.clone(view.context, R.layout.layout_cl_manual_2)

        customInit()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_cl_auto, this)

        mSeekBar = view.findViewById(R.id.sb_show)
        tvAuto = view.findViewById(R.id.tv_auto)
        tvManual = view.findViewById(R.id.tv_manual)

        vSensi = view.findViewById(R.id.v_sensi)
        ivSensi = view.findViewById(R.id.iv_sensitometry)
        tvSensi = view.findViewById(R.id.tv_sensitometry)
        tvSensiValue = view.findViewById(R.id.tv_sensitometry_value)

        vColorTemp = view.findViewById(R.id.v_temp)
        ivColorTemp = view.findViewById(R.id.iv_color_temperature)
        tvColorTemp = view.findViewById(R.id.tv_color_temperature)
        tvColorTempValue = view.findViewById(R.id.tv_color_temperature_value)
        tvColorTempValue.text = "2800K"
        tvSensiValue.text = "1.3"

        mSeekBar.setParam(2800.0f, 10000.0f, 200.0f, false, "K", 2800.0f)

        mConstraintSet1 = ConstraintSet()
        mConstraintSet2 = ConstraintSet()
        mConstraintSet3 = ConstraintSet()

        constraintLayout = view.findViewById(R.id.cl_setting)

        mConstraintSet1?.clone(constraintLayout)
        mConstraintSet2?.clone(view.context, R.layout.layout_cl_manual)
        mConstraintSet3?.clone(view.context, R.layout.layout_cl_manual_2)

        customInit()
    }

    /**
     * Updates the stored value, the label and the slider position without emitting to
     * outputCommand or changing which command receives results.
     */
    fun setColorTempValue(value: Int) {
        originalColorTempValue = value
        tvColorTempValue.text = "${value}K"
        mSeekBar.setParam(2800.0f, 10000.0f, 200.0f, false, "K", value.toFloat())
    }

    /**
     * Emits only when need is true and a receiver is set. Both labels are read back; for example,
     * "2800K" and "1.3" give ((2800, 1.3), isManual).
     */
    private fun needOutPutValue(need: Boolean, isManual: Boolean) {
        if (need) {
            if (this.outputCommand != null) {
                try {
                    val colorTemp = tvColorTempValue.text.toString().replace("K", "").toInt()
                    val sensi = tvSensiValue.text.toString().toDouble()
                    this.outputCommand?.execute(Pair(Pair(colorTemp, sensi), isManual))
                } catch (e: Exception) {
                    // Unparsable values fall back to the default color temperature in auto mode
                    this.outputCommand?.execute(Pair(Pair(2800, 0.0), false))
                }
            }
        }
    }

}
