/*
 * Pitch, roll and heading are held as strings, with Gson keys "Pitch" and "Roll", and haveHeading
 * is a separate boolean flag.
 */
package com.telveza.vrhouse.propertydatamodel.param

import com.google.gson.annotations.SerializedName

data class GyroInfoSource(
    @SerializedName("Pitch") var pitch: String = "",
    @SerializedName("Roll") var roll: String = "",
    var Heading: String = "",
    var haveHeading: Boolean = false
)
