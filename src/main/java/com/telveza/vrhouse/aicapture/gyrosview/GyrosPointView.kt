/*
 * Shows one capture point as an inflated layout with a number label, a name label and an icon that
 * marks the last point. It keeps its original coordinates, floor name, panorama image name and
 * group id for callers. Clicks, at most one per second, are forwarded to the optional
 * PointViewClickListener along with the current name text.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isGone

import com.telveza.vrhouse.aicapture.R

class GyrosPointView(
    context: Context,
    val originalX: Float,
    val originalY: Float,
    pointNum: String,
    pointName: String,
    val floorName: String,
    val panoramaImageName: String,
    val groupId: Int,
    val clickListener: PointViewClickListener?
): RelativeLayout(context),View.OnClickListener {

    private var pointNameTv: TextView? = null
    private var pointTv: TextView? = null

    private var pointIcon: ImageView? = null

    init {
        // Inflates with this view as the parent, so the views looked up below are its children.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_gyros_point, this)
        pointTv = view.findViewById(R.id.point_tv) as TextView?
        pointNameTv = view.findViewById(R.id.point_name_tv) as TextView?
        pointIcon = view.findViewById(R.id.point_gray_current)
        pointTv?.text = pointNum
        pointNameTv?.text = pointName
        setOnClickListener(this)
    }

    fun setIsLastPoint(isLast: Boolean){
        // The icon is shown only for the last point and is gone otherwise.
        pointIcon?.isGone = isLast.not()
    }


    fun setPointName(name:String){
        pointNameTv?.text = name
    }

    fun getPointTV(): String {
        // If the label is missing, the result is the string "null".
        return pointTv?.text.toString()
    }

    private var clickTime = 0L
    override fun onClick(v: View) {
        try{
            // Ignore clicks within one second of the previous one
            if (System.currentTimeMillis() - clickTime < 1000) return
            clickTime = System.currentTimeMillis()
            // Sends the label's current text, so a name set by setPointName is what the listener
            // receives.
            clickListener?.onclick(pointNameTv?.text.toString(),panoramaImageName,floorName)

        }catch (e: Exception){
            e.printStackTrace()
            Log.e("libvrhouse","error:GyrosPointView click")
        }

    }

    /**
     * Parses the number label; text such as "A3", or a missing label, falls back to 1.
     */
    val getPointNum: Int
        get() {
            return try{
                pointTv?.text.toString().toInt()
            }catch (e: Exception){
                1
            }
        }


}
