/*
 * Latitude and longitude as floats, which Gson reads and writes under the keys "Latitude" and
 * "Longitude".
 */
package com.telveza.vrhouse.propertydatamodel.param

import com.google.gson.annotations.SerializedName

data class GeoLocationObject(
    @SerializedName("Latitude") var latitude: Float = 0f,
    @SerializedName("Longitude") var longitude: Float = 0f
)
