/*
 * Callback taking a tapped point's name, image file and floor.
 */
package com.telveza.vrhouse.aicapture.gyrosview

interface PointViewClickListener {
    fun onclick(pointName: String, imageFileName: String, floorName: String)
}
